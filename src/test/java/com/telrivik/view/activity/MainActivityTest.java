/*
 * Checks under Robolectric that the app's launcher activity is MainActivity and that its entries
 * depend on login state. With no login, every entry, the name field included, starts
 * LoginActivity. After TestSupport.logIn, the name field shows the phone and each entry starts its
 * own screen. launch builds the activity the launch intent names, and opened clicks one view and
 * returns the class of the next started activity.
 */
package com.telrivik.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telrivik.TestSupport;
import com.telrivik.high_merchant.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.resetClicks();
    }

    private Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is resolved from the launch intent rather than written in, so the first
        // assertion of the logged-out test also checks which activity the launcher entry points
        // to.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    private String opened(Activity activity, int entry) {
        // Called before every click, not only in setUp, because one test calls opened several
        // times on the same activity.
        TestSupport.resetClicks();
        activity.findViewById(entry).performClick();
        // getNextStartedActivity gives null when nothing was started, so a click that opens
        // nothing fails here with a NullPointerException rather than a mismatch.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutHomeSendsEveryEntryToLogin() throws Exception {
        Activity home = launch();
        assertEquals(MainActivity.class, home.getClass());
        assertEquals("未登录", TestSupport.text(home, R.id.name));
        // The name view is listed too: when logged out, tapping it must also lead to login.
        for (int entry : new int[]{R.id.rl_rider_delivery, R.id.rl_order_statistics, R.id.setting, R.id.name}) {
            assertEquals(LoginActivity.class.getName(), opened(home, entry));
        }
    }

    @Test
    public void loggedInHomeShowsPhoneAndOpensEachScreen() throws Exception {
        // Logging in before launch means the home screen already sees the logged-in state when it
        // is created.
        TestSupport.logIn("13800138000");
        Activity home = launch();
        assertEquals("13800138000", TestSupport.text(home, R.id.name));
        assertEquals(RiderDeliveryActivity.class.getName(), opened(home, R.id.rl_rider_delivery));
        assertEquals(OrderStatisticsActivity.class.getName(), opened(home, R.id.rl_order_statistics));
        assertEquals(SettingActivity.class.getName(), opened(home, R.id.setting));
    }
}
