/*
 * Exercises the app's UserService and AuthService calls against a local StandInServer that is
 * started fresh for each test. Each test asserts either on the success object a call is mapped to
 * or, through failure(), on the message of the OneCabApiFailure a failing call ends with. Every
 * call goes through SignedIn.await, which subscribes, idles the main looper and returns the first
 * value, or throws an AssertionError that wraps the call's error. Most tests first sign a rider in
 * with SignedIn.signIn, because the later calls use the access token the app stores at sign-in.
 * Trips advance only when a test calls server.moveOn.
 */
package com.eldetec.oorcab.user;

import static com.eldetec.oorcab.user.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.eldetec.oorcab.user.http.failure.OneCabApiFailure;
import com.eldetec.oorcab.user.http.request.AuditRequest;
import com.eldetec.oorcab.user.http.success.BookingSuccess;
import com.eldetec.oorcab.user.http.success.CurrentUserSuccess;
import com.eldetec.oorcab.user.http.success.EstimateRentalSuccess;
import com.eldetec.oorcab.user.http.success.EstimateSuccess;
import com.eldetec.oorcab.user.http.success.FavoriteLocationSuccess;
import com.eldetec.oorcab.user.http.success.LatlngSuccess;
import com.eldetec.oorcab.user.http.success.MobileOAuthTokenSuccess;
import com.eldetec.oorcab.user.http.success.MobileUserAlreadyExistsSuccess;
import com.eldetec.oorcab.user.http.success.MyTicketHistorySuccess;
import com.eldetec.oorcab.user.http.success.MyTicketsSuccess;
import com.eldetec.oorcab.user.http.success.OAuthTokenSuccess;
import com.eldetec.oorcab.user.http.success.RideHistorySuccess;
import com.eldetec.oorcab.user.http.success.ScheduleSuccess;
import com.eldetec.oorcab.user.http.success.StatusSuccess;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.ScheduleTrip;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.models.UserLocations;
import com.eldetec.oorcab.user.services.AuthService;
import com.eldetec.oorcab.user.services.UserService;
import com.eldetec.oorcab.user.utilities.AccountUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import standin.StandInServer;

