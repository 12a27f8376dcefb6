/*
 * Sends a phone number and verify code to the login endpoint, then hands the parsed LoginBean, or
 * the error message, to the callback on the main thread.
 */
package com.telrivik.model;

import com.telrivik.bean.LoginBean;
import com.telrivik.contract.LoginContract;
import com.telrivik.util.ApiService;
import com.telrivik.utils.ParamHashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginModel implements LoginContract.Model {

    @Override
    public void getLoginData(String phone, String verify, LoginContract.CallBack callBack) {
        // A Retrofit client is built on each call. Gson maps the JSON body to LoginBean, and the
        // RxJava2 adapter makes getLogin return a stream.
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        // Both values are sent as given, under the names phone and verify.
        ParamHashMap hashMap = new ParamHashMap();
        hashMap.add("phone", phone);
        hashMap.add("verify", verify);
        // The request runs on an IO thread and results are delivered on the main thread, so the
        // callback may touch views.
        apiService.getLogin(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Any parsed body arrives here whatever its code, so the callback must
                        // check the code itself.
                        callBack.getLoginData(loginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors both land here; getMessage can be null.
                        callBack.failedLogin(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
