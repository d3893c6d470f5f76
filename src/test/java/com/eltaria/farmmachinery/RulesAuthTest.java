/*
 * Tests the response handling under the login screens. ResponseTransformer.handleResult() passes
 * data on for a success reply and routes failures to an ErrorConsumer. Here that consumer is
 * subclassed to record each status and message. A separate test shows a wrong password toasting
 * the server's message and clearing the stored login flag and token.
 */
package com.eltaria.farmmachinery;

import static com.eltaria.farmmachinery.LoginJobsTest.tap;
import static com.eltaria.farmmachinery.LoginJobsTest.toastAfter;
import static com.eltaria.farmmachinery.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.eltaria.farmmachinery.http.APIServiceImp;
import com.eltaria.farmmachinery.http.ErrorConsumer;
import com.eltaria.farmmachinery.http.ResponseTransformer;
import com.eltaria.farmmachinery.ui.activity.LoginActivity;
import com.eltaria.farmmachinery.utils.MyconfigKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The rules the login jobs rest on: success code, 413, server messages, transport failures. */
@RunWith(RobolectricTestRunner.class)
public class RulesAuthTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** Collects what ErrorConsumer hands on. */
    private static final class Errors extends ErrorConsumer {
        /**
         * Each entry is the status, a space and the message, in the order the errors arrive.
         */
        final List<String> seen = new ArrayList<>();

        @Override
        public void onError(int status, String msg) {
            seen.add(status + " " + msg);
        }
    }

    @Test
    public void successCodeGivesData413AndTransportFailureGiveStatus() {
        List<Object> data = new ArrayList<>();
        Errors errors = new Errors();
        APIServiceImp.INSTANCE.getApiService().getAreaCode().compose(ResponseTransformer.INSTANCE.handleResult())
                .blockingSubscribe(o -> data.add(o.getIncludeNull()), errors);
        assertTrue(errors.seen.isEmpty());
        assertEquals("86", ((List<?>) data.get(0)).get(0));

        MyconfigKt.saveToken("no-such-token");
        APIServiceImp.INSTANCE.getApiService().getUserInfo().compose(ResponseTransformer.INSTANCE.handleResult())
                .blockingSubscribe(o -> data.add(o), errors);
        // The unknown token adds no data: only the earlier area-code list is there, and the error
        // carries status 413.
        assertEquals(1, data.size());
        assertTrue(errors.seen.toString(), errors.seen.get(0).startsWith("413 "));

        // A transport exception passed straight to accept becomes status 1314 with a fixed
        // message.
        errors.accept(new IOException("connection refused"));
        assertEquals("1314 加载失败!", errors.seen.get(1));
    }

    @Test
    public void wrongPasswordToastsServerMessageAndClearsLogin() throws Exception {
        String tel = LoginJobsTest.registered();
        MyconfigKt.saveLogin(true);
        // A login and token stored before the attempt show that a failed login clears them rather
        // than leaving the old values.
        MyconfigKt.saveToken("old");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.etPhone, tel);
        type(a, R.id.etPassword, "wrong");
        assertEquals("密码错误", toastAfter(() -> tap(a, R.id.tvLogin)));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(MyconfigKt.isLogin());
        assertEquals("", MyconfigKt.getToken());
    }
}
