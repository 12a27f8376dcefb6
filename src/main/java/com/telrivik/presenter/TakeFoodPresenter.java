/*
 * Confirms that an order's meal has been picked up. It sends the order number and token to
 * TakeFoodModel and forwards the outcome to the stored view. The model is built in the
 * constructor. Both results pass through unchanged.
 */
package com.telrivik.presenter;

import com.telrivik.bean.TakeFoodBean;
import com.telrivik.contract.TakeFoodContract;
import com.telrivik.model.TakeFoodModel;

public class TakeFoodPresenter  implements TakeFoodContract.Presenter {

    TakeFoodContract.View mView;
    private final TakeFoodModel mModel;

    public TakeFoodPresenter(TakeFoodContract.View view) {
        this.mView = view;
        mModel = new TakeFoodModel();
    }

    @Override
    public void successTakeFood(String orderNo, String token) {
        // orderNo and token are passed as received, with no check for empty or null values.
        mModel.getTakeFood(orderNo, token, new TakeFoodContract.CallBack() {
            @Override
            public void getTakeFood(TakeFoodBean data) {
                mView.getTakeFood(data);
            }

            @Override
            public void failedTakeFood(String msg) {
                mView.failedTakeFood(msg);
            }
        });
    }
}
