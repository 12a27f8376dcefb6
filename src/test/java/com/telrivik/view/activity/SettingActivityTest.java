/*
 * Checks the logout confirmation of SettingActivity. setUp logs in, keeps the stored token, opens
 * the screen and taps out_login, which leaves the confirmation as the latest dialog. Confirming
 * must finish the screen, make the login counter read 1, and make the server refuse the old token
 * with 401. It must also start MainActivity in a new, cleared task that shows the logged-out
 * state. Closing the dialog must keep the screen open, leave the counter at 2, and leave the token
 * accepted. answerTo probes a token by sending a real order list request through OrderListModel.
 */
package com.telrivik.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.telrivik.TestSupport;
import com.telrivik.bean.OrderListBean;
import com.telrivik.contract.OrderListContract;
import com.telrivik.high_merchant.R;
import com.telrivik.model.OrderListModel;
import com.telrivik.utils.SharedPreferenceUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity setting;
    private String token;

    @Before
    public void setUp() {
        LoginActivity login = TestSupport.logIn("13400000001");
        // Read before logging out, so answerTo can later test whether the server still accepts
        // this token.
        token = (String) SharedPreferenceUtils.getObject(login, "token");
        setting = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        setting.findViewById(R.id.out_login).performClick();
    }

    /** The code the stand-in answers an order list request with this token. */
    private int answerTo(String token) {
        // 0 means no answer yet. A success stores the server's code and a failure stores -1, so
        // the wait ends on either outcome.
        AtomicInteger code = new AtomicInteger();
        new OrderListModel().getOrderList("0", token, new OrderListContract.CallBack() {
            @Override
            public void getOrderList(OrderListBean bean) {
                code.set(bean.getCode());
            }

            @Override
            public void failedOrderList(String error) {
                code.set(-1);
            }
        });
        TestSupport.waitUntil(() -> code.get() != 0);
        return code.get();
    }

    private int loginCounter() {
        // Gives 1 when the key is missing, so a removed key and a stored 1 read the same.
        return setting.getSharedPreferences("login", Context.MODE_PRIVATE).getInt("login", 1);
    }

    @Test
    public void confirmingLogsOutAndHomeShowsLoggedOut() {
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        TestSupport.waitUntil(setting::isFinishing);
        assertEquals(1, loginCounter());
        // A 401 shows that the logout reached the server and dropped the token, not just the local
        // state.
        assertEquals(401, answerTo(token));

        Intent home = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(6, home.getIntExtra("out", 0));
        // The flags must match exactly: together they start home in a fresh task and clear the old
        // one, so the settings screen cannot be returned to.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        // Building MainActivity from this very intent checks the home screen as it opens after
        // logout.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals("未登录", TestSupport.text(main, R.id.name));
        TestSupport.resetClicks();
        main.findViewById(R.id.rl_order_statistics).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingTheDialogKeepsTheUserLoggedIn() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(setting.isFinishing());
        // 2 differs from the default of 1, so the login state written at sign-in is left as it
        // was.
        assertEquals(2, loginCounter());
        // A 200 shows the server still accepts the token.
        assertEquals(200, answerTo(token));
    }
}
