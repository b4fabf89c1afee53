/*
 * Drives the rider app's trip screens under Robolectric against a local server that is started and
 * signed into for a fixed rider before each test, and stopped after it. Trips are created through
 * UserService calls, and server.moveOn advances a booked trip one step per call, so each test
 * picks how far a trip has gone before a screen opens. Fragments sit in a bare AppCompatActivity,
 * and any activity they start is built by hand from the intent the shadow recorded, so each screen
 * hop is explicit. Checks wait through waitUntil on a condition instead of asserting at once,
 * since screen contents can arrive after a click returns.
 */
package com.eldetec.oorcab.user;

import static com.eldetec.oorcab.user.SignedIn.await;
import static com.eldetec.oorcab.user.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.activity.ChangeLocationActivity;
import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.activity.RideHistoryActivity;
import com.eldetec.oorcab.user.activity.SupportActivity;
import com.eldetec.oorcab.user.activity.UpcomingTripActivity;
import com.eldetec.oorcab.user.fragment.DriverDetailsFragment;
import com.eldetec.oorcab.user.fragment.FeedbackFragment;
import com.eldetec.oorcab.user.fragment.TripHistoryFragment;
import com.eldetec.oorcab.user.fragment.UpcomingTripFragment;
import com.eldetec.oorcab.user.services.UserService;
import com.eldetec.oorcab.user.utilities.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Screens around a trip: history and its details, the driver on a booked trip, rating it. */
@RunWith(RobolectricTestRunner.class)
public class TripsTest {

    /**
     * Set anew before each test and stopped after it; book uses it to advance trips.
     */
    private StandInServer server;

