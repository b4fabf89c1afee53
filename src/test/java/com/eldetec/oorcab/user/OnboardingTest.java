package com.eldetec.oorcab.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.eldetec.oorcab.user.activity.LanguageActivity;
import com.eldetec.oorcab.user.activity.LanguageSelection;
import com.eldetec.oorcab.user.activity.LoginActivity;
import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.activity.PermissionActivity;
import com.eldetec.oorcab.user.activity.RegisterActivity;
import com.eldetec.oorcab.user.activity.SplashActivity;
import com.eldetec.oorcab.user.activity.VerifyOTP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandInServer;

/** Sign-in and onboarding: language, permissions, splash, login, OTP and registration. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * A new server is created for every test, so one-time codes and known riders never carry over
     * between tests.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = SignedIn.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Robolectric's setup() takes the activity through create, start and resume and makes it
        // visible, so its views can be found and clicked at once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent intentFor(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The next screen of the app the activity started (not the system's permission dialog). */
    private static Intent next(Activity activity) {
        // A one-element array, because the lambda can only capture an effectively final local, yet
        // it must hand the match back.
        Intent[] found = new Intent[1];
        SignedIn.waitUntil(() -> {
            // Drains the queue of started intents, so any non-matching intent taken before the
            // match is dropped and cannot be read later.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // Implicit intents such as the system settings action have no component and are
                // skipped, as are intents aimed at another package.
                if (i.getComponent() != null && i.getComponent().getPackageName().equals(activity.getPackageName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps a view; Butterknife's click debouncing lets the next tap through once the looper ran. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the caller inspects the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String savedLanguage() {
        // Returns null when the screens have never written a language.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Locale Preference", Context.MODE_PRIVATE)
                .getString("Saved Locale", null);
    }

    @Test
    public void languageIsSavedWhereBothLanguageScreensReadIt() {
        LanguageSelection selection = open(LanguageSelection.class, intentFor(LanguageSelection.class));
        // Only opening the selection screen is enough to store "en", with no tap.
        assertEquals("en", savedLanguage());
        assertEquals(PermissionActivity.class.getName(), next(selection).getComponent().getClassName());

        LanguageActivity language = open(LanguageActivity.class, intentFor(LanguageActivity.class));
        tap(language, R.id.tamil);
        // Tapping a language opens a confirmation dialog, and the language is stored only after
        // its positive button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
        assertEquals("ta", savedLanguage());
        assertEquals(MainActivity.class.getName(), next(language).getComponent().getClassName());
    }

    @Test
    public void permissionScreenAsksSendsARefusalToSettingsAndMovesOnOnceGranted() {
        PermissionActivity permission = open(PermissionActivity.class, intentFor(PermissionActivity.class));
        tap(permission, R.id.btAllow);
        // The first permission the screen requests must be fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(permission).getLastRequestedPermission().requestedPermissions[0]);

        // Reuses the exact list the screen requested, so the answers array lines up with it entry
        // for entry.
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        int[] answers = new int[asked.length];
        java.util.Arrays.fill(answers, PackageManager.PERMISSION_DENIED);
        permission.onRequestPermissionsResult(200, asked, answers);
        // After a refusal, a second tap on Allow must open the app's details page in system
        // settings rather than ask again.
        tap(permission, R.id.btAllow);
        Intent settings = shadowOf(permission).getNextStartedActivity();
        // Skips earlier started intents until the settings action appears.
        while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(permission).getNextStartedActivity();
        }

        // Grants the permissions in the shadow application too, so a later permission check by the
        // screen agrees with the granted answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        java.util.Arrays.fill(answers, PackageManager.PERMISSION_GRANTED);
        permission.onRequestPermissionsResult(200, asked, answers);
        assertEquals(SplashActivity.class.getName(), next(permission).getComponent().getClassName());
    }

    @Test
    public void splashOpensLoginWithoutSessionAndHomeWithOne() {
        assertEquals(LoginActivity.class.getName(),
                next(open(SplashActivity.class, intentFor(SplashActivity.class))).getComponent().getClassName());

        // SignedIn.signIn gives the device a session, so a second splash goes to the home screen
        // instead of login.
        SignedIn.signIn(server, "9000000001", "Asha Rao");
        assertEquals(MainActivity.class.getName(),
                next(open(SplashActivity.class, intentFor(SplashActivity.class))).getComponent().getClassName());
    }

    @Test
    public void loginRefusesBadNumbersThenOpensOtpScreen() {
        LoginActivity login = open(LoginActivity.class, intentFor(LoginActivity.class));
        // Tapping with an empty number shows the empty-number toast.
        tap(login, R.id.btLogin);
        assertEquals(login.getString(R.string.error_mobile_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.etMobile)).setText("98");
        // A two-digit number is refused with the invalid-number toast.
        tap(login, R.id.btLogin);
        assertEquals(login.getString(R.string.valid_mobile), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.etMobile)).setText("9000000002");
        tap(login, R.id.btLogin);
        Intent verify = next(login);
        assertEquals(VerifyOTP.class.getName(), verify.getComponent().getClassName());
        assertEquals("9000000002", verify.getStringExtra("mobile"));
        // The flag is passed as the string "false", not as a boolean extra.
        assertEquals("false", verify.getStringExtra("alreadyexist"));
        // Reaching the OTP screen means the server issued a code for this number.
        assertNotNull(server.otpFor("9000000002"));
    }

    private VerifyOTP verifyScreen(String mobile) {
        // Has the server issue a code before the screen opens, then passes the same extras the
        // login screen sets.
        SignedIn.await(com.eldetec.oorcab.user.services.UserService.sendotp(mobile));
        return open(VerifyOTP.class, intentFor(VerifyOTP.class).putExtra("mobile", mobile).putExtra("alreadyexist", "false"));
    }

    @Test
    public void otpScreenRefusesWrongCodeResendsAndSendsNewRiderToRegistration() {
        VerifyOTP verify = verifyScreen("9000000003");
        String otp = server.otpFor("9000000003");
        ((EditText) verify.findViewById(R.id.etOTP)).setText(otp.equals("0000") ? "1111" : "0000");
        // The code typed above always differs from the server's: "1111" when the real code is
        // "0000", otherwise "0000".
        tap(verify, R.id.btVerify);
        SignedIn.waitUntil(() -> verify.getString(R.string.valid_otp).equals(ShadowToast.getTextOfLatestToast()));

        // Advancing the main looper 16 simulated seconds lets the screen's countdown run until the
        // resend link appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(View.VISIBLE, verify.findViewById(R.id.tvresend).getVisibility());
        tap(verify, R.id.tvresend);
        SignedIn.waitUntil(() -> "OTP sent".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) verify.findViewById(R.id.etOTP)).setText(server.otpFor("9000000003"));
        // The code is read from the server again after the resend, so it is the current one.
        tap(verify, R.id.btVerify);
        Intent register = next(verify);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("9000000003", register.getStringExtra("mobile"));
    }

    @Test
    public void otpScreenSignsKnownRiderInToHome() {
        SignedIn.signIn(server, "9000000004", "Ravi Kumar");
        // The rider is known to the server but this device holds no session.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // The server already knows this number, so a correct code must lead home rather than to
        // registration.
        VerifyOTP verify = verifyScreen("9000000004");
        ((EditText) verify.findViewById(R.id.etOTP)).setText(server.otpFor("9000000004"));
        tap(verify, R.id.btVerify);
        assertEquals(MainActivity.class.getName(), next(verify).getComponent().getClassName());
    }

    @Test
    public void registrationRefusesEmptyNameThenWelcomesTheNewRider() {
        // The server must hold a code for this number before registration, which receives it as
        // the "otp" extra.
        SignedIn.await(com.eldetec.oorcab.user.services.UserService.sendotp("9000000005"));
        String otp = server.otpFor("9000000005");
        RegisterActivity register = open(RegisterActivity.class, intentFor(RegisterActivity.class)
                .putExtra("mobile", "9000000005").putExtra("otp", otp));
        // The name is checked first: with all fields as they start, the empty-name toast appears.
        tap(register, R.id.btRegister);
        assertEquals(register.getString(R.string.error_name_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.etname)).setText("Meena Iyer");
        ((EditText) register.findViewById(R.id.etMobile)).setText("");
        tap(register, R.id.btRegister);
        // With a name filled in but the number cleared, the empty-number toast appears next.
        assertEquals(register.getString(R.string.error_mobile_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.etMobile)).setText("9000000005");
        ((EditText) register.findViewById(R.id.etEmail)).setText("meena@example.com");
        tap(register, R.id.rbFemale);
        tap(register, R.id.btRegister);
        // Registration goes through the server, so the welcome dialog appears only after its reply
        // and is waited for.
        SignedIn.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing();
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
        // Confirming the welcome dialog opens the home screen.
        assertEquals(MainActivity.class.getName(), next(register).getComponent().getClassName());
    }
}
