/*
 * Exercises the home screen against a local server. Each test starts a server, signs a rider in
 * through SignedIn and sets a position. It then starts at the splash screen, so the app's own
 * start path runs, and drives views by id, waiting on the main looper until the expected state
 * shows. Static AppUtils state is reset where it would outlive an earlier test's activities. Small
 * helpers cover the common moves: click and let posted work run, read visibility or text, and wait
 * for a hosted fragment or a started Intent.
 */
package com.eldetec.oorcab.user;

import static com.eldetec.oorcab.user.SignedIn.await;
import static com.eldetec.oorcab.user.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.activity.FeedbackActivity;
import com.eldetec.oorcab.user.activity.LanguageActivity;
import com.eldetec.oorcab.user.activity.LoginActivity;
import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.activity.RentalActivity;
import com.eldetec.oorcab.user.activity.SearchLocationActivity;
import com.eldetec.oorcab.user.activity.SplashActivity;
import com.eldetec.oorcab.user.constants.Constants;
import com.eldetec.oorcab.user.fragment.CabTypeFragment;
import com.eldetec.oorcab.user.fragment.DriverDetailsFragment;
import com.eldetec.oorcab.user.fragment.FeedbackFragment;
import com.eldetec.oorcab.user.fragment.ProfileFragment;
import com.eldetec.oorcab.user.fragment.TripHistoryFragment;
import com.eldetec.oorcab.user.fragment.UpcomingTripFragment;
import com.eldetec.oorcab.user.http.request.AuditRequest;
import com.eldetec.oorcab.user.models.OurServices;
import com.eldetec.oorcab.user.services.UserService;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The home screen, reached from the app's start with a signed-in rider at Chennai Central. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Replaced in signIn before each test and stopped in stop after it.
     */
    private StandInServer server;
    /**
     * The Robolectric application, used for permissions, broadcasts, preferences and string
     * lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * tripLists is static and outlives earlier tests' activities, so it is cleared here.
     * restoresRunningTripThenItsRatingOnOpen sets it itself before opening the home screen.
     */
    @Before
    public void signIn() {
        server = SignedIn.startServer();
        SignedIn.signIn(server, "9000000101", "Asha Rao");
        SignedIn.standAt(13.0827, 80.275);
        AppUtils.tripLists = null;
    }

    @After
    public void stop() {
        // JUnit runs this after every test, failed ones included, so the next test's signIn always
        // begins with its own server.
        SignedIn.close();
        server.stop();
    }

    /** Starts the app at its splash screen and follows it to the home screen. */
    private MainActivity home() {
        // setup() takes the splash through create, start and resume. It is then polled until it
        // starts its next screen, which must be the home screen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the Intent, and handing that same Intent to
        // SignedIn.open gives the home screen whatever extras the splash set.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return SignedIn.open(MainActivity.class, next);
    }

    /**
     * A click may post work to the main looper; the always-true waitUntil gives that work a turn
     * before the caller asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as not shown.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The view with this id must be a TextView, or the cast throws ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns as soon as any fragment occupies the container, so a container that still holds an
     * earlier fragment satisfies the wait at once.
     */
    private static Fragment hosted(MainActivity a, int container) {
        waitUntil(() -> a.getSupportFragmentManager().findFragmentById(container) != null);
        return a.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * peek waits without consuming, then get removes the Intent, so the next call returns the
     * following started activity, not this one.
     */
    private static Intent started(Activity a) {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void homeLoadsUserAndOffers() {
        MainActivity a = home();
        // The drawer name must equal the one given at sign-in, and the offers panel must be
        // visible, before the image is checked.
        waitUntil(() -> text(a, R.id.tvUsername).equals("Asha Rao") && shown(a, R.id.spl_offer_lay));
        // The first offer's image, loaded from the stand-in.
        waitUntil(() -> ((ImageView) a.findViewById(R.id.spl_offer_img)).getDrawable() != null);
    }

    @Test
    public void pickupBecomesAddressAndCityRideTypesSwitchOn() {
        MainActivity a = home();
        waitUntil(() -> shown(a, R.id.cvRental) && text(a, R.id.tv_location).contains("Chennai Central"));
        // The pickup's resolve stores the city code in preferences; at this position it must be
        // CHN.
        assertEquals("CHN", SharedPrefsUtils.getString("CITYCODEKEY"));
        ArrayList<String> services = new ArrayList<>();
        // ourServicesArrayList is static AppUtils state filled by that resolve. Here it must hold
        // exactly these two names, in this order.
        for (OurServices s : AppUtils.ourServicesArrayList) {
            services.add(s.getServiceName());
        }
        assertEquals(java.util.Arrays.asList("Quick Trip", "Outstation"), services);
    }

    @Test
    public void pickupInAnUnservedStateIsRefusedAndBengaluruIsServed() {
        SignedIn.standAt(17.385, 78.487);
        // Cleared first because it is static and may still hold an earlier test's services. The
        // isEmpty check below then reflects only this refused pickup.
        AppUtils.ourServicesArrayList.clear();
        MainActivity hyderabad = home();
        // The geocoder names the state; its resolve fails, so no ride type switches on.
        waitUntil(() -> shown(hyderabad, R.id.llNoCab) && text(hyderabad, R.id.tv_location).equals("Telangana, India"));
        assertTrue(AppUtils.ourServicesArrayList.isEmpty());
        // The refusal's reason stays with the panel, whichever of the two replies came first.
        assertEquals("no cab service at this location", text(hyderabad, R.id.tv_loading));
        // The first home screen is closed before the position moves to a served city and a second
        // home screen starts.
        SignedIn.close();

        SignedIn.standAt(12.9716, 77.5946);
        MainActivity bengaluru = home();
        // Polled until the stored city code becomes BLR and the rental card shows; the no-cab
        // panel must then stay hidden.
        waitUntil(() -> "BLR".equals(SharedPrefsUtils.getString("CITYCODEKEY")) && shown(bengaluru, R.id.cvRental));
        assertTrue(!shown(bengaluru, R.id.llNoCab));
    }

    @Test
    public void pickupWithoutLocationPermissionAsksForIt() {
        // Only fine location is denied. The first permission the home screen requests must be that
        // one, and with no position the pickup label stays empty.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity a = home();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("", text(a, R.id.tv_location));
    }

    @Test
    public void placesShowAndSearchResultBecomesDestination() {
        // One place is saved before the screen opens, so the home's places list must show exactly
        // one entry.
        await(UserService.getsearch(13.0418, 80.2341, "1", "T Nagar, Chennai", "Work", "T Nagar"));
        MainActivity a = home();
        waitUntil(() -> {
            RecyclerView places = a.findViewById(R.id.rvCurrent);
            return places.getAdapter() != null && places.getAdapter().getItemCount() == 1;
        });
        // The drop search opens only once the pickup address has arrived, as
        // theDropIsPickedOnlyOnceThePickupAddressIsKnown shows.
        waitUntil(() -> text(a, R.id.tv_location).length() > 0);
        click(a, R.id.cvDestinationBootom);
        Intent search = started(a);
        assertEquals(SearchLocationActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("DesEdit", search.getStringExtra("from"));
        // The search receives the pickup as "lat,lng" with no space, built from the position set
        // in signIn.
        assertEquals("13.0827,80.275", search.getStringExtra("S_LAT_LONG"));
        // Editing the pickup opens the search too, but with from set to SourceEdit instead of
        // DesEdit.
        click(a, R.id.edit_loc_lay);
        assertEquals("SourceEdit", started(a).getStringExtra("from"));

        String trip = "{\"sourceaddress\":\"Chennai Central\",\"sourcelat\":13.0827,\"sourcelng\":80.275,"
                + "\"destinationaddress\":\"T Nagar, Chennai\",\"destinationlat\":13.0418,\"destinationlng\":80.2341}";
        // Delivers the search's result to the home screen. AddressKey carries the trip as a JSON
        // string with both addresses and coordinates.
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("AddressKey", trip));
        assertEquals("T Nagar, Chennai", text(a, R.id.tvDestination));
        assertTrue(hosted(a, R.id.container_body) instanceof CabTypeFragment);
        // Tkm is static on MainActivity, so it is read from the class. For this pickup and drop it
        // must be 6.3 km.
        assertEquals("6.3 km", MainActivity.Tkm);
    }

    @Test
    public void theDropIsPickedOnlyOnceThePickupAddressIsKnown() {
        // Not resumed yet, the screen has the pickup's position but its address has not come.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).create().start();
        // Before resume, the click only shows the finding-location toast and starts nothing.
        click(home.get(), R.id.cvDestinationBootom);
        assertEquals(app.getString(R.string.main_finding_location), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        // Once resumed, the address arrives and the same click opens the search.
        home.resume();
        waitUntil(() -> text(home.get(), R.id.tv_location).length() > 0);
        click(home.get(), R.id.cvDestinationBootom);
        assertEquals(SearchLocationActivity.class.getName(), started(home.get()).getComponent().getClassName());
        // Built directly rather than through SignedIn.open, so its lifecycle is ended here by
        // hand.
        home.pause().stop().destroy();
    }

    @Test
    public void switchesBetweenCityRideAndRental() {
        MainActivity a = home();
        waitUntil(() -> shown(a, R.id.cvRental));
        // llRentalview reveals the rental option. llRental then hosts RentalActivity in
        // container_body.
        click(a, R.id.llRentalview);
        waitUntil(() -> shown(a, R.id.llRental));
        click(a, R.id.llRental);
        assertTrue(hosted(a, R.id.container_body) instanceof RentalActivity);
        // llCabNow empties the container again, hides the rental option and brings back the drop
        // card.
        click(a, R.id.llCabNow);
        waitUntil(() -> a.getSupportFragmentManager().findFragmentById(R.id.container_body) == null);
        assertTrue(!shown(a, R.id.llRental) && shown(a, R.id.cvDestinationBootom));
    }

    @Test
    public void upcomingRidesButtonListsScheduledRides() {
        // Three hours ahead in yyyy-MM-dd HH:mm, so the rental booked below is still upcoming when
        // the home screen loads.
        String later = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(System.currentTimeMillis() + Duration.ofHours(3).toMillis()));
        await(UserService.setRentalbook("Chennai Central", "13.0827", "80.275", "SEDAN", "20", "2", "CHN", later, "S"));
        MainActivity a = home();
        waitUntil(() -> shown(a, R.id.fab_upcoming_ride));
        click(a, R.id.fab_upcoming_ride);
        waitUntil(() -> shown(a, R.id.cvSwitchTrip));
        // Exactly one row: the rental booked above.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rvTrip)).getAdapter().getItemCount());
    }

    @Test
    public void restoresRunningTripThenItsRatingOnOpen() {
        // The booking goes straight through UserService, and its trip is kept in the static
        // AppUtils.tripLists before the home screen opens.
        AppUtils.tripLists = await(UserService.booking(13.0827, 80.275, 13.0418, 80.2341, "SEDAN", "0", "CHN", "TN", "5.1 km", "120",
                "Chennai Central", "T Nagar", "13", "cash", "1", "3", "", new ArrayList(), "T Nagar", null, null, "0", "0", "", 0, false)).getTripList();
        String trip = AppUtils.tripLists.getTripid();
        // One moveOn step puts the trip in DRIVER_ACCEPT, as the status check below requires.
        server.moveOn(trip);
        MainActivity a = home();
        assertTrue(hosted(a, R.id.fldriver) instanceof DriverDetailsFragment);
        assertEquals("DRIVER_ACCEPT", MainActivity.tripStatus);
        assertTrue(shown(a, R.id.fldriver) && AppUtils.booking);

        // The rider leaves the app; the trip ends meanwhile, unrated.
        SignedIn.close();
        // Three more steps carry the trip to its end. The next home screen must then host the
        // feedback fragment, with the driver panel and bottom sheet hidden.
        for (int i = 0; i < 3; i++) {
            server.moveOn(trip);
        }
        MainActivity b = home();
        assertTrue(hosted(b, R.id.flfeedback) instanceof FeedbackFragment);
        assertTrue(shown(b, R.id.flfeedback) && !shown(b, R.id.fldriver) && !shown(b, R.id.bottom_sheet1));
    }

    @Test
    public void pushTokenAndAuditGoOutAndLogoutEndsSession() {
        // A push token in the ah_firebase preferences under regId. The home screen must send it
        // and set IS_FCM_TOKEN_SENT.
        app.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).edit().putString("regId", "push-token-1").commit();
        AuditRequest audit = new AuditRequest();
        audit.setAutoComplete("T Nag");
        // One saved audit entry. The home screen must send it, after which the GMAP_AUDIT key is
        // gone.
        AccountUtils.saveGMapAudit(new ArrayList<>(Collections.singletonList(audit)));
        MainActivity a = home();
        waitUntil(() -> SharedPrefsUtils.getBoolean(Constants.IS_FCM_TOKEN_SENT) && !SharedPrefsUtils.contains(Constants.GMAP_AUDIT));

        // Logout must start the login screen and leave both the current user and the mobile token
        // null.
        click(a, R.id.nav_logout);
        Intent login = started(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(AccountUtils.getCurrentUser() == null && AccountUtils.getMobileToken() == null);
    }

    @Test
    public void drawerOpensTheOtherScreens() {
        MainActivity a = home();
        click(a, R.id.ivNavDrawer);
        assertTrue(((androidx.drawerlayout.widget.DrawerLayout) a.findViewById(R.id.drawer_layout)).isDrawerOpen(android.view.Gravity.START));
        // Parallel arrays: items[i] must host screens[i] in container_body.
        int[] items = {R.id.nav_history, R.id.nav_upcoming, R.id.nav_profile};
        Class<?>[] screens = {TripHistoryFragment.class, UpcomingTripFragment.class, ProfileFragment.class};
        for (int i = 0; i < items.length; i++) {
            click(a, items[i]);
            assertEquals(screens[i], hosted(a, R.id.container_body).getClass());
            // Back pops each fragment, so every item starts from an empty container.
            a.onBackPressed();
            waitUntil(() -> a.getSupportFragmentManager().findFragmentById(R.id.container_body) == null);
        }
        // The remaining items start activities instead. The legal item opens
        // Constants.PRIVACY_POLICY with ACTION_VIEW.
        click(a, R.id.nav_feedback);
        assertEquals(FeedbackActivity.class.getName(), started(a).getComponent().getClassName());
        click(a, R.id.nav_language);
        assertEquals(LanguageActivity.class.getName(), started(a).getComponent().getClassName());
        click(a, R.id.oorLegal);
        Intent legal = started(a);
        assertEquals(Intent.ACTION_VIEW, legal.getAction());
        assertEquals(Constants.PRIVACY_POLICY, legal.getDataString());
    }

    /** Chooses a language from the drawer, as the rider does, and returns the home screen it reopens. */
    private MainActivity chooseLanguage(MainActivity home, int language) {
        click(home, R.id.nav_language);
        // The language screen is opened from the Intent the drawer started, as the rider's tap
        // would open it.
        LanguageActivity choice = SignedIn.open(LanguageActivity.class, started(home));
        click(choice, language);
        // Confirms the dialog shown after a language is picked. The language screen then starts a
        // new home screen, which is opened and returned.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
        return SignedIn.open(MainActivity.class, started(choice));
    }

    @Test
    public void theChosenLanguageShowsOnTheReopenedHomeScreen() {
        MainActivity home = home();
        // Each row holds the view id to click, then the expected drawer history label and the
        // expected title. English comes last, so the app is back in English when the test ends.
        for (Object[] choice : new Object[][]{{R.id.tamil, "உங்கள் பயணங்கள்", "எங்கே செல்ல வேண்டும்?"},
                {R.id.malayalam, "നിങ്ങളുടെ യാത്രകൾ", "എവിടേക്ക്?"}, {R.id.english, "Your trips", "Where to?"}}) {
            home = chooseLanguage(home, (Integer) choice[0]);
            assertEquals(choice[1], text(home, R.id.nav_history));
            assertEquals(choice[2], text(home, R.id.tvTitle));
        }
    }

    @Test
    public void networkLossShowsBanner() {
        MainActivity a = home();
        assertTrue(!shown(a, R.id.cvNetwork));
        // After this broadcast the test waits until a network callback is registered on the
        // ConnectivityManager shadow, then takes the first one.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> !shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks().isEmpty());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        // Kept so the same network can be restored after the loss.
        NetworkInfo active = cm.getActiveNetworkInfo();
        // The loss is simulated both ways, with no active network and an onLost call. Fifteen
        // seconds of main-looper time then pass before the banner is checked.
        shadowOf(cm).setActiveNetworkInfo(null);
        callback.onLost(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(shown(a, R.id.cvNetwork));
        assertEquals(a.getString(R.string.main_no_internet), text(a, R.id.internet_status));
        shadowOf(cm).setActiveNetworkInfo(active);
        callback.onAvailable(null);
        // With the network restored and onAvailable called, the banner must already be hidden,
        // with no looper idling.
        assertTrue(!shown(a, R.id.cvNetwork));
    }
}
