/*
 * Requests one page of order statistics for a dateTime and reports it through
 * OrderStatisticsContract.CallBack. Unlike the other models, it also treats a response that lacks
 * data or records as a failure. The request runs on the io scheduler, and results arrive on the
 * Android main thread.
 */
package com.telrivik.model;

import com.telrivik.bean.OrderStatisticsBean;
import com.telrivik.contract.OrderStatisticsContract;
import com.telrivik.util.ApiService;
import com.telrivik.utils.ParamHashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrderStatisticsModel implements OrderStatisticsContract.Model {

    @Override
    public void getOrderStatistics(String dateTime, int pageCurrent, int pageSize, String token, OrderStatisticsContract.CallBack callBack) {
        // The order of the builder calls doesn't matter here: baseUrl, the call adapters and the
        // converters are separate settings, so setting baseUrl last still yields the same client.
        ApiService apiService = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ApiService.baseUrl)
                .build()
                .create(ApiService.class);
        ParamHashMap hashMap = new ParamHashMap();
        hashMap.add("dateTime", dateTime);
        // pageCurrent and pageSize are passed through without a check, so zero or negative values
        // reach the server as they are.
        hashMap.add("pageCurrent", pageCurrent);
        hashMap.add("pageSize", pageSize);
        hashMap.add("token", token);
        apiService.getOrderStatistics(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderStatisticsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderStatisticsBean orderStatisticsBean) {
                        // Success needs both getData() and its getRecords() to be non-null;
                        // otherwise a fixed no-statistics text is reported as a failure. Only null
                        // is tested, so records that are present but empty still count as success.
                        if (orderStatisticsBean.getData() != null && orderStatisticsBean.getData().getRecords() != null) {
                            callBack.getOrderStatistics(orderStatisticsBean);
                        } else {
                            callBack.failedOrderStatistics("无统计数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP errors share this failure method with the no-data
                        // case, and both report only a text.
                        callBack.failedOrderStatistics(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
