package com.eldetec.oorcab.user;

import static com.eldetec.oorcab.user.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.fragment.CabTypeFragment;
import com.eldetec.oorcab.user.fragment.FareBreakupFragment;
import com.eldetec.oorcab.user.models.ScheduleTrip;
import com.eldetec.oorcab.user.services.UserService;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.google.android.material.tabs.TabLayout;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The cab choice (CabTypeFragment, tag "cabtype") that the home screen opens once a destination
 * is picked, against the stand-in backend. The rider stands at Chennai Central.
 */
@RunWith(RobolectricTestRunner.class)
public class CabTypeFragmentTest {

    private static final double LAT = 13.0827, LNG = 80.2707;

    private StandInServer server;
    private MainActivity activity;
    private CabTypeFragment fragment;

    @Before
    public void setUp() {
        server = SignedIn.startServer();
        SignedIn.signIn(server, "9876500001", "Asha Rao");
        SignedIn.standAt(LAT, LNG);
        // Booking state lives in statics, which outlive one test's activity.
        AppUtils.booking = AppUtils.schedulecab = AppUtils.ridelater = false;
        AppUtils.tripLists = null;
        MainActivity.cabtypeScheduleList.clear();
    }

    @After
    public void tearDown() {
        SignedIn.close();
        server.stop();
    }

    private void open() {
        open(13.05, 80.28);
    }

    /** Opens the home screen, picks this destination in the place search and waits for the cab choice. */
    private void open(double destLat, double destLng) {
        activity = SignedIn.open(MainActivity.class, null);
        waitUntil(() -> SharedPrefsUtils.contains("CITYCODEKEY") && !AppUtils.ourServicesArrayList.isEmpty()
                && ((TextView) activity.findViewById(R.id.tv_location)).length() > 0);
        chooseDrop(destLat, destLng);
    }

