/*
 * Shows a monthly order summary: it labels the current year and month, asks the presenter for that
 * month's statistics with the stored token, and shows the result in a RecyclerView or an
 * empty-state text. Picking another year and month in the picker dialog repeats the request and
 * relabels the header. The presenter answers through getOrderStatistics or failedOrderStatistics,
 * and both share mAdapter, mToken and the bound views. initData reads mFormat, so initView must
 * run before it.
 */
package com.telrivik.view.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrivik.adapter.OrderStatisticsAdapter;
import com.telrivik.base.BaseActivity;
import com.telrivik.bean.OrderStatisticsBean;
import com.telrivik.contract.OrderStatisticsContract;
import com.telrivik.dialog.YearAndMonPickerDialog;
import com.telrivik.high_merchant.R;
import com.telrivik.presenter.OrderStatisticsPresenter;
import com.telrivik.util.DateUtil;
import com.telrivik.utils.SharedPreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * desc: 订单统计页面
 */
public class OrderStatisticsActivity extends BaseActivity implements OrderStatisticsContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.year)
    TextView mYear;
    @BindView(R.id.totalCount)
    TextView totalCount;
    @BindView(R.id.month)
    TextView mMonth;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Current month as "yyyy-MM", set in initView and used only for the first request; months
     * picked later are not written back here.
     */
    private String mFormat;
    private OrderStatisticsPresenter mPresenter;
    private OrderStatisticsAdapter mAdapter;
    private String mToken;

    @Override
    protected void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_statistics;
    }

    @Override
    protected void initView() {


        title.setText("订单统计");
        title.setTextColor(ContextCompat.getColor(this, R.color.white));


        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderStatisticsAdapter(this);
        recycler.setAdapter(mAdapter);


        mFormat = new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis()));
        Log.i("Devyear-month", mFormat);
        int i = mFormat.indexOf("-");
        String year = mFormat.substring(0, i);
        String month = mFormat.substring(i + 1);
        // Example: a month part of "03" parses to 3, which is below 10, so substring(i + 2) drops
        // the leading zero and the label reads "3月"; "11" is used whole.
        if (Integer.parseInt(month) < 10) {
            mMonth.setText(mFormat.substring(i + 2) + "月");
        } else {
            mMonth.setText(month + "月");
        }
        mYear.setText(year + "年");

    }


    @Override
    protected void initData() {
        mPresenter = new OrderStatisticsPresenter(this);
        // The token is read once here and reused for every later request made from the picker.
        mToken = (String) SharedPreferenceUtils.getObject(this, "token");
        mPresenter.successOrderStatistics(mFormat, 1, 10, mToken);

    }

    @Override
    public void getOrderStatistics(OrderStatisticsBean bean) {
        // An empty records list shows the empty text with a count of 0; otherwise only the first
        // record's dataObj list is shown, and the total comes from the monthlyCount of that list's
        // first entry.
        if (bean.getData().getRecords().size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            totalCount.setText("共接单：0");
        } else {
            recycler.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            List<OrderStatisticsBean.DataBean.RecordsBean.DataObjBean> list = bean.getData()
                    .getRecords()
                    .get(0)
                    .getDataObj();
            mAdapter.setBeans(list);
            totalCount.setText("共接单：" + bean.getData().getRecords().get(0).getDataObj().get(0).getMonthlyCount());
            Log.i("Dev订单统计 ", list.toString());
        }


    }

    @Override
    public void failedOrderStatistics(String msg) {
        // Failure only logs the message, so the views keep whatever the previous response put
        // there.
        Log.i("Dev订单统计失败 ", msg);
    }

    @OnClick({R.id.month, R.id.year})
    public void onViewClicked(View view) {
        // Both labels open the same picker, which starts at today's year, month and day.
        switch (view.getId()) {
            case R.id.year:
            case R.id.month:

                Calendar calendar = Calendar.getInstance();
                new YearAndMonPickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        // DatePicker and Calendar both count months from zero, so the picked month
                        // is stored unchanged; the day is ignored because only year and month go
                        // into the formatted string.
                        calendar.set(Calendar.MONTH, month);
                        final String date = DateUtil.calendarToDateTime(calendar, "yyyy-MM");
                        // The request is sent before the labels change, and the labels then use
                        // the same zero-stripping rule as initView.
                        mPresenter.successOrderStatistics(date, 1, 10, mToken);
                        int i = date.indexOf("-");
                        String year1 = date.substring(0, i);
                        String month1 = date.substring(i + 1);
                        int m = Integer.parseInt(month1);
                        if (m < 10) {
                            mMonth.setText(date.substring(i + 2) + "月");
                        } else {
                            mMonth.setText(month1 + "月");
                        }

                        Log.i("Devmonth", m + "");
                        mYear.setText(year1 + "年");
                    }
                }, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH))
                        .show();
                break;
        }
    }
}
