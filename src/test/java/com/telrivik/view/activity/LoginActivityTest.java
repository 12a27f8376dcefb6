/*
 * Robolectric tests for LoginActivity, driven through its widgets against the BackendServer that
 * TestSupport starts. They cover the phone checks before a code is sent, the countdown, a full
 * login and what it stores, refusals without the agreement or with a wrong code, and the two
 * agreement links. Each test uses its own phone number, because the backend lives for the whole
 * JVM and keeps codes per number.
 */
package com.telrivik.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.telrivik.TestSupport;
import com.telrivik.high_merchant.R;
import com.telrivik.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.resetClicks();
        login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    /**
     * Clicks are reset on every send, since two sends inside one second would otherwise be refused
     * by the guard.
     */
    private void sendCode(String phone) {
        type(R.id.phoneNum, phone);
        TestSupport.resetClicks();
        login.findViewById(R.id.send_verify).performClick();
    }

    @Test
    public void sendCodeChecksThePhoneThenCountsDown() {
        // An empty phone is refused with a toast before anything is sent.
        sendCode("");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A ten-digit number fails the format check, so the backend records no code for it.
        sendCode("1380013800");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.backend().lastCode("1380013800"));

        // A valid number reaches the backend, then the send button's label turns into a countdown.
        sendCode("13700000002");
        TestSupport.waitUntil(() -> TestSupport.backend().lastCode("13700000002") != null);
        TestSupport.waitUntil(() -> TestSupport.text(login, R.id.send_verify).endsWith("s后重新发送"));
        // The first label seen after the send must show 60 seconds left.
        assertEquals("60s后重新发送", TestSupport.text(login, R.id.send_verify));
    }

    @Test
    public void rightCodeLogsInAndStoresPhoneTokenAndCounter() {
        // logIn sends a code, reads it back from the backend, ticks the agreement and logs in,
        // then waits for the activity to finish.
        LoginActivity done = TestSupport.logIn("13700000003");
        assertEquals(MainActivity.class.getName(),
                shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // The phone is stored as a String under phone, and the server's token under token.
        assertEquals("13700000003", SharedPreferenceUtils.getObject(done, "phone"));
        assertNotNull(SharedPreferenceUtils.getObject(done, "token"));
        // The counter in the separate login file goes from its default 1 to 2; logout in
        // SettingActivity writes 1 back.
        assertEquals(2, done.getSharedPreferences("login", Context.MODE_PRIVATE).getInt("login", 1));

        // Once logged in, the login screen passes straight on to home.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // With the counter at 2, a new login screen finishes at once.
        assertTrue(again.isFinishing());
    }

    @Test
    public void loginIsRefusedWithoutAgreementOrWithAWrongCode() {
        sendCode("13700000004");
        TestSupport.waitUntil(() -> TestSupport.backend().lastCode("13700000004") != null);
        String code = TestSupport.backend().lastCode("13700000004");
        type(R.id.verify_code, code);
        // The right code without the agreement ticked is refused.
        login.findViewById(R.id.login).performClick();
        assertEquals("请阅读并同意《用户协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.iv_circle).performClick();
        // A code of the wrong length is refused at once; the assert has no wait, so the click
        // itself raises the toast.
        type(R.id.verify_code, "123");
        login.findViewById(R.id.login).performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // Clearing toasts makes the wait below match only the toast raised by the server's answer.
        ShadowToast.reset();
        // This picks a well-formed code that differs from the real one: 0000, or 1111 when the
        // real code is 0000.
        type(R.id.verify_code, code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.login).performClick();
        TestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused login the counter keeps its default 1 and no screen is started.
        assertEquals(1, login.getSharedPreferences("login", Context.MODE_PRIVATE).getInt("login", 1));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheirTexts() {
        login.findViewById(R.id.tv_user).performClick();
        // getNextStartedActivity consumes the intent, so the later call sees only the privacy
        // link's intent.
        Intent user = shadowOf(login).getNextStartedActivity();
        assertEquals(UserProtocolActivity.class.getName(), user.getComponent().getClassName());
        // The screen is built from the captured intent and must show the user agreement texts.
        UserProtocolActivity userScreen = Robolectric.buildActivity(UserProtocolActivity.class, user).setup().get();
        assertEquals(login.getString(R.string.user_protocol_title), TestSupport.text(userScreen, R.id.title));
        assertEquals(login.getString(R.string.user_protocol), TestSupport.text(userScreen, R.id.content));
        // Back finishes the agreement screen.
        userScreen.findViewById(R.id.back).performClick();
        assertTrue(userScreen.isFinishing());

        login.findViewById(R.id.tv_private).performClick();
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(PrivateProtocolActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy screen reuses the same layout and views, with its own texts in place.
        PrivateProtocolActivity privacyScreen = Robolectric.buildActivity(PrivateProtocolActivity.class, privacy).setup().get();
        assertEquals(login.getString(R.string.private_protocol_title), TestSupport.text(privacyScreen, R.id.title));
        assertEquals(login.getString(R.string.private_protocol), TestSupport.text(privacyScreen, R.id.content));
    }
}
