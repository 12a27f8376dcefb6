/*
 * Interfaces for adding order info: Presenter takes the four inputs, Model sends them and reports
 * through CallBack with a bean or an error text, and View offers the same two outcomes as
 * CallBack.
 */
package com.telrivik.contract;

import com.telrivik.bean.AddOrderInfoBean;

public interface AddOrderInfoContract {
    interface Model {
        void getAddOrderInfo(String address, String contactInfo, String phone, String token, CallBack callBack);
    }

    interface CallBack {
        void getAddOrderInfo(AddOrderInfoBean addOrderInfoBean);

        void failedAddOrderInfo(String error);
    }

    interface View {
        void getAddOrderInfo(AddOrderInfoBean addOrderInfoBean);

        void failedAddOrderInfo(String error);
    }

    interface Presenter {
        void successAddOrderInfo(String address, String contactInfo, String phone, String token);
    }
}
