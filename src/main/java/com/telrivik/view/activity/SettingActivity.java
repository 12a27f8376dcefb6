/*
 * Settings screen whose only actions are back and logout. A logout tap opens OutLoginDialog,
 * confirming sends the stored token through OutLoginPresenter, and getOutLogin handles the answer.
 * On 200 it resets the login counter and restarts MainActivity in a fresh task; on any other code
 * the dialog stays open and the server's message shows as a toast.
 */
package com.telrivik.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telrivik.base.BaseActivity;
import com.telrivik.bean.OutLoginBean;
import com.telrivik.contract.OutLoginContract;
import com.telrivik.dialog.OutLoginDialog;
import com.telrivik.high_merchant.R;
import com.telrivik.presenter.OutLoginPresenter;
import com.telrivik.utils.SharedPreferenceUtils;

/**
 * Settings: logging out asks OutLoginDialog first, then tells the server to forget the token.
 */
public class SettingActivity extends BaseActivity implements OutLoginContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.out_login)
    TextView outLogin;
    private OutLoginPresenter mPresenter;
    /**
     * Set on each outLogin tap; only its confirm button sends the request, so it is non-null when
     * getOutLogin runs.
     */
    private OutLoginDialog mDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mPresenter = new OutLoginPresenter(this);
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        outLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog = new OutLoginDialog(SettingActivity.this);
                // The token is read when the user confirms, not when the dialog opens.
                mDialog.setSure(() -> mPresenter.successOutLogin((String) SharedPreferenceUtils.getObject(SettingActivity.this, "token")));
                mDialog.show();
            }
        });
    }

    @Override
    public void getOutLogin(OutLoginBean bean) {
        if (bean.getCode() == 200) {
            mDialog.dismiss();
            // Back to the default counter, so MainActivity's entries lead to LoginActivity again.
            getSharedPreferences("login", MODE_PRIVATE).edit().putInt("login", 1).commit();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("out", 6);
            // Clearing the task removes every activity in it, this screen included, so back cannot
            // return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void failedOutLogin(String msg) {
        // The failure is only logged; the dialog stays open and nothing is reset.
        showLog("退出登录失败 " + msg);
    }
}
