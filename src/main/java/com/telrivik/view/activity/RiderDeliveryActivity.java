/*
 * Rider delivery screen with one RecyclerView whose adapter showTab swaps, plus three presenters
 * whose answers come back through the View methods below. showTab records the tab in mOrderStart
 * and asks OrderListPresenter for that tab's list. When the answer arrives, getOrderList fills the
 * adapter that matches mOrderStart. Confirming a meal taken and entering a new order both reload a
 * tab on a 200 answer. Every request carries mToken, which initData reads once from
 * SharedPreferenceUtils.
 */
package com.telrivik.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrivik.adapter.NewOrderAdapter;
import com.telrivik.adapter.OrderListAdapter;
import com.telrivik.adapter.RiderWaitAdapter;
import com.telrivik.base.BaseActivity;
import com.telrivik.bean.AddOrderInfoBean;
import com.telrivik.bean.OrderListBean;
import com.telrivik.bean.TakeFoodBean;
import com.telrivik.contract.AddOrderInfoContract;
import com.telrivik.contract.OrderListContract;
import com.telrivik.contract.TakeFoodContract;
import com.telrivik.dialog.AddNewOrderDialog;
import com.telrivik.high_merchant.R;
import com.telrivik.presenter.AddOrderInfoPresenter;
import com.telrivik.presenter.OrderListPresenter;
import com.telrivik.presenter.TakeFoodPresenter;
import com.telrivik.utils.SharedPreferenceUtils;

/**
 * desc: 骑手配送页面. Three tabs share one list: new orders (orderStart "0", a tap confirms the meal
 * was taken), orders waiting for a rider, and orders whose meal was taken (orderStart "1").
 */
public class RiderDeliveryActivity extends BaseActivity implements OrderListContract.View,
        TakeFoodContract.View, AddOrderInfoContract.View {

    /**
     * Shown for the 待骑手 tab, which asks the server for nothing.
     */
    private static final String RIDER_WAIT = "wait";

    /**
     * The six views below are assigned by RiderDeliveryActivity_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.tab_new)
    TextView tabNew;
    @BindView(R.id.tab_wait)
    TextView tabWait;
    @BindView(R.id.tab_taken)
    TextView tabTaken;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private OrderListPresenter mOrderListPresenter;
    private TakeFoodPresenter mTakeFoodPresenter;
    private AddOrderInfoPresenter mAddOrderInfoPresenter;
    /**
     * There is one adapter per tab, kept for the activity's life, so switching tabs reuses them
     * along with the rows they already hold.
     */
    private NewOrderAdapter mNewOrderAdapter;
    private RiderWaitAdapter mRiderWaitAdapter;
    private OrderListAdapter mOrderListAdapter;
    /**
     * The add-order dialog opened last; getAddOrderInfo dismisses it on success.
     */
    private AddNewOrderDialog mDialog;
    /**
     * Null when no token was stored; it is passed unchanged to each presenter call.
     */
    private String mToken;
    /**
     * The tab shown: "0", "1" or RIDER_WAIT. A list that comes back fills that tab's adapter.
     */
    private String mOrderStart;

    @Override
    protected int getLayout() {
        return R.layout.activity_rider_delivery;
    }

    @Override
    protected void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mNewOrderAdapter = new NewOrderAdapter(this);
        mRiderWaitAdapter = new RiderWaitAdapter(this);
        mOrderListAdapter = new OrderListAdapter(this);
        // The lambda reads mTakeFoodPresenter and mToken only when a row is tapped, so both may
        // still be unset here as long as initData runs before any tap.
        mNewOrderAdapter.setFood(orderNo -> mTakeFoodPresenter.successTakeFood(orderNo, mToken));
    }

    @Override
    protected void initData() {
        mOrderListPresenter = new OrderListPresenter(this);
        mTakeFoodPresenter = new TakeFoodPresenter(this);
        mAddOrderInfoPresenter = new AddOrderInfoPresenter(this);
        mToken = (String) SharedPreferenceUtils.getObject(this, "token");
        // showTab uses the bound views, the adapters from initView and the presenter created
        // above, so all must exist by now; the screen starts on the new-orders tab.
        showTab("0");
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(v -> finish());
        tabNew.setOnClickListener(v -> showTab("0"));
        tabWait.setOnClickListener(v -> showTab(RIDER_WAIT));
        tabTaken.setOnClickListener(v -> showTab("1"));
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap makes a fresh dialog that replaces mDialog, so a success answer
                // dismisses the dialog opened last.
                mDialog = new AddNewOrderDialog(RiderDeliveryActivity.this);
                mDialog.setClick((address, name, phone) ->
                        mAddOrderInfoPresenter.successAddOrderInfo(address, name, phone, mToken));
                mDialog.show();
            }
        });
    }

    /**
     * Example: tabTaken gives "1", so OrderListAdapter is shown and the "1" list is requested;
     * RIDER_WAIT shows RiderWaitAdapter and sends nothing.
     */
    private void showTab(String orderStart) {
        // This is set before the request because getOrderList routes the answer by its value when
        // the answer arrives, not when it was requested.
        mOrderStart = orderStart;
        tabNew.setSelected("0".equals(orderStart));
        tabWait.setSelected(RIDER_WAIT.equals(orderStart));
        tabTaken.setSelected("1".equals(orderStart));
        if (RIDER_WAIT.equals(orderStart)) {
            recycler.setAdapter(mRiderWaitAdapter);
            return;
        }
        recycler.setAdapter("0".equals(orderStart) ? mNewOrderAdapter : mOrderListAdapter);
        mOrderListPresenter.successOrderList(orderStart, mToken);
    }

    @Override
    public void getOrderList(OrderListBean bean) {
        // On 200 the data goes to the adapter of the tab shown now; if that is the wait tab, no
        // branch matches and the list is dropped.
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
        } else if ("0".equals(mOrderStart)) {
            mNewOrderAdapter.setBeans(bean.getData());
        } else if ("1".equals(mOrderStart)) {
            mOrderListAdapter.setBeans(bean.getData());
        }
    }

    @Override
    public void failedOrderList(String msg) {
        // The failure is only logged, and the adapter keeps the rows it showed before.
        showLog("订单获取失败 " + msg);
    }

    @Override
    public void getTakeFood(TakeFoodBean bean) {
        if (bean.getCode() == 200) {
            // The taken order leaves the new list when it is loaded again.
            showTab(mOrderStart);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void failedTakeFood(String msg) {
        showLog("确认取餐失败 " + msg);
    }

    @Override
    public void getAddOrderInfo(AddOrderInfoBean bean) {
        if (bean.getCode() == 200) {
            mDialog.dismiss();
            // This switches to the new-orders tab and fetches its list again after the entry.
            showTab("0");
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void failedAddOrderInfo(String msg) {
        showLog("录入订单失败 " + msg);
    }
}
