/*
 * Drives the login-related screens through their views under Robolectric. registered() creates a
 * fresh account on the server with plain HTTP posts. Small helpers tap views, type and read text,
 * capture toasts and pick dialog list items, and each tap drains the main looper so click handlers
 * run before the next assertion. The tests cover password login, code login with the area-code
 * choice and countdown, the WeChat button and a password reset. They then check the stored login
 * state, or the server's answer to a direct login.
 */
package com.eltaria.farmmachinery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.eltaria.farmmachinery.ui.activity.ForgetPasswordActivity;
import com.eltaria.farmmachinery.ui.activity.LoginActivity;
import com.eltaria.farmmachinery.ui.activity.MainActivity;
import com.eltaria.farmmachinery.utils.MyconfigKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J2 password login, J3 code login, J4 WeChat login, J6 forgot password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** A user registered on the server (not logged in here), password secret1. */
    static String registered() throws Exception {
        // A new phone number per call keeps accounts apart across tests. The code sent with
        // functionType 1 is read back with the same type and passed to register.
        String tel = TestSupport.newPhone();
        TestSupport.post("machine/app/user/sendCode", "areaCode", "86", "functionType", "1", "tel", tel);
        TestSupport.post("machine/app/user/register", "tel", tel, "code", TestSupport.code(tel, "1"),
                "areaCode", "86", "pass", "secret1", "name", "Tester");
        return tel;
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so callers can assert on the
        // screen right after tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toastAfter(Runnable action) {
        // Resetting first means a null latest toast stands for none yet, so the wait ends on a
        // toast from this action and not on one left from an earlier step.
        ShadowToast.reset();
        action.run();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static void pickFromLatestList(int index) {
        // Acts on the most recently shown dialog, so it must come right after the tap that opens
        // the list.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordLogin() throws Exception {
        String tel = registered();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("请输入电话号码", toastAfter(() -> tap(a, R.id.tvLogin)));
        // With only a password typed, the first message still appears, so the phone number is
        // checked before the password.
        type(a, R.id.etPassword, "secret1");
        assertEquals("请输入电话号码", toastAfter(() -> tap(a, R.id.tvLogin)));
        type(a, R.id.etPhone, tel);
        type(a, R.id.etPassword, "");
        assertEquals("请输入密码", toastAfter(() -> tap(a, R.id.tvLogin)));
        type(a, R.id.etPassword, "secret1");
        tap(a, R.id.tvLogin);
        // Login finishes the screen only after the server answers, so the test waits for that
        // before reading the started activity.
        TestSupport.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MyconfigKt.isLogin());
        assertFalse(MyconfigKt.getToken().isEmpty());
    }

    @Test
    public void codeLogin() throws Exception {
        String tel = registered();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The area list arrives asynchronously. The test waits for it before opening the area-code
        // dialog, whose second item it expects to be 852.
        TestSupport.await(() -> !a.getViewModel().getAreaList().isEmpty());
        tap(a, R.id.tvLoginType);
        type(a, R.id.etPhone, tel);
        // With no area code chosen, asking for a code gives the area_code_hint message.
        assertEquals(a.getString(R.string.area_code_hint), toastAfter(() -> tap(a, R.id.tvGetCode)));
        tap(a, R.id.tvAreaCode);
        assertEquals("852", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[1].toString());
        pickFromLatestList(1);
        assertEquals("852", text(a, R.id.tvAreaCode));
        assertEquals("发送成功", toastAfter(() -> tap(a, R.id.tvGetCode)));
        String first = text(a, R.id.tvGetCode);
        // After a successful send the button shows a number followed by s. The first value is kept
        // to compare after three seconds of looper time.
        assertTrue(first, first.matches("\\d+s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(first, text(a, R.id.tvGetCode));
        assertEquals("请输入验证码", toastAfter(() -> tap(a, R.id.tvLogin)));
        type(a, R.id.etAuthCode, TestSupport.code(tel, "2"));
        tap(a, R.id.tvLogin);
        TestSupport.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MyconfigKt.isLogin());
    }

    @Test
    public void weixinLoginTellsAuthorisation() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowToast.reset();
        // No wait follows this tap, so the toast must already be shown once the looper is idle.
        tap(a, R.id.ivWeixin);
        // The stand-in completes both steps; the profile's completion is told, and the screen stays.
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordThenLoginWithNewOne() throws Exception {
        String tel = registered();
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        TestSupport.await(() -> !a.getViewModel().getAreaList().isEmpty());
        tap(a, R.id.tvAreaCode);
        pickFromLatestList(0);
        assertEquals("86", text(a, R.id.tvAreaCode));
        type(a, R.id.etPhone, tel);
        assertEquals("发送成功", toastAfter(() -> tap(a, R.id.tvGetCode)));
        assertTrue(text(a, R.id.tvGetCode).matches("\\d+s"));
        type(a, R.id.etAuthCode, TestSupport.code(tel, "4"));
        type(a, R.id.etPassword, "newpass9");
        assertEquals("修改成功", toastAfter(() -> tap(a, R.id.tvReset)));
        assertTrue(a.isFinishing());
        // Direct logins against the server confirm the change: the new password gets code 200 and
        // the old one 400.
        assertEquals(200, TestSupport.post("machine/app/user/login", "tel", tel, "pass", "newpass9").get("code").getAsInt());
        assertEquals(400, TestSupport.post("machine/app/user/login", "tel", tel, "pass", "secret1").get("code").getAsInt());
    }
}
