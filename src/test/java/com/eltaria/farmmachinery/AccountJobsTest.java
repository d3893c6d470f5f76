/*
 * Drives the account screens under Robolectric against the test server. Each test first logs a
 * user in with TestSupport.loggedInUser. It then builds an activity, either directly or by tapping
 * a row on the mine tab of MainActivity, and fills views and clicks through the static helpers:
 * dialogFrom taps a view until an AlertDialog appears, input and ok type into and confirm that
 * dialog, and toastAfterClick reads the newest toast after one click. Outcomes are awaited as a
 * toast, a started activity or the activity finishing. They are then checked against the server's
 * copy of the user from MineJobsTest.serverUser or against a login post.
 */
package com.eltaria.farmmachinery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.eltaria.farmmachinery.bean.UserBean;
import com.eltaria.farmmachinery.ui.activity.AccountSetActivity;
import com.eltaria.farmmachinery.ui.activity.BasicInformationActivity;
import com.eltaria.farmmachinery.ui.activity.LogOutActivity;
import com.eltaria.farmmachinery.ui.activity.MainActivity;
import com.eltaria.farmmachinery.ui.activity.ModifyPasswordActivity;
import com.eltaria.farmmachinery.ui.activity.ModifyPhoneActivity;
import com.eltaria.farmmachinery.ui.fragment.MineFragment;
import com.eltaria.farmmachinery.utils.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J16 basic information, J17 account settings, J18 modify phone, J19 modify password, J20 cancel account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** Opens the mine tab for a logged-in user, waits for the user info, taps a row and starts the screen it opens. */
    private static Activity openFromMine(int rowId) throws Exception {
        // The returned phone number is kept so that the wait below passes only once the bean
        // belongs to this user, not to one left over from earlier.
        String tel = TestSupport.loggedInUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user bean fills in after setup, so clicking a row before this wait would run against
        // a missing or stale bean.
        TestSupport.await(() -> User.INSTANCE.getUserBean() != null && tel.equals(User.INSTANCE.getUserBean().getTel()));
        ((MineFragment) main.getSupportFragmentManager().getFragments().get(3)).requireView().findViewById(rowId).performClick();
        // Robolectric only records the started intent, so open rebuilds that screen from it to
        // give the test a live activity.
        return open(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Resolves the target class by name from the intent's component and builds it with the same
     * intent, so its extras arrive. The cast relies on that component naming an Activity subclass.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Taps the view until it shows an AlertDialog (its list may still be loading), and returns the dialog. */
    private static AlertDialog dialogFrom(View v) {
        // Clears earlier dialogs, so getLatestAlertDialog can only return one that a tap here
        // opened.
        ShadowAlertDialog.reset();
        TestSupport.await(() -> {
            // Clicks only while no dialog is up. A list that loads late gets retried, but a dialog
            // already shown is not opened a second time.
            if (ShadowAlertDialog.getLatestAlertDialog() == null) v.performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Awaiting a condition that is already true is used for what TestSupport.await does around
        // its check, so the click's follow-up work is handled before the caller goes on.
        TestSupport.await(() -> true);
    }

    private static void input(View v, String text) {
        // Every text field edited here goes through the same dialog layout, which must contain an
        // EditText with id etName.
        AlertDialog dialog = dialogFrom(v);
        ((EditText) dialog.findViewById(R.id.etName)).setText(text);
        ok(dialog);
    }

    private static String toastAfterClick(View v) {
        // Resetting first means a null result shows the click raised no toast, instead of
        // returning an older one.
        ShadowToast.reset();
        v.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void basicInformationSavesEveryField() throws Exception {
        // Picking item 2 of the occupation dialog and item 1 of the machine dialog must store the
        // two names asserted at the end, and the woman radio button stores sex 0.
        Activity a = openFromMine(R.id.rlInformation);
        assertEquals(BasicInformationActivity.class, a.getClass());
        input(a.findViewById(R.id.tvNameValue), "Alice");
        input(a.findViewById(R.id.tvNickValue), "Ali");
        a.findViewById(R.id.rbWoMan).performClick();
        shadowOf(dialogFrom(a.findViewById(R.id.tvTmtValue))).clickOnItem(2);
        shadowOf(dialogFrom(a.findViewById(R.id.tvConditionValue))).clickOnItem(1);
        // Confirming the location dialog without choosing anything keeps its first province, city
        // and area, shown as the three names joined by two spaces.
        ok(dialogFrom(a.findViewById(R.id.tvLocationValue)));
        assertEquals("北京市  北京市  东城区", ((TextView) a.findViewById(R.id.tvLocationValue)).getText().toString());

        a.findViewById(R.id.rlRight).performClick();
        // The save reports only through a toast, so the server check waits for that text first.
        TestSupport.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject u = MineJobsTest.serverUser();
        // Joining the eight fields with | compares them in one assertion, and a mismatch shows
        // every field in the message.
        assertEquals("Alice|Ali|0|农机合作社|暂无农机|北京市|北京市|东城区", String.join("|", u.get("name").getAsString(),
                u.get("nick").getAsString(), u.get("sex").getAsString(), u.get("occupationName").getAsString(),
                u.get("machineName").getAsString(), u.get("province").getAsString(), u.get("city").getAsString(),
                u.get("area").getAsString()));
    }

    @Test
    public void basicInformationLeavesOutWhatTheProfileLacks() throws Exception {
        TestSupport.loggedInUser();
        JsonObject profile = MineJobsTest.serverUser();
        // Strips location, occupation and machine from the server profile. The test then checks
        // that saving only a new name leaves the server's stored values for those fields as
        // asserted, rather than overwriting them.
        for (String k : new String[]{"province", "city", "area", "occupation", "machine"}) profile.remove(k);
        // The stripped profile replaces the logged-in bean before the activity is built, so the
        // form starts from it.
        User.INSTANCE.setUserBean(new Gson().fromJson(profile, UserBean.class));
        Activity a = Robolectric.buildActivity(BasicInformationActivity.class).setup().get();
        input(a.findViewById(R.id.tvNameValue), "Bob");
        a.findViewById(R.id.rlRight).performClick();
        TestSupport.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject u = MineJobsTest.serverUser();
        assertEquals("Bob|01|0101|010101|101|201", String.join("|", u.get("name").getAsString(), u.get("province").getAsString(),
                u.get("city").getAsString(), u.get("area").getAsString(), u.get("occupation").getAsString(), u.get("machine").getAsString()));
    }

    @Test
    public void accountSettingsShowPhoneBindWechatAndOpenRows() throws Exception {
        // Checks that the phone row shows the bean's tel and that turning the WeChat switch on
        // stores an openid matching the server. It also checks that the phone, modify and log-out
        // rows each lead to their screen.
        Activity a = openFromMine(R.id.rlSet);
        assertEquals(AccountSetActivity.class, a.getClass());
        assertEquals(User.INSTANCE.getUserBean().getTel(), ((TextView) a.findViewById(R.id.tvPhone)).getText().toString());
        Switch wechat = a.findViewById(R.id.switchWeixin);
        assertFalse(wechat.isChecked());
        wechat.performClick();
        // Waits for the bean's openid to become non-empty after the switch click, then compares it
        // with the server's stored openid.
        TestSupport.await(() -> !User.INSTANCE.getUserBean().getOpenid().isEmpty());
        assertEquals(User.INSTANCE.getUserBean().getOpenid(), MineJobsTest.serverUser().get("openid").getAsString());

        a.findViewById(R.id.tvPhone).performClick();
        assertEquals(ModifyPhoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.tvModify).performClick();
        assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.tvLogOut).performClick();
        // Log-out asks for confirmation first, so nothing is started until the latest dialog's
        // positive button is clicked.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        ok(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(LogOutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void modifyPhoneWithCodeFromNewPhone() throws Exception {
        // The own number is kept to show later that asking a code for an already registered number
        // fails.
        String ownTel = TestSupport.loggedInUser();
        Activity a = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        String tel = TestSupport.newPhone();
        // Item 0 of the area code dialog sets the prefix shown as 86.
        shadowOf(dialogFrom(a.findViewById(R.id.tvAreaCode))).clickOnItem(0);
        TestSupport.await(() -> "86".equals(((TextView) a.findViewById(R.id.tvAreaCode)).getText().toString()));
        ((EditText) a.findViewById(R.id.etPhone)).setText(tel);
        TextView getCode = a.findViewById(R.id.tvGetCode);
        getCode.performClick();
        // A button text ending in s means the countdown started after the send.
        TestSupport.await(() -> getCode.getText().toString().endsWith("s"));
        // once the countdown is over, a send that fails leaves the button ready
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        ((EditText) a.findViewById(R.id.etPhone)).setText(ownTel);
        // The own number is registered, so this send fails. The button must then read its idle
        // text again, not a countdown.
        getCode.performClick();
        TestSupport.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取验证码", getCode.getText().toString());
        ((EditText) a.findViewById(R.id.etPhone)).setText(tel);
        ((EditText) a.findViewById(R.id.etAuthCode)).setText(TestSupport.code(tel, "3"));
        // The code is the one TestSupport.code gives for tel, which is put back in the phone field
        // first. Finishing the activity marks the change as done.
        a.findViewById(R.id.tvModify).performClick();
        TestSupport.await(a::isFinishing);
        assertEquals(tel, MineJobsTest.serverUser().get("tel").getAsString());
    }

    @Test
    public void modifyPasswordThenLoginWithIt() throws Exception {
        String tel = TestSupport.loggedInUser();
        Activity a = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.etPassword)).setText("newpass9");
        ((EditText) a.findViewById(R.id.etPasswordConfirm)).setText("newpass9");
        a.findViewById(R.id.tvModify).performClick();
        TestSupport.await(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A server login with the new password returning code 200 shows that the change reached
        // the server.
        assertEquals(200, TestSupport.post("machine/app/user/login", "tel", tel, "pass", "newpass9").get("code").getAsInt());
    }

    /** Empty password, then empty confirmation, then mismatch: each stops before any request. */
    @Test
    public void modifyPasswordChecksInOrder() throws Exception {
        String tel = TestSupport.loggedInUser();
        Activity a = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        View modify = a.findViewById(R.id.tvModify);
        // With both fields empty, and again with only the confirmation filled, the toast is the
        // password hint, because the password is checked first.
        assertEquals(a.getString(R.string.password_hint), toastAfterClick(modify));
        ((EditText) a.findViewById(R.id.etPasswordConfirm)).setText("abc123");
        assertEquals(a.getString(R.string.password_hint), toastAfterClick(modify));
        ((EditText) a.findViewById(R.id.etPasswordConfirm)).setText("");
        ((EditText) a.findViewById(R.id.etPassword)).setText("abc123");
        // With the password set and the confirmation empty, the toast is the confirmation hint.
        assertEquals(a.getString(R.string.password_confirm_hint), toastAfterClick(modify));
        ((EditText) a.findViewById(R.id.etPasswordConfirm)).setText("abc124");
        assertEquals("两次密码输入不一致", toastAfterClick(modify));
        // Lets queued work run before checking that the activity stayed open.
        TestSupport.await(() -> true);
        assertFalse(a.isFinishing());
        // The old password secret1 still logging in shows that none of the three rejected attempts
        // changed it.
        assertEquals(200, TestSupport.post("machine/app/user/login", "tel", tel, "pass", "secret1").get("code").getAsInt());
    }

    @Test
    public void cancelAccountNeedsTheCheckbox() throws Exception {
        String tel = TestSupport.loggedInUser();
        Activity a = Robolectric.buildActivity(LogOutActivity.class).setup().get();
        // Without the checkbox ticked, the click only raises this toast.
        assertEquals("请点击同意以上信息", toastAfterClick(a.findViewById(R.id.tvLogOut)));
        a.findViewById(R.id.checkBox).performClick();
        a.findViewById(R.id.tvLogOut).performClick();
        TestSupport.await(a::isFinishing);
        // Cancelling must announce itself with an ACTION_LOG_OUT broadcast; afterwards the server
        // refuses the old number as unregistered.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "ACTION_LOG_OUT".equals(i.getAction())));
        assertEquals("该手机号未注册", TestSupport.post("machine/app/user/login", "tel", tel, "pass", "secret1").get("msg").getAsString());
    }
}
