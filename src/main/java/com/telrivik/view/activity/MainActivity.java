/*
 * Home screen that shows the stored phone or a not-logged-in label and routes three entries to
 * rider delivery, order statistics or settings. Every route reads the counter under key "login" in
 * the "login" preferences, which LoginActivity raises after each successful login: above 1 opens
 * the target screen, otherwise LoginActivity opens. Each tap first goes through Check.isFastClick
 * and is dropped when that returns false.
 */
package com.telrivik.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telrivik.base.BaseActivity;
import com.telrivik.high_merchant.R;
import com.telrivik.utils.Check;
import com.telrivik.utils.SharedPreferenceUtils;

public class MainActivity extends BaseActivity {

    @BindView(R.id.rl_rider_delivery)
    RelativeLayout rlRiderDelivery;
    @BindView(R.id.rl_order_statistics)
    RelativeLayout rlOrderStatistics;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.name)
    TextView name;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void setListener() {
        rlRiderDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Check.isFastClick()) {
                    return;
                }
                // The counter is read again on each tap, so a login completed after this screen
                // opened is honoured here.
                SharedPreferences sharedPreferences = getSharedPreferences("login", MODE_PRIVATE);
                int loginNumber = sharedPreferences.getInt("login", 1);
                Log.d("Dev", "qqqqqqqqqqqqq" + loginNumber);
                // The default of 1 means a user who has never logged in is always sent to
                // LoginActivity.
                if (loginNumber > 1) {
                    startActivity(new Intent(MainActivity.this, RiderDeliveryActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                }
            }
        });
        rlOrderStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Check.isFastClick()) {
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("login", MODE_PRIVATE);
                int loginNumber = sharedPreferences.getInt("login", 1);
                Log.d("Dev", "qqqqqqqqqqqqq" + loginNumber);
                if (loginNumber > 1) {
                    startActivity(new Intent(MainActivity.this, OrderStatisticsActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                }
            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Check.isFastClick()) {
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("login", MODE_PRIVATE);
                int loginNumber = sharedPreferences.getInt("login", 1);
                Log.d("Dev", "qqqqqqqqqqqqq" + loginNumber);
                if (loginNumber > 1) {
                    startActivity(new Intent(MainActivity.this, SettingActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                }
            }
        });
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("login", MODE_PRIVATE);
        int loginNumber = sharedPreferences.getInt("login", 1);
        Log.d("Dev", "qqqqqqqqqqqqq" + loginNumber);
        if (loginNumber > 1) {
            // An "out" extra of 6 shows the not-logged-in label even though the counter is above
            // 1; any other value, or no extra (default 0), shows the stored phone.
            int out = getIntent().getIntExtra("out", 0);
            if (out==6){
                name.setText("未登录");
            }else {
                // getObject returns Object; the cast expects the phone that LoginActivity saved as
                // a String.
                String phone = (String) SharedPreferenceUtils.getObject(this, "phone");
                name.setText(phone);
            }
        } else {
            name.setText("未登录");
        }
        // Tapping the name opens LoginActivity only in the logged-out case and does nothing
        // otherwise.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // loginNumber is captured when initView runs, so this listener does not see later
                    // changes to the counter.
                    if(loginNumber<=1){
                        startActivity(new Intent(MainActivity.this,LoginActivity.class));
                    }
            }
        });

    }

    @Override
    protected void initData() {

    }
}