/**
 * The backend calls, one family per test, made through the app's own UserService and
 * AuthService against the stand-in, asserting on the success objects the app maps.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    // Chennai Central to T. Nagar, inside the stand-in's Chennai (CHN, TN) service area.
    private static final double SLAT = 13.0827, SLNG = 80.2707, DLAT = 13.0418, DLNG = 80.2341;

    /**
     * A new server is started for each test and stopped after it, so no test reuses another's
     * server object.
     */
    private StandInServer server;

    @Before
    public void start() {
        // startServer also points FacebookSdk at this test's application, and it retries for up to
        // two minutes while another run holds the port.
        server = SignedIn.startServer();
    }

    @After
    public void stop() {
        // Releases the port so the next test's startServer can bind it straight away instead of
        // retrying.
        server.stop();
    }

    /** The failure the app hands on for a call; fails when the call succeeds. */
    private static OneCabApiFailure failure(Observable<?> call) {
        // await throws an AssertionError whose cause is the error the call emitted, so the failure
        // is unwrapped from that cause.
        try {
            await(call);
        } catch (AssertionError e) {
            // String.valueOf keeps the assertion message readable even when the cause is null or
            // of another type.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof OneCabApiFailure);
            return (OneCabApiFailure) e.getCause();
        }
        // Reached only when await returned a value, which counts as a test failure here.
        fail("the call succeeded");
        // fail always throws, but the method still needs a return statement.
        return null;
    }

    private static String minutesAhead(int minutes, String pattern) {
        // The long literal keeps the product in long arithmetic; for example, 180 minutes gives
        // 10,800,000 ms. Locale.US fixes the digits, and the default time zone is used, matching
        // how the app formats times.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(System.currentTimeMillis() + minutes * 60_000L));
    }

    /**
     * Books the fixed route as a cash SEDAN ride, so it needs a signed-in rider; ServiceTest and
     * the history test reuse it to create trips.
     */
    private static BookingSuccess bookSedan() {
        return await(UserService.booking(SLAT, SLNG, DLAT, DLNG, "SEDAN", "", "CHN", "TN", "6.2 km", "150",
                "Chennai Central", "T. Nagar", "20", "CASH", "1", "3", "", new ArrayList<>(), "T. Nagar",
                null, null, "0", "0", "", 0, false));
    }

    @Test
    public void newRiderRegistersWithOtpThenSignsInAgainWithANewOtp() {
        String mobile = "9876500001";
        // The server echoes the number the OTP was sent to.
        assertEquals(mobile, await(UserService.sendotp(mobile)).getOtp().getOtpmobile());
        // The OTP is generated by the server, so it is read back from it rather than assumed.
        String otp = server.otpFor(mobile);
        await(UserService.verifyotp(mobile, otp));
        // For a number the server has not seen, the check reports no existing user but still
        // returns a user object carrying the telephone.
        MobileUserAlreadyExistsSuccess exists = await(AuthService.createInstance().getMobileUserAlreadyExists(mobile, "user"));
        assertFalse(exists.isUserAlreadyExists());
        assertEquals(mobile, exists.getUser().getTelephone());

        OAuthTokenSuccess registered = await(AuthService.createInstance()
                .getOAuthToken("Meena Iyer", "meena@example.com", "female", mobile, otp, 1));
        // The token returned by registration is the one the app stored, so later calls run as this
        // rider.
        assertEquals(registered.getToken().getAccessToken(), AccountUtils.getMobileToken().getAccessToken());
        CurrentUserSuccess current = await(UserService.getCurrentUser());
        assertEquals("Meena Iyer", current.getUser().getFullName());
        assertEquals(mobile, current.getUser().getTelephone());
        assertTrue(current.getSettings().isHome_ride());

        // A second OTP for the now-registered number; this time the existence check must report
        // the user.
        await(UserService.sendotp(mobile));
        String second = server.otpFor(mobile);
        assertTrue(await(AuthService.createInstance().getMobileUserAlreadyExists(mobile, "user")).isUserAlreadyExists());
        MobileOAuthTokenSuccess token = await(AuthService.createInstance().getMobileOAuthToken(mobile, second));
        assertTrue(token.getSes_exists());
        // Signing in again yields a different access token from the one issued at registration.
        assertNotEquals(registered.getToken().getAccessToken(), token.getMobileToken().getAccessToken());
        await(UserService.alreadyexist(true));
        // The email given at registration comes back, so the second sign-in reached the same
        // account.
        assertEquals("meena@example.com", await(UserService.getCurrentUser()).getUser().getEmail());
    }

    @Test
    public void wrongOtpAndCallsWithoutATokenFailWithTheServersText() {
        // Before any sign-in, calls that need a token fail, and the server's text reaches the
        // caller unchanged as the failure message.
        assertEquals("missing access token", failure(UserService.getCurrentUser()).getMessage());
        assertEquals("missing access token", failure(UserService.getScheduleList()).getMessage());

        await(UserService.sendotp("9876500002"));
        // Picks an OTP certain to differ from the real one: "1111" if the server issued "0000",
        // otherwise "0000".
        String wrong = server.otpFor("9876500002").equals("0000") ? "1111" : "0000";
        assertEquals("invalid OTP", failure(UserService.verifyotp("9876500002", wrong)).getMessage());
    }

    @Test
    public void estimateThenBookThenStatusFollowsTheDriverToTheEnd() {
        SignedIn.signIn(server, "9876500003", "Arun Das");
        EstimateSuccess estimate = await(UserService.estimate("SEDAN", "CHN", "TN", "6.2", "20", SLAT, SLNG, DLAT, DLNG,
                false, "", "", null));
        // The estimate's trip value arrives as a string and must parse to a positive integer.
        assertTrue(Integer.parseInt(estimate.getTrip()) > 0);
        assertFalse(estimate.getFareBreakupList().isEmpty());

        BookingSuccess booked = bookSedan();
        assertEquals("Success", booked.getMessage());
        // The trip id returned by the booking is what the status calls and moveOn use.
        String tripId = booked.getTripList().getTripid();
        assertEquals("REQUESTED", booked.getTripList().getTrip_status());

        // A status check reports the state; the stand-in's driver moves the trip on.
        assertEquals("REQUESTED", await(UserService.getStatus(tripId)).getBooking_status());
        List<String> seen = new ArrayList<>();
        StatusSuccess status = null;
        // Each pass advances the trip by exactly one state and then reads it, so four passes walk
        // it from DRIVER_ACCEPT to TRIP_END.
        for (int i = 0; i < 4; i++) {
            server.moveOn(tripId);
            status = await(UserService.getStatus(tripId));
            seen.add(status.getBooking_status());
        }
        assertEquals(List.of("DRIVER_ACCEPT", "WAITING", "TRIP_START", "TRIP_END"), seen);
        // Once the trip has ended, the status names it as the last trip and lists no active trip.
        assertEquals(tripId, status.getLaste_tripId());
        assertTrue(status.getTripList().isEmpty());
    }

    @Test
    public void aScheduledRideIsMovedThenCancelled() {
        SignedIn.signIn(server, "9876500004", "Divya Menon");
        // Scheduled one hour ahead, at minute precision.
        ScheduleSuccess scheduled = await(UserService.schedule(SLAT, SLNG, DLAT, DLNG, "Chennai Central", "T. Nagar", "SEDAN",
                "CHN", "TN", "6.2 km", "20", minutesAhead(60, "yyyy-MM-dd HH:mm"), false, "", "", "", 0, 0, "", "", 0,
                "[0]", "[0]"));
        int id = scheduled.getTripList().getId();
        assertTrue(scheduled.getTripList().getScheduleCost() > 0);
        assertFalse(scheduled.getFareBreakupArrayList().isEmpty());
        // The schedule list then holds exactly this one schedule id.
        assertEquals(List.of(id), await(UserService.getScheduleList()).getTripList().stream().map(ScheduleTrip::getId)
                .collect(Collectors.toList()));

        String later = minutesAhead(180, "yyyy-MM-dd HH:mm");
        // The server stores seconds, so ":00" is appended; for example, "… 14:30" is reported back
        // as "… 14:30:00".
        assertEquals("Schedule moved to " + later + ":00", await(UserService.editTrip(id, later, "city")).getTrips());
        assertEquals(later + ":00", await(UserService.getScheduleList()).getTripList().get(0).getReqTime());

        // After cancelling, the list is empty, and a second cancel fails with a message naming the
        // id and its current state.
        assertEquals("Schedule cancelled", await(UserService.cancelTrip(id, "city")).getTrips());
        assertTrue(await(UserService.getScheduleList()).getTripList().isEmpty());
        assertEquals("schedule " + id + " is already CANCELLED", failure(UserService.cancelTrip(id, "city")).getMessage());
    }

    @Test
    public void rideHistoryComesInPagesOfTenAndByDate() {
        SignedIn.signIn(server, "9876500005", "Kiran Shah");
        // Each booking is rejected as a rider cancellation before the next one is made, leaving
        // eleven USER_CANCEL trips in the history.
        for (int i = 0; i < 11; i++) {
            String tripId = bookSedan().getTripList().getTripid();
            await(UserService.reject(tripId, "user_cancel"));
        }
        // Eleven trips in pages of ten: page 1 holds 10 and has a next-page URL, and page 2 holds
        // the remaining 1 and has none.
        RideHistorySuccess first = await(UserService.getHistorypageList(1));
        assertEquals(10, first.getTripData().getRideHistories().size());
        assertEquals(1, first.getTripData().getCurrent_page());
        assertNotNull(first.getTripData().getNext_page_url());
        assertEquals("USER_CANCEL", first.getTripData().getRideHistories().get(0).getStatus());

        RideHistorySuccess second = await(UserService.getHistorypageList(2));
        assertEquals(1, second.getTripData().getRideHistories().size());
        assertNull(second.getTripData().getNext_page_url());

        // A range of today to today covers every trip, and its first page again holds 10; a range
        // in the past returns none.
        String today = minutesAhead(0, "yyyy-MM-dd");
        assertEquals(10, await(UserService.getHistoryList(today, today, 1)).getTripData().getRideHistories().size());
        assertTrue(await(UserService.getHistoryList("2020-01-01", "2020-01-31", 1)).getTripData().getRideHistories().isEmpty());
    }

    @Test
    public void pointResolvesToTheCityAndASavedPlaceIsListedAsFavourite() {
        User user = SignedIn.signIn(server, "9876500006", "Nila Raj");
        // A point in the service area resolves to its city and state codes, with no upcoming trip
        // for a new rider.
        LatlngSuccess area = await(UserService.getlatlng(SLAT, SLNG, "Tamil Nadu"));
        assertEquals("CHN", area.getCode());
        assertEquals("Chennai", area.getCity());
        assertEquals("TN", area.getState_code());
        assertFalse(area.isUpcoming_trip());

        // Saves the destination as a place named Home, which the favourites call then lists as the
        // only favourite and unique place.
        await(UserService.getsearch(DLAT, DLNG, String.valueOf(user.getUserId()), "T. Nagar, Chennai", "Home", "T. Nagar"));
        FavoriteLocationSuccess places = await(UserService.getUserLoc("CHN", "TN", false, SLAT, SLNG));
        assertEquals(1, places.getUserFavLocations().size());
        UserLocations home = places.getUserFavLocations().get(0);
        assertEquals("Home", home.getPlacename());
        assertEquals("T. Nagar, Chennai", home.getAddress());
        // The latitude is compared with a tolerance of 1e-9, as a double.
        assertEquals(DLAT, home.getLat(), 1e-9);
        assertEquals(1, places.getUniquePlaces().size());
    }

    @Test
    public void aRaisedTicketIsListedWithItsConversationAndFeedbackIsThanked() {
        User user = SignedIn.signIn(server, "9876500007", "Sara Paul");
        // Raises a ticket with only a subject and a description; it is listed as OPEN, and its
        // history holds that single description.
        await(UserService.issue("", "App problem", "", "The map does not load"));
        MyTicketsSuccess tickets = await(UserService.getMyTicket(String.valueOf(user.getUserId())));
        assertEquals(1, tickets.getMessage().size());
        assertEquals("OPEN", tickets.getMessage().get(0).getStatus());

        MyTicketHistorySuccess history = await(UserService.getMyTicketHistory(tickets.getMessage().get(0).getId()));
        assertEquals(1, history.getMyTicketHistoryData().size());
        assertEquals("The map does not load", history.getMyTicketHistoryData().get(0).getDesc());

        assertEquals("Thank you for your feedback",
                await(UserService.sendGeneralfeedback(user.getUserId(), "Good", "Good", "Average", "")).getMessage());
    }

    @Test
    public void rentalListsPackageCabsEstimatesAndBooks() {
        SignedIn.signIn(server, "9876500008", "Vikram Rao");
        // The "Package" cab list, read through getCabTypeList().getThree(), yields the types in
        // this order.
        List<String> types = await(UserService.getRentalCabList("CHN", "Package")).getCabTypeList().getThree().stream()
                .map(Nearby::getType).collect(Collectors.toList());
        assertEquals(List.of("MINI", "SEDAN", "SUV"), types);

        // The rental estimate's cost and distance are the server's strings, compared as text.
        EstimateRentalSuccess estimate = await(UserService.getEstimate("SEDAN", "2", "CHN"));
        assertEquals("672", estimate.getEstimate_cost());
        assertEquals("20", estimate.getKm());

        // A rental booked 30 minutes ahead then shows up among the scheduled trips with trip type
        // Package.
        assertNotNull(await(UserService.setRentalbook("Chennai Central", String.valueOf(SLAT), String.valueOf(SLNG), "SEDAN",
                "20", "2", "CHN", minutesAhead(30, "yyyy-MM-dd HH:mm"), "Package")).getRentalTrip());
        List<ScheduleTrip> upcoming = await(UserService.getScheduleList()).getTripList();
        assertEquals(1, upcoming.size());
        assertEquals("Package", upcoming.get(0).getTrip_type());
    }

    @Test
    public void deviceAuditAndOffersGoThroughThenLogoutEndsTheSession() {
        User user = SignedIn.signIn(server, "9876500009", "Farah Khan");
        String device = await(UserService.getUserAndAddDevice("fcm-token-1")).getDevice();
        // Registering the same push token twice returns the same device, so the call does not
        // create a second one.
        assertEquals(device, await(UserService.getUserAndAddDevice("fcm-token-1")).getDevice());

        AuditRequest audit = new AuditRequest();
        audit.setAppName("user");
        audit.setUserId(user.getUserId());
        audit.setMethod("autocomplete");
        audit.setApiType("google");
        audit.setDestination("T. Nagar");
        audit.setAutoComplete("T. Na");
        audit.setTotalHit("3");
        // The server replies with the number of audit records it stored, here one.
        assertEquals("1 audit records stored", await(UserService.sendAudit(List.of(audit))).getMessage());
        assertEquals(2, await(UserService.getOfferList()).getList_of_offers().size());

        await(UserService.devicedelete());
        await(UserService.logout());
        // After logout, the old token is rejected with a different text from the one given when no
        // token is sent at all.
        assertEquals("invalid or expired access token", failure(UserService.getCurrentUser()).getMessage());
    }
}
