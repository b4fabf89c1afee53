package com.eldetec.oorcab.user;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.eldetec.oorcab.user.http.success.CurrentUserSuccess;
import com.eldetec.oorcab.user.http.success.MobileUserAlreadyExistsSuccess;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.services.AuthService;
import com.eldetec.oorcab.user.services.UserService;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.facebook.FacebookSdk;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import rx.Observable;
import standin.StandInServer;

/**
 * Test helper: starts the stand-in backend on the port the app's settings name and signs a rider
 * in through the app's own services, the way VerifyOTP and RegisterActivity do (send OTP, read it
 * from the stand-in, verify, register or fetch a token, load and store the current user).
 */
public final class SignedIn {

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private SignedIn() {
    }

    /** Lets the app read the location and puts the rider (the device's last known fix) here. */
    public static void standAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Builds and shows a screen as the system does; close() takes it down again. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /**
     * Takes down the screens that open() showed, as leaving the app does, so that their background
     * work (the cab choice's timers, which set shared statics) stops before the next test. Call it
     * in @After.
     */
    public static void close() {
        for (ActivityController<?> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /**
     * Starts the stand-in on 8089 (the app's api_base_url), waiting up to two minutes while another
     * test run holds the port. Stop it in the test's @After. Its driver moves a trip on only when a
     * test says so (moveOn, or a shorter driverStep).
     */
    public static StandInServer startServer() {
        // FacebookSdk keeps the application of the first test run in this JVM, and screens read
        // preferences through it: point it at this test's application.
        try {
            Field context = FacebookSdk.class.getDeclaredField("applicationContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                StandInServer server = StandInServer.start(StandInServer.DEFAULT_PORT);
                server.driverStep(Long.MAX_VALUE);
                return server;
            } catch (java.io.UncheckedIOException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /**
     * Signs in the rider with this mobile number (10 digits), registering it under fullName first
     * when the stand-in does not know it. Returns the user the app stored.
     */
    public static User signIn(StandInServer server, String mobile, String fullName) {
        await(UserService.sendotp(mobile));
        String otp = server.otpFor(mobile);
        await(UserService.verifyotp(mobile, otp));
        MobileUserAlreadyExistsSuccess exists = await(AuthService.createInstance().getMobileUserAlreadyExists(mobile, "user"));
        if (exists.isUserAlreadyExists()) {
            await(AuthService.createInstance().getMobileOAuthToken(mobile, otp));
        } else {
            String email = fullName.toLowerCase().replace(' ', '.') + "@example.com";
            await(AuthService.createInstance().getOAuthToken(fullName, email, "male", mobile, otp, 1));
        }
        CurrentUserSuccess current = await(UserService.getCurrentUser());
        AccountUtils.saveCurrentUserResponse(current);
        SharedPrefsUtils.setAchievements("UserKey", ConversionUtils.getUserString(current.getUser()));
        return current.getUser();
    }

    /** Subscribes and idles the main looper (where results are delivered) until one value comes. */
    public static <T> T await(Observable<T> observable) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        observable.first().subscribe(value::set, error::set);
        waitUntil(() -> value.get() != null || error.get() != null);
        if (error.get() != null) {
            throw new AssertionError(error.get().getMessage(), error.get());
        }
        return value.get();
    }

    /** Polls: sleeps a little and idles the main looper until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The view with this id nearest the root (breadth first, so a nested page's view comes later). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        ArrayDeque<View> queue = new ArrayDeque<>(Collections.singletonList(root));
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getId() == id) {
                return (T) v;
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }
}
