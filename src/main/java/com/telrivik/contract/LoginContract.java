/*
 * Login interfaces: Presenter receives a phone and a verify code, Model submits them and reports
 * success or an error text to CallBack, and View has the same two methods as CallBack.
 */
package com.telrivik.contract;

import com.telrivik.bean.LoginBean;

public interface LoginContract {
    interface Model{
        void getLoginData(String phone,String verify, CallBack callBack);
    }
    interface CallBack{
        void getLoginData(LoginBean bean);
        void failedLogin(String error);
    }
    interface View{
        void getLoginData(LoginBean bean);
        void failedLogin(String error);
    }
    interface Presenter{
        void successLogin(String phone, String verify);
    }
}
