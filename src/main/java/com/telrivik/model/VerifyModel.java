/*
 * Asks the server to send a verify code to a phone number and reports the reply through
 * VerifyContract.CallBack. A fresh Retrofit client is built on each call. The sendVerify request
 * runs on the io scheduler, and both callbacks run on the Android main thread.
 */
package com.telrivik.model;

import com.telrivik.bean.VerifyBean;
import com.telrivik.contract.VerifyContract;
import com.telrivik.util.ApiService;
import com.telrivik.utils.ParamHashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VerifyModel implements VerifyContract.Model {
    @Override
    public void getVerifyData(String phone, VerifyContract.CallBack callBack) {
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        ParamHashMap hashMap = new ParamHashMap();
        // The phone is sent under the key phone exactly as given; no format check happens here.
        hashMap.add("phone", phone);
        apiService.sendVerify(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VerifyBean verifyBean) {
                        // The bean is passed on without any test, so judging its contents is left
                        // to the callback.
                        callBack.getVerifyData(verifyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only e.getMessage() is forwarded, so the exception type is lost.
                        callBack.failedVerify(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
