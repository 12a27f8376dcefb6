/*
 * Checks the monthly order statistics screen against orders made through RiderDeliveryActivity.
 * The first test logs in, enters two orders and takes both by tapping row 0 twice. It then expects
 * this month's header, one row for today with count 2, and a total of 2. Choosing March 2025 in
 * the month picker, whose day field must be hidden, must then show the empty view and a total of
 * 0. The second test stores an unknown token and expects a logged failure, with the screen left
 * blank and still open. Each check on asynchronous answers waits through TestSupport.waitUntil
 * first.
 */
package com.telrivik.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.TestSupport;
import com.telrivik.dialog.YearAndMonPickerDialog;
import com.telrivik.high_merchant.R;
import com.telrivik.utils.SharedPreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OrderStatisticsActivityTest {

    private OrderStatisticsActivity open() {
        // setup() runs the full create, start and resume sequence, so any loading started on
        // creation is already under way when open returns.
        return Robolectric.buildActivity(OrderStatisticsActivity.class, new Intent()).setup().get();
    }

    @Test
    public void showsThisMonthThenAnotherChosenInThePicker() {
        TestSupport.logIn("13500000001");
        RiderDeliveryActivity rider = Robolectric.buildActivity(RiderDeliveryActivity.class, new Intent()).setup().get();
        RecyclerView orders = rider.findViewById(R.id.recycler);
        TestSupport.enterOrder(rider, "张三", "13900000001", "一号路1号");
        TestSupport.waitUntil(() -> orders.getAdapter().getItemCount() == 1);
        TestSupport.enterOrder(rider, "李四", "13900000002", "二号路2号");
        TestSupport.waitUntil(() -> orders.getAdapter().getItemCount() == 2);
        // Tapping row 0 takes that order and removes it from the new list; the second tap takes
        // the other one, so both takings are what today's row later counts as 2.
        TestSupport.row(orders, 0).performClick();
        TestSupport.waitUntil(() -> orders.getAdapter().getItemCount() == 1);
        TestSupport.row(orders, 0).performClick();
        TestSupport.waitUntil(() -> orders.getAdapter().getItemCount() == 0);

        OrderStatisticsActivity screen = open();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年", TestSupport.text(screen, R.id.year));
        // Calendar.MONTH is zero-based, hence the +1: in March it gives 2 and the header must read
        // 3月.
        assertEquals((now.get(Calendar.MONTH) + 1) + "月", TestSupport.text(screen, R.id.month));
        RecyclerView days = screen.findViewById(R.id.recycler);
        // There is exactly one row because both orders were taken on the same day.
        TestSupport.waitUntil(() -> days.getAdapter().getItemCount() == 1);
        View today = TestSupport.row(days, 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), TestSupport.text(today, R.id.date));
        assertEquals("2", TestSupport.text(today, R.id.count));
        assertEquals("共接单：2", TestSupport.text(screen, R.id.totalCount));

        screen.findViewById(R.id.month).performClick();
        YearAndMonPickerDialog picker = (YearAndMonPickerDialog) ShadowDialog.getLatestDialog();
        // The day spinner's id is looked up by name among the platform's own ids; the month picker
        // must hide it.
        int dayField = Resources.getSystem().getIdentifier("day", "id", "android");
        assertEquals(View.GONE, picker.getDatePicker().findViewById(dayField).getVisibility());
        // A month in which none of the orders taken above are expected, so the list must come back
        // empty.
        picker.updateDate(2025, Calendar.MARCH, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> "2025年".equals(TestSupport.text(screen, R.id.year)));
        assertEquals("3月", TestSupport.text(screen, R.id.month));
        // The new month's answer arrives asynchronously, so the test waits for the empty view
        // before checking that the list is hidden.
        TestSupport.waitUntil(() -> screen.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, days.getVisibility());
        assertEquals("共接单：0", TestSupport.text(screen, R.id.totalCount));
    }

    @Test
    public void aRefusedTokenLeavesTheScreenAsItWas() {
        TestSupport.backend();
        // Stored directly instead of logging in, so the request carries a token that the server
        // has no record of.
        SharedPreferenceUtils.putObject(RuntimeEnvironment.getApplication(), "token", "forgotten");
        OrderStatisticsActivity screen = open();
        // The answer holds no records: the screen is told it failed.
        TestSupport.waitUntil(() -> !ShadowLog.getLogsForTag("Dev订单统计失败 ").isEmpty());
        assertFalse(screen.isFinishing());
        // An empty total, rather than 共接单：0, shows that the failure path never set the text.
        assertEquals("", TestSupport.text(screen, R.id.totalCount));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