    /** Picks this destination in the open home's place search and waits for the cab choice. */
    private void chooseDrop(double destLat, double destLng) {
        double[] pickup = {MainActivity.sourceList.get(0), MainActivity.sourceList.get(1)};
        activity.findViewById(R.id.cvDestinationBootom).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        String trip = String.format(Locale.US, "{\"sourceaddress\":\"Central Station\",\"sourcelat\":%f,\"sourcelng\":%f,"
                + "\"destinationaddress\":\"Marina Beach\",\"destplacename\":\"Marina\",\"destinationlat\":%f,\"destinationlng\":%f}",
                pickup[0], pickup[1], destLat, destLng);
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("AddressKey", trip));
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("cabtype") != null);
        fragment = (CabTypeFragment) activity.getSupportFragmentManager().findFragmentByTag("cabtype");
    }

    /** The fragment's own view with this id (breadth first, so a page's view of the same id comes later). */
    private <T extends View> T view(int id) {
        return SignedIn.find(fragment.requireView(), id);
    }

    /** Taps a view, then lets the main looper run what the tap posted. */
    private void click(int id) {
        view(id).performClick();
        waitUntil(() -> true);
    }

    /** The message of the dialog on top; its one or positive button is pressed when press is true. */
    private static String dialog(boolean press) {
        return dialog(press ? R.id.tvPositiveButton : 0);
    }

    /** The message of the app's dialog on top, once shown; then the button with this id (if any) is pressed. */
    private static String dialog(int button) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(R.id.tvMessage)).getText().toString();
        if (button != 0) {
            d.findViewById(button).performClick();
            waitUntil(() -> true);
        }
        return text;
    }

    private static int scheduled() {
        return SignedIn.await(UserService.getScheduleList()).getTripList().size();
    }

    /** The nearby cabs on the page of the cab type at this tab, once shown. */
    private RecyclerView nearby(int page) {
        if (fragment.tabAdapter == null || fragment.tabAdapter.getCount() <= page) {
            return null;
        }
        View view = fragment.tabAdapter.getItem(page).getView();
        return view == null ? null : view.findViewById(R.id.rvNearby);
    }

    private void cabsShown() {
        waitUntil(() -> nearby(0) != null && nearby(0).getChildCount() == 3);
    }

    private void pickNearestCab() {
        nearby(0).getChildAt(0).findViewById(R.id.cvCab).performClick();
        waitUntil(() -> true);
    }

    @Test
    public void citysCabTypesAreTabsWithTheirNearbyCabsAndALookAgain() {
        open();
        TabLayout tabs = view(R.id.tabLayout);
        waitUntil(() -> tabs.getTabCount() == 5 && nearby(0) != null && nearby(0).getChildCount() == 3);
        assertEquals("AUTO", tabs.getTabAt(0).getText().toString());
        assertEquals("BIKE", tabs.getTabAt(4).getText().toString());
        ProgressBar autoTimer = view(R.id.progressBarLinesauto);
        waitUntil(() -> autoTimer.getProgress() > 2);

        tabs.getTabAt(1).select();
        ProgressBar miniTimer = view(R.id.progressBarLinemicro);
        waitUntil(() -> nearby(1) != null && nearby(1).getChildCount() == 3 && miniTimer.getProgress() > 0);
        assertEquals(View.GONE, autoTimer.getVisibility());
        assertEquals(View.VISIBLE, miniTimer.getVisibility());

        // With the server gone the next type finds no cabs; once it is back, "look again" reloads it.
        server.stop();
        tabs.getTabAt(2).select();
        waitUntil(() -> view(R.id.llNoCab).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.cab_selection_lay).getVisibility());
        server = SignedIn.startServer();
        SignedIn.signIn(server, "9876500001", "Asha Rao");
        click(R.id.llLookAgain);
        waitUntil(() -> view(R.id.cab_selection_lay).getVisibility() == View.VISIBLE);
        waitUntil(() -> nearby(2) != null && nearby(2).getChildCount() == 3);
        assertEquals(View.GONE, view(R.id.llNoCab).getVisibility());
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Books the picked cab now; the booking screen then waits for a driver. */
    private void bookPickedCab() {
        click(R.id.btBooking);
        assertEquals(View.VISIBLE, view(R.id.cancel_lay).getVisibility());
        click(R.id.yes);
        waitUntil(() -> view(R.id.llCancel).getVisibility() == View.VISIBLE);
        assertEquals("REQUESTED", dialog(false));
        assertEquals(View.GONE, view(R.id.cab_selection_lay).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.rlprograss).getVisibility());
    }

    /** Once a driver has the trip, his panel shows alone: the booking screen and sheet are gone. */
    private void driverPanelAlone() {
        waitUntil(() -> shown(R.id.fldriver) && activity.getSupportFragmentManager().findFragmentById(R.id.fldriver) != null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("cabtype"));
        assertFalse(shown(R.id.bottom_sheet1));
    }

    @Test
    public void aRequestIsCancelledBeforeADriverTakesItAndADriversTripFromHisPanel() {
        open();
        cabsShown();
        pickNearestCab();
        bookPickedCab();
        click(R.id.btCancel);
        click(R.id.bt_yes);
        waitUntil(() -> view(R.id.llCancel).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, view(R.id.cab_selection_lay).getVisibility());

        // The cab stays picked.
        bookPickedCab();
        server.moveOn(AppUtils.tripLists.getTripid());
        driverPanelAlone();
        activity.findViewById(R.id.llCancelRide).performClick();
        RecyclerView reasons = activity.findViewById(R.id.rvIssue);
        waitUntil(() -> reasons.getAdapter() != null);
        activity.findViewById(R.id.bt_yes).performClick();
        waitUntil(() -> shown(R.id.bottom_sheet1) && !shown(R.id.fldriver));
        // As after a fresh start, the sheet asks where to.
        assertEquals("", ((TextView) activity.findViewById(R.id.tvDestination)).getText().toString());
    }

    @Test
    public void aBookedRideIsFollowedLiveFromWaitingToItsRating() {
        server.driverStep(1000);
        open();
        cabsShown();
        pickNearestCab();
        bookPickedCab();
        String trip = AppUtils.tripLists.getTripid();
        driverPanelAlone();
        waitUntil(() -> shown(R.id.flfeedback) && !shown(R.id.fldriver));
        RatingBar stars = activity.findViewById(R.id.rbRating);
        waitUntil(() -> ((TextView) activity.findViewById(R.id.tvName)).length() > 0);
        stars.setRating(5);
        activity.findViewById(R.id.btSubmit).performClick();
        waitUntil(() -> shown(R.id.bottom_sheet1) && !shown(R.id.flfeedback));
        assertEquals("", ((TextView) activity.findViewById(R.id.tvDestination)).getText().toString());
        assertEquals(5, SignedIn.await(UserService.getHistoryList("", "", 1)).getTripData().getRideHistories().stream()
                .filter(t -> t.getTripid().equals(trip)).findFirst().get().getRating());
    }

    @Test
    public void aCityRideIsScheduledWithItsFareBreakupThenViewedAndCancelled() {
        open();
        cabsShown();
        click(R.id.trip_lay);
        // The cab choice clears the nearby cabs it handed over; the home shows no "no cab" panel.
        assertEquals(View.GONE, activity.findViewById(R.id.llNoCab).getVisibility());
        // The panel shows at once; the fare and its breakup follow with the estimate.
        waitUntil(() -> ((TextView) view(R.id.tvAmount)).length() > 0);
        assertEquals(View.VISIBLE, view(R.id.llestimateprice).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.llscheduleTrip).getVisibility());
        String fare = ((TextView) view(R.id.tvAmount)).getText().toString();

        click(R.id.llFarebreakup);
        FareBreakupFragment breakup = (FareBreakupFragment) activity.getSupportFragmentManager().findFragmentByTag("fare");
        assertEquals(fare + "*", ((TextView) breakup.requireView().findViewById(R.id.tvToatlfare)).getText().toString());
        // The time charge's own rate: an auto's ride time costs 1 a minute.
        assertEquals("Ride time charge 60.00 per hour", ((TextView) breakup.requireView().findViewById(R.id.tvpermin)).getText().toString());
        breakup.dismiss();

        // An hour later than the earliest time offered.
        pickHoursLater(1);
        click(R.id.bSchedule);
        assertEquals(View.VISIBLE, view(R.id.llTripConfirmation).getVisibility());
        click(R.id.bScheduleBooking_confirmation);
        click(R.id.bYes);
        waitUntil(() -> view(R.id.llTripConfirmed).getVisibility() == View.VISIBLE);
        assertEquals("Your ride is scheduled.", dialog(true));
        assertEquals("AUTO", ((TextView) view(R.id.tvCabtype)).getText().toString());
        assertEquals(1, scheduled());

        click(R.id.bScheduleCancel);
        click(R.id.bCancelYes);
        waitUntil(() -> shadowOf(activity).getNextStartedActivity() != null);
        assertEquals(0, scheduled());
    }

    /**
     * Picks the picker's time plus so many hours, as the rider does (the picker's "Next hour"), and
     * returns the picked time as the picker shows it, "HH:mm".
     */
    private String pickHoursLater(int hours) {
        ViewGroup picker = view(R.id.sdtPicker);
        ArrayList<View> next = new ArrayList<>();
        picker.findViewsWithText(next, "Next hour", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (int i = 0; i < hours; i++) {
            next.get(0).performClick();
        }
        return ((TextView) ((ViewGroup) picker.getChildAt(1)).getChildAt(1)).getText() + ":"
                + ((TextView) ((ViewGroup) picker.getChildAt(2)).getChildAt(1)).getText();
    }

    /** Picks the SEDAN tab, then Ride later, once the page's schedule settings set its fare and times. */
    private void sedanLater() {
        cabsShown();
        ((TabLayout) view(R.id.tabLayout)).getTabAt(2).select();
        waitUntil(() -> nearby(2) != null && nearby(2).getChildCount() == 3);
        click(R.id.trip_lay);
        waitUntil(() -> ((TextView) view(R.id.tvAmount)).length() > 0 && ((TextView) view(R.id.tvDriveTime)).length() > 0);
    }

    /** Schedules a ride for the picked cab at the picker's time plus so many hours and returns the picked time. */
    private String scheduleHoursLater(int hours) {
        String picked = pickHoursLater(hours);
        click(R.id.bSchedule);
        click(R.id.bScheduleBooking_confirmation);
        click(R.id.bYes);
        waitUntil(() -> view(R.id.llTripConfirmed).getVisibility() == View.VISIBLE);
        assertEquals("Your ride is scheduled.", dialog(true));
        // Back leaves the scheduled ride for a new choice.
        activity.findViewById(R.id.nav_back_button).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("cabtype") == null);
        return picked;
    }

    @Test
    public void cityRidesAreScheduledOnOneHomeAtThePickedTimesWithTheirOwnEstimates() {
        open();
        sedanLater();
        String first = pickHoursLater(1);
        String window = ((TextView) view(R.id.tvDriveTime)).getText().toString();
        scheduleHoursLater(0);
        // Back at the home, the sheet asks for a new drop, and the next cab choice books for now.
        assertEquals("", ((TextView) activity.findViewById(R.id.tvDestination)).getText().toString());
        chooseDrop(13.05, 80.28);
        sedanLater();
        // The page opens at the rider's last pick for this cab type, with that pick's driver window.
        assertEquals(first, pickHoursLater(0));
        assertEquals(window, ((TextView) view(R.id.tvDriveTime)).getText().toString());
        String second = scheduleHoursLater(2);
        assertNotEquals(first, second);
        List<ScheduleTrip> rides = SignedIn.await(UserService.getScheduleList()).getTripList();
        assertEquals(2, rides.size());
        List<String> stored = new ArrayList<>();
        for (ScheduleTrip ride : rides) {
            stored.add(ride.getReqTime().substring(11, 16));
            assertEquals("SEDAN", ride.getCabType());
            String estimate = SignedIn.await(UserService.estimate("SEDAN", "CHN", "TN", ride.getKm(), ride.getMin(), LAT, LNG,
                    13.05, 80.28, false, "", "", ride.getReqTime())).getTrip();
            assertEquals(Double.parseDouble(estimate), ride.getScheduleCost(), 0.5);
        }
        assertEquals(List.of(first, second), stored);
    }

    @Test
    public void bookingNearAScheduledRideAsksFirstThenBooksOrGoesBack() {
        SignedIn.await(UserService.schedule(LAT, LNG, 13.05, 80.28, "Central Station", "Marina Beach", "AUTO", "CHN", "TN",
                "4.5 km", "11", LocalDateTime.now().plusMinutes(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                false, "", "", "", 0, 0, "", "", 0, "[0]", "[0]"));
        open();
        cabsShown();
        pickNearestCab();
        click(R.id.btBooking);
        click(R.id.yes);
        // Yes books the ride as well.
        assertEquals(activity.getString(R.string.ride_confirmation), dialog(true));
        waitUntil(() -> view(R.id.llCancel).getVisibility() == View.VISIBLE);
        assertEquals("REQUESTED", dialog(false));
        click(R.id.btCancel);
        click(R.id.bt_yes);
        waitUntil(() -> view(R.id.cab_selection_lay).getVisibility() == View.VISIBLE);

        // No, on the same cab, leaves the screen.
        click(R.id.btBooking);
        click(R.id.yes);
        assertEquals(activity.getString(R.string.ride_confirmation), dialog(R.id.tvNegativeButton));
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("cabtype") == null);
        assertEquals(1, scheduled());
    }

    @Test
    public void aSpecialAreaRideIsConfirmedBookedAtItsPriceAndCancelled() {
        SignedIn.standAt(12.9941, 80.1709);
        open();
        waitUntil(() -> !((TextView) view(R.id.tvpricespl)).getText().toString().isEmpty());
        String price = ((TextView) view(R.id.tvpricespl)).getText().toString();
        assertEquals(View.VISIBLE, view(R.id.llSplAreaTrip).getVisibility());
        assertEquals(View.GONE, view(R.id.cab_selection_lay).getVisibility());

        click(R.id.btSplAreaOk);
        assertEquals(View.VISIBLE, view(R.id.llSplAreaConfirm).getVisibility());
        click(R.id.bSplNo);
        assertEquals(View.GONE, view(R.id.llSplAreaConfirm).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.btSplAreaOk).getVisibility());

        click(R.id.btSplAreaOk);
        click(R.id.bSplYes);
        waitUntil(() -> view(R.id.llSplTripConfirmed).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.booking_confirmed), dialog(true));
        assertEquals(price, ((TextView) view(R.id.tvSplCost)).getText().toString());
        assertEquals(1, scheduled());

        click(R.id.btSplAreaCancel);
        click(R.id.bSplCancelYes);
        waitUntil(() -> shadowOf(activity).getNextStartedActivity() != null);
        assertEquals(0, scheduled());
    }

    @Test
    public void aDriverTakenSinceTheListWasShownCancelsAndTheCabListReloads() {
        open();
        cabsShown();
        // Meanwhile another rider books the nearest auto.
        SignedIn.signIn(server, "9876500002", "Ravi Iyer");
        SignedIn.await(UserService.booking(LAT, LNG, 13.05, 80.24, "AUTO", "", "CHN", "TN", "5 km", "110", "Egmore",
                "T Nagar", "15", "CASH", "1", "3", "", new ArrayList<>(), "T Nagar", null, null, "0", "0", "", 0, false));
        SignedIn.signIn(server, "9876500001", "Asha Rao");

        pickNearestCab();
        click(R.id.btBooking);
        click(R.id.yes);
        waitUntil(() -> AppUtils.tripLists != null);
        server.moveOn(AppUtils.tripLists.getTripid());
        waitUntil(() -> view(R.id.llDriverCancelled).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.booking_cancel), ((TextView) view(R.id.tvCancelMessage)).getText().toString());

        click(R.id.llLookAgain);
        waitUntil(() -> view(R.id.cab_selection_lay).getVisibility() == View.VISIBLE);
        waitUntil(() -> nearby(0) != null && nearby(0).getChildCount() == 2);
        assertEquals(View.GONE, view(R.id.llDriverCancelled).getVisibility());
    }

    @Test
    public void aShortTripIsRefusedAndBackLeavesTheSchedulePageThenTheScreen() {
        open(13.0840, 80.2710);
        cabsShown();
        // Under half a kilometre the booking is refused; the dialog's OK opens the home screen.
        pickNearestCab();
        click(R.id.btBooking);
        click(R.id.yes);
        assertEquals(activity.getString(R.string.not_less_1km), dialog(true));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(R.id.trip_lay);
        waitUntil(() -> view(R.id.llestimateprice).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.nav_back_button).performClick();
        waitUntil(() -> view(R.id.cab_selection_lay).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.llscheduleTrip).getVisibility());
        activity.findViewById(R.id.nav_back_button).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("cabtype") == null);
    }

    @Test
    public void aRideLaterRefusedAsTooShortDoesNotCarryOverToTheNextBooking() {
        open(13.0840, 80.2710);
        cabsShown();
        click(R.id.trip_lay);
        waitUntil(() -> ((TextView) view(R.id.tvAmount)).length() > 0);
        click(R.id.bSchedule);
        click(R.id.bScheduleBooking_confirmation);
        click(R.id.bYes);
        assertEquals(activity.getString(R.string.not_less_1km), dialog(true));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The home screen it opens books for now: the next cab choice lists nearby cabs.
        open();
        cabsShown();
        assertEquals(View.GONE, view(R.id.llscheduleTrip).getVisibility());
    }

    @Test
    public void theOutstationServiceListsItsCabCategoriesAndQuickTripBringsBackTheTabs() {
        open();
        cabsShown();
        RecyclerView services = view(R.id.service_list);
        services.getChildAt(1).findViewById(R.id.service_lay).performClick();
        RecyclerView categories = view(R.id.outstation_cab_type_list);
        waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, view(R.id.cab_selection_lay).getVisibility());

        services.getChildAt(0).findViewById(R.id.service_lay).performClick();
        waitUntil(() -> view(R.id.cab_selection_lay).getVisibility() == View.VISIBLE);
        cabsShown();
    }
}
