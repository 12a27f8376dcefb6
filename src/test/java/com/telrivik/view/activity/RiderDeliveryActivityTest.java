/*
 * Drives the rider delivery screen: orders are entered through its dialog and appear under the new
 * tab, and a tap on a row takes that order. list is the screen's recycler, and its adapter changes
 * with the tab, so waitForRows checks the adapter class as well as the row count. The second test
 * checks that input errors are reported by toast and add nothing. It also checks that with an
 * unknown token the refusal is shown as a toast both on opening and on submitting, with the dialog
 * left open.
 */
package com.telrivik.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.TestSupport;
import com.telrivik.adapter.NewOrderAdapter;
import com.telrivik.adapter.OrderListAdapter;
import com.telrivik.adapter.RiderWaitAdapter;
import com.telrivik.high_merchant.R;
import com.telrivik.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RiderDeliveryActivityTest {

    private RiderDeliveryActivity rider;
    private RecyclerView list;

    private void open(String phone) {
        TestSupport.logIn(phone);
        // open sets rider and list together, so the list read by the helpers belongs to this
        // activity.
        rider = Robolectric.buildActivity(RiderDeliveryActivity.class, new Intent()).setup().get();
        list = rider.findViewById(R.id.recycler);
    }

    private void waitForRows(Class<?> adapter, int count) {
        // Requiring the adapter class stops a count left over from the previous tab from ending
        // the wait, e.g. 1 row under NewOrderAdapter when OrderListAdapter is expected.
        TestSupport.waitUntil(() -> adapter.isInstance(list.getAdapter()) && list.getAdapter().getItemCount() == count);
    }

    @Test
    public void addedOrdersShowAsNewAndATapMovesOneToTaken() {
        open("13600000001");
        Dialog dialog = TestSupport.enterOrder(rider, "张三", "13900000001", "一号路1号");
        // The dialog is expected to close once the order is accepted, so waiting for it puts the
        // row checks after the answer.
        TestSupport.waitUntil(() -> !dialog.isShowing());
        waitForRows(NewOrderAdapter.class, 1);
        TestSupport.enterOrder(rider, "李四", "13900000002", "二号路2号");
        waitForRows(NewOrderAdapter.class, 2);
        // Rows keep entry order, so the second order entered is at position 1.
        View second = TestSupport.row(list, 1);
        assertTrue(TestSupport.text(second, R.id.order_num).startsWith("订单号: "));
        assertEquals("联系人: 李四", TestSupport.text(second, R.id.contactInfo));
        assertEquals("电话: 13900000002", TestSupport.text(second, R.id.phone));
        assertEquals("地址: 二号路2号", TestSupport.text(second, R.id.address));

        // Taking the first order must leave only 李四 in the new list.
        TestSupport.row(list, 0).performClick();
        waitForRows(NewOrderAdapter.class, 1);
        assertEquals("联系人: 李四", TestSupport.text(TestSupport.row(list, 0), R.id.contactInfo));

        rider.findViewById(R.id.tab_taken).performClick();
        waitForRows(OrderListAdapter.class, 1);
        assertEquals("联系人: 张三", TestSupport.text(TestSupport.row(list, 0), R.id.contactInfo));
        rider.findViewById(R.id.tab_wait).performClick();
        // The wait tab must be empty, because nothing in this test moves an order there.
        waitForRows(RiderWaitAdapter.class, 0);
    }

    @Test
    public void badEntriesAndRefusedAnswersAddNothing() {
        open("13600000002");
        // An empty address is rejected with a toast before anything is sent.
        Dialog dialog = TestSupport.enterOrder(rider, "张三", "13900000001", "");
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        dialog.dismiss();
        // A seven-digit phone is rejected as badly formed.
        TestSupport.enterOrder(rider, "张三", "1390000", "一号路1号");
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        // Idles for half a second so that any late addition would have time to appear before the
        // list is checked as still empty.
        TestSupport.idleFor(500);
        assertEquals(0, list.getAdapter().getItemCount());

        // A token the server doesn't know: its refusal is shown, and the dialog stays open.
        SharedPreferenceUtils.putObject(rider, "token", "forgotten");
        // A new activity is built so that it starts with the replaced token; its first refusal
        // toast appears on opening, before any order is entered.
        rider = Robolectric.buildActivity(RiderDeliveryActivity.class, new Intent()).setup().get();
        TestSupport.waitUntil(() -> "unknown token, please log in".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toasts makes the next wait prove a second refusal, from the submit, rather
        // than seeing the one shown on opening.
        ShadowToast.reset();
        Dialog refused = TestSupport.enterOrder(rider, "张三", "13900000001", "一号路1号");
        TestSupport.waitUntil(() -> "unknown token, please log in".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(refused.isShowing());
        assertFalse(rider.isFinishing());
    }
}
