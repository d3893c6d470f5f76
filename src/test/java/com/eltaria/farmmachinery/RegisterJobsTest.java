/*
 * Walks RegisterActivity's form using the LoginJobsTest helpers. After waiting for the view
 * model's region, area-code, trade and condition lists, it taps register with one more field
 * filled each time and expects a different message for each missing field. It then fills the
 * pickers and the code, registers, and logs in directly on the server. A second test checks that a
 * code request failing after the countdown has run out leaves the button's normal label.
 */
package com.eltaria.farmmachinery;

import static com.eltaria.farmmachinery.LoginJobsTest.pickFromLatestList;
import static com.eltaria.farmmachinery.LoginJobsTest.tap;
import static com.eltaria.farmmachinery.LoginJobsTest.text;
import static com.eltaria.farmmachinery.LoginJobsTest.toastAfter;
import static com.eltaria.farmmachinery.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.eltaria.farmmachinery.ui.activity.LoginActivity;
import com.eltaria.farmmachinery.ui.activity.RegisterActivity;
import com.eltaria.farmmachinery.ui.viewmodel.RegisterViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** J5 register: each missing field tells its own message in the code's order; pickers; code; success. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void registerFillsFormInOrderThenLogsIn() throws Exception {
        String tel = TestSupport.newPhone();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterViewModel vm = a.getViewModel();
        // All four lists arrive asynchronously and feed the pickers tapped later, so each must be
        // non-empty first.
        TestSupport.await(() -> !vm.getOptions1Items().isEmpty() && !vm.getAreaCodeList().isEmpty()
                && !vm.getTmtList().isEmpty() && !vm.getConditionList().isEmpty());
        // The screen fills in an area code on its own. Clearing it lets the area-code check be
        // reached right after the name.
        vm.getAreaCode().setValue("");
        assertEquals("请输入姓名", toastAfter(() -> tap(a, R.id.tvRegister)));
        type(a, R.id.etName, "Zhang");
        assertEquals("请选择区号", toastAfter(() -> tap(a, R.id.tvRegister)));
        tap(a, R.id.tvPhoneType);
        // Index 2 of the area list is 853, as the shown text then confirms.
        pickFromLatestList(2);
        assertEquals("853", text(a, R.id.tvPhoneType));
        assertEquals("请输入电话号码", toastAfter(() -> tap(a, R.id.tvRegister)));
        type(a, R.id.etPhone, tel);
        assertEquals("请输入密码", toastAfter(() -> tap(a, R.id.tvRegister)));
        type(a, R.id.etPassword, "pw12345");
        assertEquals("请输入验证码", toastAfter(() -> tap(a, R.id.tvRegister)));
        assertEquals("发送成功", toastAfter(() -> tap(a, R.id.tvGetCode)));
        assertTrue(text(a, R.id.tvGetCode).matches("\\d+s"));
        // Type 1 is the same code type that LoginJobsTest.registered() uses for registration.
        type(a, R.id.etAuthCode, TestSupport.code(tel, "1"));
        assertEquals("请选择所在区域", toastAfter(() -> tap(a, R.id.tvRegister)));
        tap(a, R.id.rlLocation);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup columns = (ViewGroup) shadowOf(picker).getView();
        ((NumberPicker) columns.getChildAt(2)).setValue(1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市  北京市  海淀区", text(a, R.id.tvLocation));
        assertEquals("请选择所在行业", toastAfter(() -> tap(a, R.id.tvRegister)));
        tap(a, R.id.rlTmt);
        pickFromLatestList(1);
        assertEquals("农机手", text(a, R.id.tvTmt));
        assertEquals("请选择农机情况", toastAfter(() -> tap(a, R.id.tvRegister)));
        tap(a, R.id.rlCondition);
        pickFromLatestList(2);
        assertEquals("计划购买", text(a, R.id.tvCondition));
        assertEquals("注册成功", toastAfter(() -> tap(a, R.id.tvRegister)));
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The screen ends on LoginActivity, not logged in, so a direct server login with the new
        // password shows the account exists.
        assertEquals(200, TestSupport.post("machine/app/user/login", "tel", tel, "pass", "pw12345").get("code").getAsInt());
    }

    @Test
    public void sendThatFailsAfterTheCountdownLeavesTheButtonReady() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TestSupport.await(() -> !text(a, R.id.tvPhoneType).isEmpty());
        type(a, R.id.etPhone, TestSupport.newPhone());
        assertEquals("发送成功", toastAfter(() -> tap(a, R.id.tvGetCode)));
        // 61 seconds of looper time runs the countdown out, so the button can send again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        type(a, R.id.etPhone, LoginJobsTest.registered());
        assertEquals("该手机号已注册", toastAfter(() -> tap(a, R.id.tvGetCode)));
        // A failed send leaves the button's plain label, not a countdown.
        assertEquals("获取验证码", text(a, R.id.tvGetCode));
    }
}
