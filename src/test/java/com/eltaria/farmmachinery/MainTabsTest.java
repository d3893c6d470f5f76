/*
 * Exercises MainActivity with a logged-in user set up before each test. The bottom bars switch
 * which of four fragments is shown. A first back press only toasts and a second one finishes the
 * screen. Resuming after the login flag is cleared starts LoginActivity, and the ACTION_LOG_OUT
 * broadcast finishes the screen. A recreated screen still holds four tab fragments, and closing it
 * while loads are in flight sends no error to RxJava's global handler.
 */
package com.eltaria.farmmachinery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.eltaria.farmmachinery.ui.activity.LoginActivity;
import com.eltaria.farmmachinery.ui.activity.MainActivity;
import com.eltaria.farmmachinery.utils.MyconfigKt;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J7: the four tabs, back twice to exit, the logout broadcast, the login check on resume. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Bar ids in tab order. Index i here pairs with fragment i in the fragment manager's list.
     */
    private static final int[] BARS = {R.id.tvBar1, R.id.tvBar2, R.id.tvBar3, R.id.tvBar4};

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.loggedInUser();
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Visiting tabs 1, 2, 3 and then 0 checks each switch, including the return to the first
        // tab. After each click only the clicked tab's fragment is visible and only its bar is
        // selected.
        for (int tab : new int[]{1, 2, 3, 0}) {
            a.findViewById(BARS[tab]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> fragments = a.getSupportFragmentManager().getFragments();
            for (int i = 0; i < 4; i++) {
                assertEquals("tab " + tab + " fragment " + i, i != tab, fragments.get(i).isHidden());
                assertEquals("tab " + tab + " bar " + i, i == tab, a.findViewById(BARS[i]).isSelected());
            }
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Both presses are sent with no looper time passing between them.
        a.dispatchKeyEvent(back);
        assertEquals(a.getString(R.string.toast_exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void logoutBroadcastFinishesAndResumeChecksLogin() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // A logged-in start opens no other screen, so the later login screen can come only from
        // the check on resume.
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        MyconfigKt.saveLogin(false);
        c.pause().resume();
        assertEquals(LoginActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        // The broadcast is sent through the application context, and idling delivers it to the
        // screen's receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ACTION_LOG_OUT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void recreatedScreenKeepsItsFourTabs() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = c.get().getSupportFragmentManager().getFragments();
        // Recreation must not add a second set of fragments. Exactly four remain, and the list
        // read before the click still reflects which one shows.
        assertEquals(4, fragments.size());
        c.get().findViewById(R.id.tvBar4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments.get(0).isHidden() && !fragments.get(3).isHidden());
    }

    @Test
    public void closingBeforeItsLoadsArriveLeavesNothingToCrash() throws Exception {
        // a home list request and the mine tab's cache scan are still under way as the screen closes
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach no subscriber go to RxJavaPlugins' handler. Capturing them turns late
        // failures into entries in this list.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
            View home = c.get().getSupportFragmentManager().getFragments().get(0).requireView();
            ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
            c.pause().stop().destroy();
            // The sleep and the idle period give pending background work time to finish and post
            // its results after the screen is destroyed.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // This second screen is destroyed straight after start, without resuming, so loads
            // begun during creation also end after the screen is gone.
            Robolectric.buildActivity(MainActivity.class).create().start().stop().destroy();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            // Resetting the handler in finally keeps the capture from leaking into other tests,
            // even if the block throws.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(List.of(), crashes);
    }
}
