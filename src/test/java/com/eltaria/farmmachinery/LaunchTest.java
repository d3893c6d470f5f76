/*
 * Checks where the launch screen sends the user. Each test builds LauncherActivity, waits until it
 * starts its next activity and compares that activity's class name. Storing a logged-in flag
 * through MyconfigKt beforehand switches the target from LoginActivity to MainActivity.
 */
package com.eltaria.farmmachinery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eltaria.farmmachinery.ui.activity.LauncherActivity;
import com.eltaria.farmmachinery.ui.activity.LoginActivity;
import com.eltaria.farmmachinery.ui.activity.MainActivity;
import com.eltaria.farmmachinery.utils.MyconfigKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J1: the launch image, then the login screen, or the main screen when a login is stored. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * The launcher starts its next screen some time after setup rather than during it, so this
     * waits instead of checking once. The one-element array lets the lambda keep the intent it
     * saw.
     */
    private String nextScreen() {
        ShadowActivity launcher = shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = launcher.getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void withoutLoginGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void withStoredLoginGoesToMain() {
        MyconfigKt.saveLogin(true);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
