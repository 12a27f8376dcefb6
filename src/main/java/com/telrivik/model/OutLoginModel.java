/*
 * Sends the token to the logout endpoint and reports the reply through OutLoginContract.CallBack.
 * A new Retrofit client is built for each call. The request runs on the io scheduler, and the
 * callback runs on the Android main thread.
 */
package com.telrivik.model;

import com.telrivik.bean.OutLoginBean;
import com.telrivik.contract.OutLoginContract;
import com.telrivik.util.ApiService;
import com.telrivik.utils.ParamHashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OutLoginModel implements OutLoginContract.Model {

    @Override
    public void getOutLogin(String token, OutLoginContract.CallBack callBack) {
        ApiService service = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        ParamHashMap hashMap = new ParamHashMap();
        // The token is the only request parameter.
        hashMap.add("token", token);
        service.getOutLogin(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OutLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OutLoginBean outLoginBean) {
                        // Unlike AddOrderInfoModel and TakeFoodModel, this passes the bean to
                        // callBack without a null test, so whatever onNext receives is reported as
                        // success.
                        callBack.getOutLogin(outLoginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, including a non-2xx reply, reaches failedOutLogin with only
                        // its message text.
                        callBack.failedOutLogin(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
