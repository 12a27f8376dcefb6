/*
 * Order list interfaces: Presenter receives an orderStart value and a token, Model fetches the
 * list and reports to CallBack, and View has the same two outcomes as CallBack.
 */
package com.telrivik.contract;

import com.telrivik.bean.OrderListBean;

public interface OrderListContract {
    interface Model {
        /**
         * OrderListModel sends both strings as request parameters under these same key names, and
         * it does not call CallBack when the bean is null.
         */
        void getOrderList(String orderStart, String token, CallBack callBack);
    }

    interface CallBack {
        void getOrderList(OrderListBean orderListBean);

        void failedOrderList(String error);
    }

    interface View {
        void getOrderList(OrderListBean orderListBean);

        void failedOrderList(String error);
    }

    interface Presenter {
        void successOrderList(String orderStart, String token);
    }

}
