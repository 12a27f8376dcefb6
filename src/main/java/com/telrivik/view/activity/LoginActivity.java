/*
 * Phone-and-code login screen: the user enters a phone number and taps send so VerifyPresenter
 * requests a code, which also starts a 60-second resend countdown, then taps login so
 * LoginPresenter checks the phone and a 4-character code. Results come back through the
 * LoginContract and VerifyContract view callbacks. A successful login stores phone and token
 * through SharedPreferenceUtils, increments the counter under key "login" in the "login"
 * preferences and opens MainActivity. The same counter gates entry: above 1, initView skips
 * straight to MainActivity. Login goes ahead only after the agreement circle has been tapped so
 * that isChecked is false.
 */
package com.telrivik.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telrivik.base.BaseActivity;
import com.telrivik.bean.LoginBean;
import com.telrivik.bean.VerifyBean;
import com.telrivik.contract.LoginContract;
import com.telrivik.contract.VerifyContract;
import com.telrivik.high_merchant.R;
import com.telrivik.presenter.LoginPresenter;
import com.telrivik.presenter.VerifyPresenter;
import com.telrivik.utils.Check;
import com.telrivik.utils.SharedPreferenceUtils;
import com.telrivik.utils.phone.RegexUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity implements LoginContract.View, VerifyContract.View {

    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.send_verify)
    TextView sendVerify;
    @BindView(R.id.verify_code)
    EditText verifyCode;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.rl_phone_login)
    RelativeLayout rlPhoneLogin;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.close)
    ImageView close;
    /**
     * true means the agreement circle is unselected; login stops with a reminder while it is true,
     * and each tap on the circle flips it.
     */
    boolean isChecked = true;
    /**
     * Both presenters are created in initData and used by the click handlers.
     */
    private LoginPresenter mLoginPresenter;
    private VerifyPresenter mVerifyPresenter;
    /**
     * Starting value of the resend countdown in seconds; goTime subtracts each tick number from it
     * to get the label.
     */
    private long time = 60;
    /**
     * Holds the countdown subscription so stopTime can stop it.
     */
    private Disposable subscribe;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void setListener() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, UserProtocolActivity.class));
            }
        });
        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, PrivateProtocolActivity.class));
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields are rejected first, so the consent reminder appears only once both
                // fields hold text.
                if (TextUtils.isEmpty(phoneNum.getText().toString())) {
                    Toast.makeText(LoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(verifyCode.getText().toString())) {
                    Toast.makeText(LoginActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // isChecked true means the circle is still unselected, so only the reminder is
                // shown and nothing is sent.
                if (isChecked) {
                    Toast.makeText(LoginActivity.this, "请阅读并同意《用户协议》和《隐私协议》", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(phoneNum.getText().toString()) || TextUtils.isEmpty(verifyCode.getText().toString())) {
                        return;
                    }
                    if (RegexUtil.isPhone(phoneNum.getText().toString())) {
                        // Only a 4-character code reaches the presenter; any other length is
                        // rejected locally with a toast.
                        if (verifyCode.getText().length() == 4) {
                            // The phone number is passed first and the code second, as LoginContract takes them.
                            mLoginPresenter.successLogin(phoneNum.getText().toString(), verifyCode.getText().toString());
                        } else {
                            Toast toast = Toast.makeText(LoginActivity.this, "验证码错误", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } else {
                        Toast toast = Toast.makeText(LoginActivity.this, "手机号格式不正确", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        phoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // A line break typed or pasted into the phone field is stripped and focus moves to
                // the code field, so Enter works as next. setText runs this watcher again, but the
                // cleaned text has no break, so it stops there.
                if (string.indexOf("\r") >= 0 || string.indexOf("\n") >= 0) {
                    String strTemp = string.replace("\r", "");
                    strTemp = strTemp.replace("\n", "");

                    phoneNum.setText(strTemp);
                    verifyCode.requestFocus();
                    // Puts the cursor at the end of any code already typed.
                    verifyCode.setSelection(verifyCode.getText().length());
                }
            }
        });
        sendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneNum.getText().toString();
                Log.e("Dev------", phone);
                if (TextUtils.isEmpty(phone)) {
                    Toast toast = Toast.makeText(LoginActivity.this, "请输入手机号", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // Both an empty phone and a phone RegexUtil rejects stop here, so the code request
                // below runs only for a well-formed number.
                if (!RegexUtil.isPhone(phone)) {
                    Toast toast = Toast.makeText(LoginActivity.this, "手机号格式不正确", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                if (!TextUtils.isEmpty(phone) && RegexUtil.isPhone(phone)) {
                    // The code is requested and the countdown started only when
                    // Check.isLongClick() returns true; otherwise the tap does nothing. An
                    // accepted tap during a countdown restarts it from 60, because goTime stops
                    // the old one first.
                    if (Check.isLongClick()) {
                        mVerifyPresenter.successVerify(phone);
                        goTime();

                    } else {
                        return;
                    }
                }

            }
        });
        // The counter defaults to 1 on first launch; getLoginData raises it after a successful
        // login, so a value above 1 opens MainActivity and closes this screen at once.
        SharedPreferences share = getSharedPreferences("login", MODE_PRIVATE);
        int loginNumber = share.getInt("login", 1);
        Log.d("Dev", "qqqqqqqqqqqqq" + loginNumber);
        if (loginNumber > 1) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        //圆圈的点击事件
        ivCircle.setOnClickListener(v -> {
            // Tapping the circle toggles both the icon and isChecked; the selected icon goes with
            // isChecked false.
            if (isChecked) {
                ivCircle.setImageResource(R.mipmap.circle_selected);
                isChecked = false;
            } else {
                ivCircle.setImageResource(R.mipmap.circle);
                isChecked = true;
            }
        });

    }

    @Override
    protected void initData() {
        // Each presenter receives this activity as its view, so their results come back through
        // the callback methods below.
        mVerifyPresenter = new VerifyPresenter(this);
        mLoginPresenter = new LoginPresenter(this);
    }

    private void goTime() {
        // The first tick arrives after 1 second with value 0. The label therefore reads 60s, 59s …
        // 1s, and at tick 60 (60 - 60 = 0) the countdown stops. A countdown still running is
        // stopped first.
        stopTime();
        // observeOn delivers each tick on the main thread, where sendVerify can be updated; the
        // subscription is kept in subscribe so it can be disposed.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    sendVerify.setText((time - aLong) + "s后重新发送");
                    // The background is set again on every tick; the other drawable is restored
                    // only when the count reaches 0.
                    sendVerify.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_corner_3dp));

                    if ((time - aLong) < 1) {
                        stopTime();
                        sendVerify.setText("重新获取验证码");
                        sendVerify.setBackground(ContextCompat.getDrawable(this, R.drawable.verify_3dp_corner));
                    }
                });

    }

    /**
     * Does nothing when no countdown has started or it is already disposed, which lets goTime, the
     * tick handler and onDestroy all call it.
     */
    private void stopTime() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here keeps ticks from updating sendVerify after the activity is destroyed.
        stopTime();
        super.onDestroy();
    }

    @Override
    public void getLoginData(LoginBean loginBean) {
        // Code 200 marks success; any other code is shown to the user as a wrong verification
        // code.
        if (loginBean.getCode() == 200) {
            SharedPreferenceUtils.putObject(this, "phone", loginBean.getData().getUser().getPhone());
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            // finish only schedules the close, so the counter and token below are still written
            // during this call.
            finish();
            SharedPreferences sharedPreferences = getSharedPreferences("login", MODE_PRIVATE);
            int loginNumber = sharedPreferences.getInt("login", 1);
            Log.i("Dev", "登录次数 ： " + loginNumber + "次");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Example: the first success reads the default 1 and writes 2, which makes loginNumber
            // > 1 in this screen's initView and in MainActivity.
            edit.putInt("login", loginNumber + 1);
            // commit writes synchronously, so the new counter is on disk before MainActivity reads
            // it.
            edit.commit();//提交
            String token = loginBean.getData().getToken();
            SharedPreferenceUtils.putObject(this, "token", token);
            Log.i("Dev+token", "token saved");
        } else {
            Toast toast = Toast.makeText(LoginActivity.this, "验证码错误", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }


    }

    /**
     * A failed login request is only logged; the user sees no message.
     */
    @Override
    public void failedLogin(String msg) {
        Log.e("Dev+登录失败  ", msg);
    }

    @Override
    public void getVerifyData(VerifyBean verifyBean) {
        // The send result is only logged; the countdown already started when send was tapped.
        Log.e("Dev+发送验证码code  ", verifyBean.toString());
    }

    @Override
    public void failedVerify(String msg) {
        Log.e("Dev+发送验证码失败  ", msg);
    }
}
