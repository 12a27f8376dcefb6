/*
 * Take-food interfaces keyed by order number: Presenter receives orderNo and token, Model submits
 * them and reports to CallBack, and View has the same success and failure methods as CallBack.
 */
package com.telrivik.contract;

import com.telrivik.bean.TakeFoodBean;

public interface TakeFoodContract {
    interface Model{
        void getTakeFood(String orderNo,String token,CallBack callBack);
    }
    interface CallBack{
        void getTakeFood(TakeFoodBean bean);
        void failedTakeFood(String error);
    }
    interface View{
        void getTakeFood(TakeFoodBean bean);
        void failedTakeFood(String error);
    }
    interface Presenter{
        void successTakeFood(String orderNo,String token);
    }
}
