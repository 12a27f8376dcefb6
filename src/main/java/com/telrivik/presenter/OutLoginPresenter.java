/*
 * Logs the session out by sending its token to OutLoginModel. The model's answer goes to the view
 * set in the constructor: the logout bean on success, or the failure message. This presenter keeps
 * no session state of its own, so any clearing of the token is left to the view.
 */
package com.telrivik.presenter;

import com.telrivik.bean.OutLoginBean;
import com.telrivik.contract.OutLoginContract;
import com.telrivik.model.OutLoginModel;

public class OutLoginPresenter implements OutLoginContract.Presenter {

    OutLoginContract.View mView;
    private final OutLoginModel mModel;

    public OutLoginPresenter(OutLoginContract.View view) {
        this.mView = view;
        mModel = new OutLoginModel();
    }

    @Override
    public void successOutLogin(String token) {
        mModel.getOutLogin(token, new OutLoginContract.CallBack() {
            @Override
            public void getOutLogin(OutLoginBean data) {
                mView.getOutLogin(data);
            }

            @Override
            public void failedOutLogin(String msg) {
                mView.failedOutLogin(msg);
            }
        });
    }
}
