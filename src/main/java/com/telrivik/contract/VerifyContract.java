/*
 * Verify-code interfaces: Presenter receives only a phone number, Model requests the code and
 * reports the VerifyBean or an error text to CallBack, and View has the same two methods as
 * CallBack.
 */
package com.telrivik.contract;

import com.telrivik.bean.VerifyBean;

public interface VerifyContract {
     interface Model{
        void getVerifyData(String phone,CallBack callBack);
     }
     interface CallBack{
        void getVerifyData(VerifyBean verifyBean);
        void failedVerify(String error);
     }
     interface View{
        void getVerifyData(VerifyBean verifyBean);
        void failedVerify(String error);
     }
     interface Presenter{
           void successVerify(String phone);
     }
}
