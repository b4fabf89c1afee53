/*
 * Drives the drawer's feedback screens with Robolectric against a local StandInServer, with a
 * rider signed in before each test. Screens are built with open(), and clicks go through click(),
 * which idles the main looper so the work a click posts runs before the next step. Lists are read
 * through firstRow(), which waits for the adapter to fill and lays the RecyclerView out so its
 * rows exist as views. Each follow-on screen is opened from the Intent its predecessor started,
 * and assertions check toasts, the shown dialog and row texts.
 */
package com.eldetec.oorcab.user;

import static com.eldetec.oorcab.user.SignedIn.await;
import static com.eldetec.oorcab.user.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.activity.FeedbackActivity;
import com.eldetec.oorcab.user.activity.MyTicketHistory;
import com.eldetec.oorcab.user.activity.SupportActivity;
import com.eldetec.oorcab.user.activity.SupportDetailsActivity;
import com.eldetec.oorcab.user.models.MyTicketsData;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.services.UserService;
import com.eldetec.oorcab.user.utilities.AppUtils;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The drawer's feedback screen: general feedback, an issue about a trip, my tickets. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    private StandInServer server;
    private User user;

    @Before
    public void signIn() {
        server = SignedIn.startServer();
        // The rider is kept so tests can compare user data; signIn registers the number if the
        // server does not know it.
        user = SignedIn.signIn(server, "9876501234", "Asha Rao");
    }

    @After
    public void stop() {
        server.stop();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens FeedbackActivity with the Intent the drawer uses. */
    private static FeedbackActivity feedback() {
        return open(FeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // The condition already holds, so this idles the main looper once and returns at once,
        // running what the click posted.
        waitUntil(() -> true);
    }

    /** Waits for the list to fill, lays it out and returns its first row. */
    private static View firstRow(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        // The list fills only after the server answers, so the wait covers visibility, an adapter
        // being set and at least one item.
        waitUntil(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass, the RecyclerView creates no child views and
        // getChildAt(0) would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(0);
    }

    private static String text(View v, int id) {
        // The id must name a TextView, or the cast fails.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void sendsGeneralFeedbackOnceEveryGroupIsRated() {
        FeedbackActivity a = feedback();
        click(a, R.id.general_btn);
        // Verifying with nothing rated shows the app-performance prompt; once the app and cab
        // groups are rated, the prompt turns to customer support.
        click(a, R.id.btVerify);
        assertEquals(a.getString(R.string.app_perform_empty), ShadowToast.getTextOfLatestToast());
        click(a, R.id.rbAppGood);
        click(a, R.id.rbCabAvg);
        click(a, R.id.btVerify);
        assertEquals(a.getString(R.string.customer_support_empty), ShadowToast.getTextOfLatestToast());
        click(a, R.id.rbsupExcellent);
        ((EditText) a.findViewById(R.id.etOthers)).setText("Smooth booking");
        click(a, R.id.btVerify);
        // The dialog appears only after the server answers, so the test waits for it before
        // reading its message.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        View dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("Thank you for your feedback", text(dialog, R.id.tvMessage));
        // Confirming the thank-you dialog closes the feedback screen.
        dialog.findViewById(R.id.tvPositiveButton).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void raisesAnIssueAboutAnEndedTrip() {
        String tripid = await(UserService.booking(13.0827, 80.2707, 13.05, 80.24, "MINI", "", "CHN", "TN", "5 km", "110",
                "Egmore", "T Nagar", "15", "CASH", "1", "3", "", new ArrayList<>(), "T Nagar", null, null, "0", "0", "", 0, false))
                .getTripList().getTripid();
        // Four moveOn steps take the trip to TRIP_END, so it is listed among the past trips the
        // issue flow offers.
        for (int i = 0; i < 4; i++) {
            server.moveOn(tripid);
        }
        FeedbackActivity a = feedback();
        click(a, R.id.feedback_trip);
        View row = firstRow(a, R.id.rvHistory);
        assertEquals(tripid, text(row, R.id.tvBookid));
        row.findViewById(R.id.cvHistory).performClick();
        // Tapping the row starts SupportActivity for that trip, which is built from the recorded
        // Intent.
        SupportActivity s = open(SupportActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals(tripid, text(s.getWindow().getDecorView(), R.id.tvTripId));
        click(s, R.id.btsubmit);
        // Submitting before an issue is chosen only shows a toast.
        assertEquals(s.getString(R.string.support_issue_empty), ShadowToast.getTextOfLatestToast());

        click(s, R.id.tvIssue);
        // The issue is picked in SupportDetailsActivity, which is started for a result.
        Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
        SupportDetailsActivity d = open(SupportDetailsActivity.class, pick);
        View issue = firstRow(d, R.id.rvIssue);
        assertEquals("Driver behaviour", text(issue, R.id.rbIssue));
        issue.findViewById(R.id.rbIssue).performClick();
        assertTrue(d.isFinishing());
        // The picker's result is handed back by hand, because separately built activities do not
        // pass results to each other here.
        shadowOf(s).receiveResult(pick, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        ((EditText) s.findViewById(R.id.etIssue)).setText("Rude on the phone");
        click(s, R.id.btsubmit);
        // Submission finishes the screen once the server answers, so the test waits for that
        // before checking the toast.
        waitUntil(s::isFinishing);
        assertEquals(s.getString(R.string.support_raised), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTicketSupportHasTakenUpOpensItsConversationAnOpenOneDoesNot() {
        await(UserService.issue("", "Lost an item in the cab", "", "Left my umbrella"));
        FeedbackActivity a = feedback();
        click(a, R.id.tvMyTicket);
        // On first listing, the ticket is still OPEN.
        assertTrue(text(firstRow(a, R.id.rvMyTicket), R.id.tvStatus).endsWith("OPEN"));
        // Listed once, the ticket is taken up by support; a second one is raised meanwhile.
        await(UserService.issue("", "App problem", "", "The map does not load"));

        FeedbackActivity b = feedback();
        click(b, R.id.tvMyTicket);
        RecyclerView tickets = b.findViewById(R.id.rvMyTicket);
        // Waits for both tickets; the newly raised OPEN one comes first, and the one support took
        // up comes second.
        waitUntil(() -> tickets.getAdapter() != null && tickets.getAdapter().getItemCount() == 2);
        View open = firstRow(b, R.id.rvMyTicket);
        View taken = tickets.getChildAt(1);
        assertTrue(text(open, R.id.tvStatus).endsWith("OPEN"));
        assertTrue(text(taken, R.id.tvStatus).endsWith("IN PROGRESS"));
        // Empties the queue of started Intents, so the next check sees only what the tap itself
        // starts.
        while (shadowOf(b).getNextStartedActivity() != null) {
            // Earlier screens' Intents.
        }
        open.findViewById(R.id.llMyTicket).performClick();
        // Tapping an OPEN ticket starts no screen.
        assertNull(shadowOf(b).getNextStartedActivity());

        // A tap counts once the last one is handled.
        waitUntil(() -> true);
        taken.findViewById(R.id.llMyTicket).performClick();
        MyTicketHistory h = open(MyTicketHistory.class, shadowOf(b).getNextStartedActivity());
        View created = firstRow(h, R.id.rvTicketHistory);
        // The conversation has two entries: the creation on the left with its description, and the
        // status change on the right, ending with "Support".
        assertEquals(2, ((RecyclerView) h.findViewById(R.id.rvTicketHistory)).getAdapter().getItemCount());
        View changed = ((RecyclerView) h.findViewById(R.id.rvTicketHistory)).getChildAt(1);
        assertEquals(View.VISIBLE, created.findViewById(R.id.cvChatLeft).getVisibility());
        assertEquals("Lost an item in the cab", text(created, R.id.tvDesc));
        assertEquals(View.VISIBLE, changed.findViewById(R.id.cvChatRight).getVisibility());
        assertTrue(text(changed, R.id.tvStatusR).contains("IN PROGRESS") && text(changed, R.id.tvStatusR).endsWith("Support"));
    }
}
