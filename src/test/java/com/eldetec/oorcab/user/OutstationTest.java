package com.eldetec.oorcab.user;

import static com.eldetec.oorcab.user.SignedIn.await;
import static com.eldetec.oorcab.user.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.fragment.CabTypeFragment;
import com.eldetec.oorcab.user.fragment.OutstationEstimatedFareBreakup;
import com.eldetec.oorcab.user.models.ScheduleTrip;
import com.eldetec.oorcab.user.services.UserService;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Outstation trips from the cab choice (CabTypeFragment) of the home screen, against the
 * stand-in: a rider at Chennai Central going to Vellore, about 90 km away.
 */
@RunWith(RobolectricTestRunner.class)
public class OutstationTest {

    private static final SimpleDateFormat SHOWN = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());

    private StandInServer server;
    private MainActivity activity;
    private CabTypeFragment fragment;

    @Before
    public void setUp() {
        server = SignedIn.startServer();
        SignedIn.signIn(server, "9876500021", "Vikram Sen");
        SignedIn.standAt(13.0827, 80.2707);
        resetBookingState();
    }

    @After
    public void tearDown() {
        SignedIn.close();
        server.stop();
        resetBookingState();
    }

    /** Booking state lives in statics, which outlive one test's activity. */
    private static void resetBookingState() {
        AppUtils.booking = AppUtils.schedulecab = AppUtils.ridelater = false;
        AppUtils.tripLists = null;
        MainActivity.isOutStationSelected = false;
        MainActivity.trip_type = 1;
        MainActivity.outstation_ride_type = 7;
        MainActivity.outstationpageId = 1;
        MainActivity.findoutstationPage = 0;
        MainActivity.selected_cabtype = MainActivity.cabtypes = null;
        MainActivity.selectedCabList.clear();
        MainActivity.cabtypeScheduleList.clear();
        MainActivity.bookingStatus = null;
    }

    /** Opens the home screen with a trip to Vellore and switches the cab choice to outstation. */
    private void openOutstation() {
        activity = SignedIn.open(MainActivity.class, null);
        waitUntil(() -> SharedPrefsUtils.contains("CITYCODEKEY") && !AppUtils.ourServicesArrayList.isEmpty()
                && ((TextView) activity.findViewById(R.id.tv_location)).length() > 0);
        double[] pickup = {MainActivity.sourceList.get(0), MainActivity.sourceList.get(1)};
        double destLat = 12.9165, destLng = 79.1325;
        activity.findViewById(R.id.cvDestinationBootom).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        String trip = String.format(Locale.US, "{\"sourceaddress\":\"Central Station\",\"sourcelat\":%f,\"sourcelng\":%f,"
                + "\"destinationaddress\":\"Vellore Fort\",\"destplacename\":\"Vellore\",\"destinationlat\":%f,\"destinationlng\":%f}",
                pickup[0], pickup[1], destLat, destLng);
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("AddressKey", trip));
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("cabtype") != null);
        fragment = (CabTypeFragment) activity.getSupportFragmentManager().findFragmentByTag("cabtype");
        waitUntil(() -> fragment.getView() != null && ((RecyclerView) view(R.id.service_list)).getChildCount() > 1);
        // The rider switches once the city's nearby cabs have come: when they come later, they
        // redraw the outstation page and close its language panel.
        waitUntil(() -> !ShadowLog.getLogsForTag("onCabsSuccess").isEmpty());
        ((RecyclerView) view(R.id.service_list)).getChildAt(1).findViewById(R.id.service_lay).performClick();
        RecyclerView categories = view(R.id.outstation_cab_type_list);
        waitUntil(() -> categories.getChildCount() == 3);
    }

    /** The fragment's own view with this id (breadth first). */
    private <T extends View> T view(int id) {
        return SignedIn.find(fragment.requireView(), id);
    }

    /** Taps a view, then lets the main looper run what the tap posted. */
    private void click(int id) {
        view(id).performClick();
        waitUntil(() -> true);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int visibility(int id) {
        return view(id).getVisibility();
    }

    /** Taps one of a date picker's step buttons ("Next day", "Next hour", ...). */
    private void step(int picker, String button) {
        ArrayList<View> found = new ArrayList<>();
        view(picker).findViewsWithText(found, button, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        waitUntil(() -> true);
    }

    /** Minutes from now to a time shown as "dd MMM yyyy HH:mm". */
    private static long minutesAhead(String shown) throws ParseException {
        return Math.round((SHOWN.parse(shown).getTime() - System.currentTimeMillis()) / 60_000.0);
    }

    /**
     * Opens the travel time picker and waits for the outstation schedule settings, which move it
     * to the earliest time they allow (the screen logs their arrival).
     */
    private void openTravelTime() {
        int before = ShadowLog.getLogsForTag("ScheduledConfig").size();
        click(R.id.one_way_time_lay);
        waitUntil(() -> ShadowLog.getLogsForTag("ScheduledConfig").size() > before);
    }

    private void pickCategory(int row) {
        ((RecyclerView) view(R.id.outstation_cab_type_list)).getChildAt(row).performClick();
        waitUntil(() -> true);
    }

    /** Finds cabs for the picked category and waits for the rows of cabs to ride now. */
    private RecyclerView findCabsNow() {
        click(R.id.outstation_findcabs);
        RecyclerView list = view(R.id.outstation_selected_cab_list);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 3);
        return list;
    }

    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The message of the latest dialog; its positive button is pressed when press is true. */
    private static String dialog(boolean press) {
        Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(R.id.tvMessage)).getText().toString();
        if (press) {
            d.findViewById(R.id.tvPositiveButton).performClick();
            waitUntil(() -> true);
        }
        return text;
    }

    /** Picks an entry of the cab list's sort menu (a popup list) by its position. */
    private void sortBy(int position) {
        click(R.id.cablist_sort);
        ArrayDeque<View> queue = new ArrayDeque<>(Collections.singletonList(
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
        ListView menu = null;
        while (menu == null) {
            View v = queue.poll();
            if (v instanceof ListView) {
                menu = (ListView) v;
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        menu.performItemClick(null, position, menu.getAdapter().getItemId(position));
        waitUntil(() -> true);
    }

    /** Waits for the rows to show these values (a rebind is drawn on a later frame), then checks them. */
    private static <T> void assertRows(List<T> expected, Supplier<List<T>> rows) {
        try {
            waitUntil(() -> expected.equals(rows.get()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, rows.get());
        }
    }

    private static List<String> column(RecyclerView list, int id) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            values.add(rowText(list, i, id));
        }
        return values;
    }

    private static List<Boolean> checks(RecyclerView list) {
        List<Boolean> values = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            CompoundButton box = v.findViewById(R.id.languagecheck) != null
                    ? v.findViewById(R.id.languagecheck) : v.findViewById(R.id.preferencecheck);
            values.add(box.isChecked());
        }
        return values;
    }

    @Test
    public void aTripIsOneWayOrRoundWithItsTravelAndReturnTimes() throws ParseException {
        openOutstation();
        // Nothing picked yet: finding cabs is refused.
        click(R.id.outstation_findcabs);
        assertEquals("Select any Cab Type to proceed further", ShadowToast.getTextOfLatestToast());

        click(R.id.round_trip_lay);
        assertEquals(2, MainActivity.trip_type);
        assertEquals(View.VISIBLE, visibility(R.id.round_trip_time_lay));

        // The travel time opens at the earliest the outstation settings allow (120 minutes ahead);
        // an hour later is 90 minutes or more ahead, so the trip is a ride later (type 8).
        openTravelTime();
        assertEquals(View.VISIBLE, visibility(R.id.llDatescheduleTrip));
        assertEquals(View.GONE, visibility(R.id.llscheduleTrip));
        assertEquals(120, minutesAhead(text(R.id.outstation_start_time)), 1);
        step(R.id.start_dtPicker, "Next hour");
        assertEquals(180, minutesAhead(text(R.id.outstation_start_time)), 1);
        assertEquals("Travel on " + text(R.id.outstation_start_time), text(R.id.starttravel_datetime));
        click(R.id.bDateSchedule);
        assertEquals(8, MainActivity.outstation_ride_type);
        assertEquals(View.VISIBLE, visibility(R.id.outstation_cab_type_list_lay));

        // A return no later than the travel time is refused when cabs are looked for.
        click(R.id.round_trip_time_lay);
        assertEquals(View.VISIBLE, visibility(R.id.llEndDatescheduleTrip));
        click(R.id.bEndDateSchedule);
        pickCategory(1);
        click(R.id.outstation_findcabs);
        assertEquals("Return Date & Time is must be greater then Travel Date & Time", ShadowToast.getTextOfLatestToast());

        click(R.id.round_trip_time_lay);
        step(R.id.end_dtPicker, "Next day");
        click(R.id.bEndDateSchedule);
        assertEquals(24 * 60, minutesAhead(text(R.id.outstation_return_time)), 1);
        assertEquals("Return on " + text(R.id.outstation_return_time), text(R.id.endtravel_datetime));

        // Cancel on the travel time puts it back to now; one way hides the return.
        openTravelTime();
        click(R.id.bDateSchedulelater);
        assertEquals(0, minutesAhead(text(R.id.outstation_start_time)), 1);
        click(R.id.one_way_trip_lay);
        assertEquals(1, MainActivity.trip_type);
        assertEquals(View.GONE, visibility(R.id.round_trip_time_lay));
    }

    @Test
    public void aCategoryFindsCabsToRideNowSortedByMatchRatingOrFare() {
        openOutstation();
        pickCategory(1);
        assertEquals("You have selected SEDAN", text(R.id.note_text));
        RecyclerView list = findCabsNow();
        assertEquals(7, MainActivity.outstation_ride_type);
        assertEquals(View.GONE, visibility(R.id.outstation_cab_type_list_lay));
        assertEquals("Sedan (Toyota Etios)", rowText(list, 0, R.id.outstation_cab_number));
        // Nearest first: the stand-in's three sedan drivers are rated 4.3, 4.5 and 4.8.
        assertRows(List.of("4.3", "4.5", "4.8"), () -> column(list, R.id.cab_rating));

        sortBy(0);
        assertEquals("Best match", text(R.id.cablist_sort_name));
        assertRows(List.of("4.8", "4.5", "4.3"), () -> column(list, R.id.cab_rating));
        sortBy(2);
        assertEquals("Rating: low to high", text(R.id.cablist_sort_name));
        assertRows(List.of("4.3", "4.5", "4.8"), () -> column(list, R.id.cab_rating));
        sortBy(1);
        assertRows(List.of("4.8", "4.5", "4.3"), () -> column(list, R.id.cab_rating));
        // The three sedans cost the same for this trip, so a fare order keeps them as they are.
        sortBy(4);
        assertEquals("Fare: low to high", text(R.id.cablist_sort_name));
        assertRows(List.of("4.8", "4.5", "4.3"), () -> column(list, R.id.cab_rating));
        List<String> fares = column(list, R.id.os_tvprice);
        assertTrue(Integer.parseInt(fares.get(0)) > 1000 && fares.stream().distinct().count() == 1);

        // Back returns to the categories.
        activity.findViewById(R.id.nav_back_button).performClick();
        waitUntil(() -> true);
        assertEquals(View.VISIBLE, visibility(R.id.outstation_cab_type_list_lay));
        assertEquals(View.GONE, visibility(R.id.outstation_selected_cab_list_lay));
    }

    @Test
    public void aListedCabShowsItsFareBreakupIsBookedNowAndCancelled() {
        openOutstation();
        pickCategory(1);
        RecyclerView list = findCabsNow();
        list.getChildAt(0).performClick();
        waitUntil(() -> list.getChildAt(0).findViewById(R.id.book_requestcab).getVisibility() == View.VISIBLE);
        View row = list.getChildAt(0);
        String fare = rowText(list, 0, R.id.os_tvprice);

        row.findViewById(R.id.os_llFarebreakup).performClick();
        waitUntil(() -> true);
        DialogFragment breakup = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fare");
        assertTrue(breakup instanceof OutstationEstimatedFareBreakup);
        View lines = breakup.requireView();
        assertEquals(fare + ".00", ((TextView) lines.findViewById(R.id.os_tvToatlfare)).getText().toString());
        assertEquals("Base fare (up to 2 km)", ((TextView) lines.findViewById(R.id.os_base_fare_label)).getText().toString());
        double sum = 0;
        for (int id : new int[]{R.id.os_tvbaseFare, R.id.os_tvadditionalkm, R.id.os_additional_ride_time_min,
                R.id.os_return_ride_charge_km, R.id.os_tvGst, R.id.os_tvOthers}) {
            sum += Double.parseDouble(((TextView) lines.findViewById(id)).getText().toString());
        }
        assertEquals(Double.parseDouble(fare), sum, 1);
        lines.findViewById(R.id.os_btok).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("fare") == null);

        row.findViewById(R.id.book_requestcab).performClick();
        waitUntil(() -> true);
        assertEquals("Book this cab?", dialog(true));
        waitUntil(() -> AppUtils.tripLists != null && row.findViewById(R.id.cabprocessing_cancel_lay).getVisibility() == View.VISIBLE);
        assertEquals("REQUESTED", dialog(false));
        String trip = AppUtils.tripLists.getTripid();
        assertEquals(trip, await(UserService.getTripStatus()).getTripid());

        row.findViewById(R.id.book_cancelcab).performClick();
        waitUntil(() -> true);
        assertEquals("Cancel this booking?", dialog(true));
        // The cancel reloads the list of cabs.
        waitUntil(() -> await(UserService.getTripStatus()).getTripid().isEmpty());
        waitUntil(() -> list.getChildCount() == 3 && list.getChildAt(0).findViewById(R.id.cabprocessing_cancel_lay).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, visibility(R.id.outstation_selected_cab_list_lay));
    }

    @Test
    public void aRideLaterTripIsReviewedWithItsModelsPreferenceLanguagesAndFuelThenScheduled() throws ParseException {
        openOutstation();
        openTravelTime();
        step(R.id.start_dtPicker, "Next hour");
        String travel = text(R.id.outstation_start_time);
        click(R.id.bDateSchedule);

        // Driver languages and fuel types come from the stand-in's filter lists, "Any" first.
        // The lists come once, after the screen opens, and their arrival closes the language
        // panel; the rider opens it once they are there.
        RecyclerView languages = view(R.id.rvDriverLanguage);
        waitUntil(() -> languages.getAdapter() != null && languages.getAdapter().getItemCount() == 6);
        click(R.id.driver_language_lay);
        waitUntil(() -> languages.getChildCount() == 6);
        ((CheckBox) languages.getChildAt(1).findViewById(R.id.languagecheck)).performClick();
        waitUntil(() -> languages.getChildCount() == 6);
        ((CheckBox) languages.getChildAt(2).findViewById(R.id.languagecheck)).performClick();
        waitUntil(() -> true);
        click(R.id.blanguagechooseSchedule);
        assertEquals("Tamil,English", text(R.id.driver_language_txt));
        assertEquals(View.GONE, visibility(R.id.llLanguagescheduleTrip));
        RecyclerView fuels = view(R.id.rvDriverFuelType);
        waitUntil(() -> fuels.getChildCount() == 5);
        ((CheckBox) fuels.getChildAt(2).findViewById(R.id.languagecheck)).performClick();
        waitUntil(() -> true);
        assertRows(List.of(false, false, true, false, false), () -> checks(fuels));

        // Ride later lists the category's models (no cabs).
        pickCategory(1);
        click(R.id.outstation_findcabs);
        RecyclerView models = view(R.id.outstation_cab_model_list);
        waitUntil(() -> models.getChildCount() == 3);
        assertEquals(View.VISIBLE, visibility(R.id.outstation_cab_model_list_lay));
        assertEquals("Select any SEDAN model to continue", text(R.id.model_note_text));
        models.getChildAt(1).performClick();
        waitUntil(() -> true);
        assertTrue(!((CheckBox) view(R.id.any_variant)).isChecked());

        click(R.id.breviewMyTrip);
        assertEquals(View.VISIBLE, visibility(R.id.lloutstationTripConfirmed));
        assertEquals("Oneway trip", text(R.id.tv_triptype));
        assertEquals("Honda Amaze", text(R.id.os_tvmodelname));
        assertEquals("Vellore Fort", text(R.id.os_tvDestination));
        assertEquals(View.GONE, visibility(R.id.tv_returntime));
        assertEquals("Tamil,English", text(R.id.os_driverlanguage));
        assertEquals("Diesel", text(R.id.os_driverfueltype));
        // The ride preference is one of best match, rating or fare.
        RecyclerView preferences = view(R.id.os_rvScheduletripfilter);
        assertRows(List.of("Best match", "Rating", "Fare"), () -> column(preferences, R.id.preferencecheck));
        preferences.getChildAt(1).findViewById(R.id.preferencecheck).performClick();
        waitUntil(() -> true);
        assertRows(List.of(false, true, false), () -> checks(preferences));

        click(R.id.bOSConfirmTrip);
        waitUntil(() -> view(R.id.llTripConfirmed).isShown());
        assertEquals("Your ride is scheduled.", dialog(false));
        assertEquals("SEDAN", text(R.id.tvCabtype));
        List<ScheduleTrip> scheduled = await(UserService.getScheduleList()).getTripList();
        assertEquals(1, scheduled.size());
        assertEquals("outstation", scheduled.get(0).getTrip_type());
        assertEquals(SHOWN.parse(travel), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(scheduled.get(0).getReqTime()));
    }
}
