/*
 * Fetches the order list for an orderStart value and a token and reports it through
 * OrderListContract.CallBack. A fresh Retrofit client is built for each call. The request runs on
 * the io scheduler, and the callbacks run on the Android main thread.
 */
package com.telrivik.model;

import com.telrivik.bean.OrderListBean;
import com.telrivik.contract.OrderListContract;
import com.telrivik.util.ApiService;
import com.telrivik.utils.ParamHashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrderListModel implements OrderListContract.Model {

    @Override
    public void getOrderList(String orderStart, String token, OrderListContract.CallBack callBack) {
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        // Only two parameters are sent, under the keys orderStart and token; no paging values are
        // included.
        ParamHashMap hashMap = new ParamHashMap();
        hashMap.add("orderStart", orderStart);
        hashMap.add("token", token);
        // Nothing is sent until subscribe is called. The Disposable handed to onSubscribe is not
        // kept.
        apiService.getOrderList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderListBean orderListBean) {
                        // A null bean returns silently, which leaves the caller with neither
                        // callback.
                        if (orderListBean == null) {
                            return;
                        }
                        callBack.getOrderList(orderListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, HTTP and parsing errors all end up here with only the message
                        // text, which may be null.
                        callBack.failedOrderList(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
