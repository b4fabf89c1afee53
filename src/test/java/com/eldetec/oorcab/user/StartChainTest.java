/*
 * Grants the location and notification permissions up front, then walks the launcher chain screen
 * by screen. LanguageSelection must start PermissionActivity, and tapping the allow button there
 * must start SplashActivity. Robolectric only records started Intents, so each screen is built by
 * hand from the Intent its predecessor started.
 */
package com.eldetec.oorcab.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.eldetec.oorcab.user.activity.LanguageSelection;
import com.eldetec.oorcab.user.activity.PermissionActivity;
import com.eldetec.oorcab.user.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher hands on to PermissionActivity, which opens SplashActivity once all is granted. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Test
    public void launcherReachesSplashThroughPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        LanguageSelection launcher = Robolectric.buildActivity(LanguageSelection.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        // With all three permissions already granted, the allow button leads straight to
        // SplashActivity.
        permission.findViewById(R.id.btAllow).performClick();
        Intent splash = shadowOf(permission).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
    }
}
