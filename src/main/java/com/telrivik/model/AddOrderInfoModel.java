/*
 * Sends a new order's address, contact info, phone and token to the server and reports the outcome
 * through AddOrderInfoContract.CallBack. Each call builds its own Retrofit client with a Gson
 * converter and the RxJava2 adapter. The request runs on the io scheduler, and results are
 * delivered on the Android main thread.
 */
package com.telrivik.model;

import com.telrivik.bean.AddOrderInfoBean;
import com.telrivik.contract.AddOrderInfoContract;
import com.telrivik.util.ApiService;
import com.telrivik.utils.ParamHashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddOrderInfoModel implements AddOrderInfoContract.Model {

    @Override
    public void getAddOrderInfo(String address, String contactInfo, String phone, String token, AddOrderInfoContract.CallBack callBack) {
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        // These key strings are what the server receives; renaming the Java parameters has no
        // effect on them.
        ParamHashMap hashMap = new ParamHashMap();
        hashMap.add("address", address);
        hashMap.add("contactInfo", contactInfo);
        hashMap.add("phone", phone);
        hashMap.add("token", token);
        apiService.getAddOrderInfo(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddOrderInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddOrderInfoBean addOrderInfoBean) {
                        // A null bean ends the call without notifying callBack, so neither success
                        // nor failure is reported.
                        if (addOrderInfoBean == null) {
                            return;
                        }
                        callBack.getAddOrderInfo(addOrderInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the Throwable's message is passed on, and it can be null when the
                        // exception carries none.
                        callBack.failedAddOrderInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
