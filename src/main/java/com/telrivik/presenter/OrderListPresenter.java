/*
 * Requests a page of orders, starting from orderStart, with a session token through
 * OrderListModel. It relays the result to the stored view. On success the view gets the list bean
 * exactly as the model returned it. On failure it gets the model's message.
 */
package com.telrivik.presenter;

import com.telrivik.bean.OrderListBean;
import com.telrivik.contract.OrderListContract;
import com.telrivik.model.OrderListModel;

public class OrderListPresenter implements OrderListContract.Presenter {

    OrderListContract.View mView;
    private final OrderListModel mModel;

    public OrderListPresenter(OrderListContract.View view) {
        this.mView = view;
        mModel = new OrderListModel();
    }

    @Override
    public void successOrderList(String orderStart, String token) {
        // The view passed to the constructor receives both outcomes, so it must still be usable
        // whenever the model answers.
        mModel.getOrderList(orderStart, token,new OrderListContract.CallBack(){
            @Override
            public void getOrderList(OrderListBean data) {
                mView.getOrderList(data);
            }

            @Override
            public void failedOrderList(String msg) {
                mView.failedOrderList(msg);
            }
        });
    }
}