    @Before
    public void signIn() {
        server = SignedIn.startServer();
        // All bookings, schedules and lookups below run as this signed-in rider.
        SignedIn.signIn(server, "9876505678", "Ravi Kumar");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Books a Chennai city ride through the app's booking call; the driver then makes n moves (4 end it). */
    private String book(int moves) {
        // The booking reply's trip list carries the new trip id, and every later step keys on it:
        // moveOn, status lookups and fragment arguments.
        String tripid = await(UserService.booking(13.0827, 80.2707, 13.05, 80.24, "MINI", "", "CHN", "TN", "5 km", "110",
                "Egmore", "T Nagar", "15", "CASH", "1", "3", "", new ArrayList<>(), "T Nagar", null, null, "0", "0", "", 0, false))
                .getTripList().getTripid();
        // moves is a count of steps, not a target state: book(1) is enough for the driver panel to
        // show an OTP and registration, and book(4) gives the ended rides that history and
        // feedback need.
        for (int i = 0; i < moves; i++) {
            server.moveOn(tripid);
        }
        return tripid;
    }

    /** Hosts a fragment in a plain activity, as MainActivity's frames do. */
    private static AppCompatActivity host(Fragment fragment) {
        // setup() takes the activity through create, start and resume, and commitNow attaches the
        // fragment synchronously instead of posting the transaction.
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The always-true condition waits on no view; the call only gives whatever waitUntil does
        // before its first check a chance to run work the fragment posted. click and positive use
        // it the same way.
        waitUntil(() -> true);
        return a;
    }

    private static void click(Activity a, int id) {
        // The search covers only the activity's own views; buttons inside dialogs live in another
        // window and are reached through the dialog's view, as in positive.
        a.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the list holds n rows, lays it out and returns it. */
    private static RecyclerView rows(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        // Both a non-null adapter and the exact count are required, so a list still holding an
        // earlier page is not taken for the new one.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        // Without an explicit measure and layout the RecyclerView may hold no child views, and
        // getChildAt(0) in the tests would be null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The message of the latest alert dialog, null before any. */
    private static String message() {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The text is read from the tvMessage view of the dialog's custom layout, not from
        // AlertDialog's own message; a dialog with no custom view also gives null.
        TextView m = d == null || shadowOf(d).getView() == null ? null : shadowOf(d).getView().findViewById(R.id.tvMessage);
        return m == null ? null : m.getText().toString();
    }

    private static void positive() {
        // Acts on the latest dialog only, so the dialog to answer must be the last one shown.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getView().findViewById(R.id.tvPositiveButton).performClick();
        waitUntil(() -> true);
    }

    @Test
    public void historyIsEmptyThenPagesThroughEndedRides() {
        AppCompatActivity a = host(new TripHistoryFragment());
        // A freshly signed-in rider has no ended trips, so the empty-history view must show before
        // any booking.
        waitUntil(() -> a.findViewById(R.id.tvNoHistory).getVisibility() == View.VISIBLE);

        // Eleven ended rides in all: the first page holds 10, and after scrolling the adapter
        // holds just the 1 left, so a page replaces the rows rather than adding to them. That last
        // row must be this first booking, which puts the oldest ride last.
        String first = book(4);
        for (int i = 0; i < 10; i++) {
            book(4);
        }
        // A new fragment instance, since the first loaded its empty state before the bookings
        // existed.
        AppCompatActivity b = host(new TripHistoryFragment());
        RecyclerView rv = rows(b, R.id.rvHistory, 10);
        // The 100000-pixel scroll goes past any row count here, to reach the end of the list.
        rv.scrollBy(0, 100_000);
        rv = rows(b, R.id.rvHistory, 1);
        assertEquals(first, ((TextView) rv.getChildAt(0).findViewById(R.id.tvBookid)).getText().toString());
    }

    @Test
    public void rideDetailsMailTheInvoiceAndOpenSupport() {
        String tripid = book(4);
        AppCompatActivity a = host(new TripHistoryFragment());
        rows(a, R.id.rvHistory, 1).getChildAt(0).findViewById(R.id.cvHistory).performClick();
        // Built from the recorded intent, so the trip's extras reach the details screen as the app
        // sent them.
        RideHistoryActivity d = Robolectric.buildActivity(RideHistoryActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(tripid, text(d, R.id.tvBookid));

        click(d, R.id.ivmail);
        // The invoice dialog may appear after the click returns, hence the wait on its text.
        waitUntil(() -> d.getString(R.string.invoice_sent_mail).equals(message()));

        click(d, R.id.llSupport);
        Intent support = shadowOf(d).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), support.getComponent().getClassName());
        assertEquals("History", support.getStringExtra("from"));
        // contains rather than equals: the TripKey extra only has to include the trip id.
        assertTrue(support.getStringExtra("TripKey").contains(tripid));
    }

    @Test
    public void upcomingTripShowsItsFareThenIsRescheduledAndCancelled() {
        // Locale.US keeps the digits Western whatever the default locale is; the later check
        // compares only this minute-precision prefix, as the stored time may carry seconds.
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        long in2h = System.currentTimeMillis() + 7_200_000;
        String when = minutes.format(new Date(in2h));
        await(UserService.schedule(13.0827, 80.2707, 13.05, 80.24, "Egmore", "T Nagar", "MINI", "CHN", "TN", "5 km", "15", when,
                false, "", "", "", 0, 0, "", "", 0, "[0]", "[0]"));
        AppCompatActivity a = host(new UpcomingTripFragment());
        rows(a, R.id.rvUpcoming, 1).getChildAt(0).findViewById(R.id.llUpcoming).performClick();
        UpcomingTripActivity u = Robolectric.buildActivity(UpcomingTripActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The detail layout turns visible once the trip's details are shown, so the clicks below
        // wait on it.
        waitUntil(() -> u.findViewById(R.id.detail_view_lay).getVisibility() == View.VISIBLE);
        click(u, R.id.estimatefare_lay);
        // The fare estimate is a fragment added under the "fare" tag; finding it is the whole
        // check.
        assertTrue(u.getSupportFragmentManager().findFragmentByTag("fare") != null);

        // On this screen llSupport opens the edit-time dialog, not support.
        click(u, R.id.llSupport);
        View edit = shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getView();
        ArrayList<View> next = new ArrayList<>();
        // The picker's step buttons are found by their content description; one tap on "Next hour"
        // moves the selection an hour later.
        edit.findViewsWithText(next, "Next hour", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        next.get(0).performClick();
        edit.findViewById(R.id.tvSaveEdit).performClick();
        waitUntil(() -> u.getString(R.string.trip_update_suces_msg).equals(message()));
        String moved = await(UserService.getScheduleList()).getTripList().get(0).getReqTime();
        // Checked on the server: if the trip was set for 12:00, the stored time must now start
        // with 13:00, that is in2h plus 3,600,000 ms.
        assertTrue(moved.startsWith(minutes.format(new Date(in2h + 3_600_000))));

        // Here ivmail starts a cancellation: the first positive confirms it, and the second
        // dismisses the success dialog, which sends the rider to MainActivity.
        click(u, R.id.ivmail);
        positive();
        waitUntil(() -> u.getString(R.string.cancel_sucss_msg).equals(message()));
        positive();
        assertEquals(MainActivity.class.getName(), shadowOf(u).getNextStartedActivity().getComponent().getClassName());
        // The cancelled trip must be gone from the schedule list, not only marked.
        assertTrue(await(UserService.getScheduleList()).getTripList().isEmpty());
    }

    private static ChangeLocationActivity changeDrop(AppCompatActivity a) {
        // llEditride starts ChangeLocationActivity for a result; building it from the recorded
        // intent keeps that request so dropChanged can hand the result back.
        click(a, R.id.llEditride);
        return Robolectric.buildActivity(ChangeLocationActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    /** The picked drop goes back to the driver panel, which sends it and shows the new price. */
    private static void dropChanged(AppCompatActivity a, ChangeLocationActivity c, String oldPrice) {
        // The change screen finishes itself once a place is picked.
        waitUntil(c::isFinishing);
        // Robolectric does not carry a result between separately built activities, so it is
        // delivered by hand with the original request intent, which matches the request code the
        // panel used.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        waitUntil(() -> a.getString(R.string.trips_destination_changed).equals(ShadowToast.getTextOfLatestToast()));
        // The new price is not known in advance, so the wait is only for it to differ from the old
        // one.
        waitUntil(() -> !text(a, R.id.tvprice).equals(oldPrice));
    }

    @Test
    public void driverPanelShowsTheTripChangesTheDropAndCancelsWithAReason() {
        String tripid = book(1);
        AppCompatActivity a = host(DriverDetailsFragment.newInstance(tripid));
        // A four-digit OTP shows once the trip has its first move.
        waitUntil(() -> text(a, R.id.tvOTP).length() == 4);
        assertTrue(text(a, R.id.tvRegno).startsWith("TN"));
        // Kept to detect the price change after the drop is moved.
        String price = text(a, R.id.tvprice);

        click(a, R.id.llFarebreakup);
        // The fare breakup is a child fragment of the hosted panel, so it is looked up in that
        // fragment's child manager, unlike the upcoming-trip screen's fare fragment.
        waitUntil(() -> a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("fare") != null);

        // A typed drop (its position from the device's geocoder), then a recent place the home
        // screen loads, nearest the pickup first: Egmore, then T Nagar.
        ChangeLocationActivity c = changeDrop(a);
        ((EditText) c.findViewById(R.id.etDestination)).setText("Marina");
        ListView list = c.findViewById(R.id.listView1);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        // One suggestion is expected for the typed text; performItemClick with a null view still
        // calls the list's item listener for row 0.
        list.performItemClick(null, 0, 0);
        dropChanged(a, c, price);
        // The stored drop must start with "Marina Beach", though only "Marina" was typed.
        assertTrue(await(UserService.getStatus(tripid)).getTripList().get(0).getDest().startsWith("Marina Beach"));
        String marinaPrice = text(a, R.id.tvprice);
        AppUtils.userUniqueLocations = await(UserService.getUserLoc("CHN", "TN", false, 13.0827, 80.2707)).getUniquePlaces();
        c = changeDrop(a);
        // Row 0 is the place nearest the pickup coordinates given to getUserLoc; the Marina price
        // is now the old price for the next check.
        rows(c, R.id.rvRecent, 2).getChildAt(0).findViewById(R.id.llwork).performClick();
        dropChanged(a, c, marinaPrice);

        click(a, R.id.llCancelRide);
        // Five cancel reasons are expected, and the third is chosen before confirming.
        RecyclerView reasons = rows(a, R.id.rvIssue, 5);
        assertTrue(text(a, R.id.cancel_charge_msg).startsWith("A cancellation fee"));
        reasons.getChildAt(2).findViewById(R.id.rbIssue).performClick();
        click(a, R.id.bt_yes);
        waitUntil(() -> a.getString(R.string.trips_ride_cancelled).equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling removes the panel fragment itself, leaving the host with no fragments.
        assertTrue(a.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void ratesAFinishedTripButNotWithNoStars() {
        String tripid = book(4);
        AppCompatActivity a = host(FeedbackFragment.newInstance(tripid));
        // The screen counts as loaded once the price carries the currency word and the driver's
        // name is filled.
        waitUntil(() -> text(a, R.id.tvprice).startsWith(a.getString(R.string.rs_word)) && text(a, R.id.tvName).length() > 0);

        // The bar starts at zero stars, so this first submit is the no-star case.
        click(a, R.id.btSubmit);
        waitUntil(() -> "rating must be 1 to 5".equals(ShadowToast.getTextOfLatestToast()));
        ((RatingBar) a.findViewById(R.id.rbRating)).setRating(4);
        ((EditText) a.findViewById(R.id.etComment)).setText("Smooth ride");
        click(a, R.id.btSubmit);
        waitUntil(() -> "Thanks for rating your ride".equals(ShadowToast.getTextOfLatestToast()));
        // After a valid rating the fragment removes itself from the host.
        assertTrue(a.getSupportFragmentManager().getFragments().isEmpty());
    }
}
