/*
 * Sends a phone number and verification code to LoginModel and passes the result on to the view
 * that was handed to the constructor. The model is made here and owned by this presenter. The view
 * gets either the login bean or a failure message, unchanged.
 */
package com.telrivik.presenter;

import com.telrivik.bean.LoginBean;
import com.telrivik.contract.LoginContract;
import com.telrivik.model.LoginModel;

public class LoginPresenter implements LoginContract.Presenter {
    private final LoginModel mModel;
    private LoginContract.View mView;

    public LoginPresenter(LoginContract.View view) {
        this.mView = view;
        mModel = new LoginModel();
    }

    @Override
    public void successLogin(String tel, String verificationCode) {
        // No checks on tel or the code happen here, so empty or null values reach the model as
        // given.
        mModel.getLoginData(tel, verificationCode, new LoginContract.CallBack() {
            @Override
            public void getLoginData(LoginBean data) {
                mView.getLoginData(data);
            }

            @Override
            public void failedLogin(String msg) {
                mView.failedLogin(msg);
            }
        });
    }
}
