/*
 * Submits an order number and a token to the take-food endpoint and reports the result through
 * TakeFoodContract.CallBack. Each call builds its own Retrofit client with Gson conversion and the
 * RxJava2 adapter. It subscribes on the io scheduler and observes on the Android main thread.
 */
package com.telrivik.model;

import com.telrivik.bean.TakeFoodBean;
import com.telrivik.contract.TakeFoodContract;
import com.telrivik.util.ApiService;
import com.telrivik.utils.ParamHashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TakeFoodModel implements TakeFoodContract.Model {

    @Override
    public void getTakeFood(String orderNo, String token, TakeFoodContract.CallBack callBack) {
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        ParamHashMap hashMap = new ParamHashMap();
        // Sent under the keys orderNo and token; orderNo is sent as given, with no check for an
        // empty value here.
        hashMap.add("orderNo", orderNo);
        hashMap.add("token", token);
        apiService.getTakeFood(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TakeFoodBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TakeFoodBean takeFoodBean) {
                        // A null bean returns without calling callBack, so the caller gets no
                        // answer for that request.
                        if (takeFoodBean == null) {
                            return;
                        }
                        callBack.getTakeFood(takeFoodBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors arrive as message text only, and that text may be null.
                        callBack.failedTakeFood(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
