/*
 * Order statistics interfaces for a paged request by dateTime: Presenter receives the date, page
 * number, page size and token, Model fetches the page and reports to CallBack, and View has the
 * same two methods as CallBack.
 */
package com.telrivik.contract;

import com.telrivik.bean.OrderStatisticsBean;

public interface OrderStatisticsContract {
    interface Model {
        /**
         * In OrderStatisticsModel, a response without data or records also ends in
         * failedOrderStatistics, not only a network error.
         */
        void getOrderStatistics(String dateTime, int pageCurrent, int pageSize, String token, CallBack callBack);
    }
    interface CallBack{
        void getOrderStatistics(OrderStatisticsBean orderStatisticsBean);
        void failedOrderStatistics(String error);
    }
    interface View{
        void getOrderStatistics(OrderStatisticsBean orderStatisticsBean);
        void failedOrderStatistics(String error);
    }
    interface  Presenter{
        void successOrderStatistics(String dateTime, int pageCurrent, int pageSize, String token);
    }
}
