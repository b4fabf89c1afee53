/*
 * Books, follows and cancels rentals through the rental fragment that MainActivity holds under the
 * tag "rental", against a StandInServer started for each test with the rider signed in and placed
 * at Chennai Central. Helpers open the home screen, move from its Rental choice to the form and
 * read views inside the fragment. Tests check the screen and also the backend's lists through
 * UserService: trips under way from getStatus and scheduled ones from getScheduleList. setUp
 * clears AppUtils' static time fields and trip list, so values left by an earlier test cannot
 * change a booking.
 */
package com.eldetec.oorcab.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.activity.RentalActivity;
import com.eldetec.oorcab.user.fragment.DriverDetailsFragment;
import com.eldetec.oorcab.user.fragment.FeedbackFragment;
import com.eldetec.oorcab.user.models.ScheduleTrip;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.services.UserService;
import com.eldetec.oorcab.user.utilities.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import standin.StandInServer;

/** The rental screen, opened from the home screen's Rental choice, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RentalTest {

    private StandInServer server;
    /**
     * Set by home(); screen(), tapOver and the waits read it, so home() must run first.
     */
    private MainActivity host;

    @Before
    public void setUp() {
        server = SignedIn.startServer();
        SignedIn.signIn(server, "9876500008", "Renu Rental");
        SignedIn.standAt(13.0827, 80.275);
        // A chained assignment that sets all three static fields to zero.
        AppUtils.difftime = AppUtils.hour = AppUtils.min = 0;
        AppUtils.tripLists = null;
    }

    @After
    public void tearDown() {
        SignedIn.close();
        server.stop();
    }

    /** Opens the home screen and waits until it knows the pickup's city and address. */
    private void home() {
        host = SignedIn.open(MainActivity.class, null);
        SignedIn.waitUntil(() -> host.findViewById(R.id.cvRental).getVisibility() == View.VISIBLE
                && ((TextView) host.findViewById(R.id.tv_location)).length() > 0);
    }

    /** The home's Rental choice, then its Continue: the rental form for the pickup. */
    private void bookingForm() {
        home();
        // The first click shows llRental; clicking llRental then puts the rental form up.
        host.findViewById(R.id.llRentalview).performClick();
        SignedIn.waitUntil(() -> host.findViewById(R.id.llRental).getVisibility() == View.VISIBLE);
        host.findViewById(R.id.llRental).performClick();
        // An estimate starting "Rs " means the form has loaded its prices.
        SignedIn.waitUntil(() -> screen() != null && text(R.id.tvEstimate).startsWith("Rs "));
    }

    private RentalActivity screen() {
        // The fragment is found by tag and is null before it is added or after it is removed;
        // waits use null to mean the rental screen has closed.
        return (RentalActivity) host.getSupportFragmentManager().findFragmentByTag("rental");
    }

    /** The rental screen's view with this id. */
    private <T extends View> T view(int id) {
        // requireView throws if the fragment has no view yet, so callers first wait for screen()
        // to be non-null.
        return SignedIn.find(screen().requireView(), id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        view(id).performClick();
        SignedIn.waitUntil(() -> true);
    }

    /** A finger's tap on the screen, at the middle of where this view lies. */
    private void tapOver(View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // The window location plus half the view's size gives its centre in window coordinates.
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        View window = host.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Sending the touch to the decor view routes it like a real finger, so whatever view lies
        // on top receives it, unlike performClick, which calls the target directly.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        SignedIn.waitUntil(() -> true);
    }

    private List<ScheduleTrip> upcoming() {
        return SignedIn.await(UserService.getScheduleList()).getTripList();
    }

    /** The rider's trips that are under way, as the status check lists them. */
    private static List<Trip> active() {
        return SignedIn.await(UserService.getStatus("")).getTripList();
    }

    /** Confirms the waiting view's Cancel; the screen closes and the home's booking sheet comes back. */
    private void cancelPending() {
        assertEquals(View.VISIBLE, view(R.id.rlrentalreq).getVisibility());
        click(R.id.btCancel);
        assertEquals(View.VISIBLE, view(R.id.cancelreglay).getVisibility());
        click(R.id.bt_yes);
        SignedIn.waitUntil(() -> screen() == null && host.findViewById(R.id.bottom_sheet1).getVisibility() == View.VISIBLE);
        // The cancel must also end the trip on the server.
        assertTrue(active().isEmpty());
    }

    @Test
    public void showsRentalCabTypesAndEstimatesForOneToFiveHours() {
        bookingForm();
        Spinner cabs = view(R.id.spinercabtype);
        assertEquals(3, cabs.getCount());
        assertEquals("MINI", ((TextView) cabs.getSelectedView().findViewById(R.id.tvCabtype)).getText().toString());
        Spinner hours = view(R.id.spinerhrs);
        for (int h = 1; h <= 5; h++) {
            hours.setSelection(h - 1);
            // The estimate is 250 an hour plus 5%, rounded: for h = 3, 3 * 250 * 1.05 = 787.5,
            // which Math.round makes "Rs 788"; the distance is 10 KM an hour.
            String cost = "Rs " + Math.round(h * 250 * 1.05);
            SignedIn.waitUntil(() -> text(R.id.tvEstimate).equals(cost));
            assertEquals(h * 10 + " KM", text(R.id.tvKm));
        }
    }

    @Test
    public void aRentalBookedNowIsCancelledWhilePending() {
        bookingForm();
        // A time earlier today books now, as no time picked does.
        click(R.id.llTime);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Midnight is earlier than any later time today, so the booking is treated as one for now.
        time.updateTime(0, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(R.id.btRentalBooking);
        SignedIn.waitUntil(() -> view(R.id.rlrentalreq).getVisibility() == View.VISIBLE);
        assertEquals("Package", active().get(0).getTrip_type());
        // A booking for now appears as an active Package trip and leaves no scheduled trip.
        assertTrue(upcoming().isEmpty());
        cancelPending();
    }

    @Test
    public void aRentalBookedNowIsTakenByTheDriverAndFollowedToItsRating() {
        server.driverStep(1000);
        bookingForm();
        click(R.id.btRentalBooking);
        // Pushed moves: the driver panel alone, then the rating panel.
        SignedIn.waitUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.fldriver) instanceof DriverDetailsFragment
                && screen() == null);
        SignedIn.waitUntil(() -> host.getSupportFragmentManager().findFragmentById(R.id.flfeedback) instanceof FeedbackFragment
                && host.findViewById(R.id.flfeedback).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.findViewById(R.id.fldriver).getVisibility());
    }

    /** On a screen tall enough to show the whole form. */
    @Test
    @Config(qualifiers = "h800dp")
    public void aPendingRentalShowsOnReopeningAndIsCancelledThere() {
        // The rental is booked through UserService before the home opens, so the screen finds it
        // pending when it loads.
        SignedIn.await(UserService.setRentalbook("Chennai Central", "13.0827", "80.275", "SUV", "40", "4", "CHN", "", "N"));
        home();
        SignedIn.waitUntil(() -> screen() != null && screen().trip != null);
        // The waiting view lies over the form: a tap where its button is reaches nothing.
        SignedIn.waitUntil(() -> view(R.id.btRentalBooking).getHeight() > 0);
        tapOver(view(R.id.btRentalBooking));
        // Still one active trip: the tap on the hidden button did not book another.
        assertEquals(1, active().size());
        cancelPending();
    }

    @Test
    public void booksRentalAtAPickedDateAndTime() {
        bookingForm();
        click(R.id.llDate);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, hence the minus one.
        date.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        click(R.id.llTime);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("10:30 am", text(R.id.tvTime));

        click(R.id.btRentalBooking);
        String placed = host.getString(R.string.yourspc);
        // The time dialog may still be the latest one, so only a different, showing dialog with
        // the placed message counts.
        SignedIn.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != time && d.isShowing() && ((TextView) d.findViewById(R.id.tvMessage)).getText().toString().equals(placed);
        });
        // The date's ISO form plus " 10:30" is 16 characters, for example "yyyy-MM-dd 10:30", so
        // only that prefix of the request time is compared.
        assertEquals(tomorrow + " 10:30", upcoming().get(0).getReqTime().substring(0, 16));
    }
}
