/*
 * Sends a new order's address, contact, phone and session token to AddOrderInfoModel and relays
 * the answer to the view. The constructor keeps the view and makes its own model. Each result is
 * forwarded unchanged: the parsed bean on success, or the message on failure.
 */
package com.telrivik.presenter;

import com.telrivik.bean.AddOrderInfoBean;
import com.telrivik.contract.AddOrderInfoContract;
import com.telrivik.model.AddOrderInfoModel;

public class AddOrderInfoPresenter implements AddOrderInfoContract.Presenter {

    private final AddOrderInfoModel mModel;
    AddOrderInfoContract.View mView;

    public AddOrderInfoPresenter(AddOrderInfoContract.View view) {
        this.mView = view;
        mModel = new AddOrderInfoModel();
    }

    @Override
    public void successAddOrderInfo(String address, String contactInfo, String phone, String token) {
        // Each call gets a fresh callback, so every submission reports back to the same stored
        // view.
        mModel.getAddOrderInfo(address, contactInfo, phone, token, new AddOrderInfoContract.CallBack() {
            @Override
            public void getAddOrderInfo(AddOrderInfoBean data) {
                mView.getAddOrderInfo(data);
            }

            @Override
            public void failedAddOrderInfo(String msg) {
                mView.failedAddOrderInfo(msg);
            }
        });
    }
}
