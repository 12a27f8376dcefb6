/*
 * Asks OrderStatisticsModel for one page of delivery statistics for a date, given a page number, a
 * page size and a token. It passes the result to the view. Unlike the other presenters, it filters
 * the success path before the view sees it.
 */
package com.telrivik.presenter;

import com.telrivik.bean.OrderStatisticsBean;
import com.telrivik.contract.OrderStatisticsContract;
import com.telrivik.model.OrderStatisticsModel;

public class OrderStatisticsPresenter implements OrderStatisticsContract.Presenter {
    OrderStatisticsContract.View mView;
    private final OrderStatisticsModel mModel;

    public OrderStatisticsPresenter(OrderStatisticsContract.View view) {
        this.mView = view;
        mModel = new OrderStatisticsModel();
    }

    @Override
    public void successOrderStatistics(String dateTime, int pageCurrent, int pageSize, String token) {
        mModel.getOrderStatistics(dateTime, pageCurrent, pageSize, token, new OrderStatisticsContract.CallBack() {
            @Override
            public void getOrderStatistics(OrderStatisticsBean data) {
                // When the response holds no record list, the method returns without calling
                // either view method. The view then gets neither data nor a failure message and
                // stays in whatever state it was in. Failures still always reach the view.
                if(data.getData().getRecords() == null){
                    return;
                }
                mView.getOrderStatistics(data);
            }

            @Override
            public void failedOrderStatistics(String msg) {
                mView.failedOrderStatistics(msg);
            }
        });
    }
}
