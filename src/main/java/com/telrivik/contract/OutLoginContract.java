/*
 * Logout interfaces: Presenter receives only the token, Model sends it and reports the
 * OutLoginBean or an error text to CallBack, and View has the same two methods as CallBack.
 */
package com.telrivik.contract;

import com.telrivik.bean.OutLoginBean;

public interface OutLoginContract {
     interface Model{
         void getOutLogin(String token,CallBack callBack);
     }
     interface CallBack{
        void getOutLogin(OutLoginBean bean);
        void failedOutLogin(String error);
     }
     interface View{
        void getOutLogin(OutLoginBean bean);
        void failedOutLogin(String error);
     }
     interface Presenter{
        void successOutLogin(String token);
     }
}
