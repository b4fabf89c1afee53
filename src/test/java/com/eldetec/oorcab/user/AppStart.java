/*
 * Drives the app one screen at a time inside a single Robolectric test. The component class of
 * each started Intent picks the next activity, which is built, brought to resumed and given up to
 * five seconds to start another. It is then drawn to a file before the loop follows that Intent.
 * The server is stopped in a finally block, so a failure mid-run still releases it.
 */
package com.eldetec.oorcab.user;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.eldetec.oorcab.user.activity.LanguageSelection;
import com.eldetec.oorcab.user.activity.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * The README's start command: Robolectric as the app's host. It starts the stand-in server, creates
 * the launcher activity and follows each Intent the app starts, printing every screen reached and
 * saving a PNG of it under target/screens/. As the user it answers the permission request and taps
 * the permission screen's one button; nothing else is done for the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        StandInServer server = SignedIn.startServer();
        try {
            // Granted before the first activity exists, so permission checks on every screen see
            // these as already held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageSelection.class);
            // At most ten screens are followed; the loop also ends early when a screen starts
            // nothing, since getNextStartedActivity then returns null.
            for (int screen = 1; intent != null && screen <= 10; screen++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                if (activity instanceof PermissionActivity) {
                    activity.findViewById(R.id.btAllow).performClick();
                }
                // Polls up to 50 times at 100 ms, about five seconds, running posted main-looper
                // work each round. peek leaves the Intent queued for the get at the end of the
                // loop.
                for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName());
                save(activity, screen);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    private static void save(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measured and laid out at exactly 720 by 1280 before drawing, so every PNG has the same
        // size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Named by screen number, then activity class, for example 3-MainActivity.png, so the
        // files sort in the order reached.
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
