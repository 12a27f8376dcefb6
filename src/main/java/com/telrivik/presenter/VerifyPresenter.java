/*
 * Requests an SMS verification code for a mobile number through VerifyModel. The view set in the
 * constructor gets the reply bean or the failure message. A login would then use this code through
 * the login presenter.
 */
package com.telrivik.presenter;

import com.telrivik.bean.VerifyBean;
import com.telrivik.contract.VerifyContract;
import com.telrivik.model.VerifyModel;

public class VerifyPresenter implements VerifyContract.Presenter {

    VerifyContract.View mView;
    private final VerifyModel mModel;

    public VerifyPresenter(VerifyContract.View view) {
        this.mView = view;
        mModel = new VerifyModel();
    }

    @Override
    public void successVerify(String mobile) {
        // The mobile number is not checked here; the model receives it exactly as given.
        mModel.getVerifyData(mobile, new VerifyContract.CallBack() {

            @Override
            public void getVerifyData(VerifyBean data) {
                mView.getVerifyData(data);
            }

            @Override
            public void failedVerify(String msg) {
                mView.failedVerify(msg);
            }
        });
    }
}
