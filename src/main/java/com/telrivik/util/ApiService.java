/*
 * Declares the server's POST endpoints as a Retrofit interface, each returning an RxJava
 * Observable of its response bean. Every method sends a map of string keys to values as the JSON
 * request body. That map can be built with ParamHashMap's chained add calls. The covered actions
 * are SMS codes, login and logout, order list, meal pickup, adding orders and order statistics.
 */
package com.telrivik.util;

import com.telrivik.bean.AddOrderInfoBean;
import com.telrivik.bean.LoginBean;
import com.telrivik.bean.OrderListBean;
import com.telrivik.bean.OrderStatisticsBean;
import com.telrivik.bean.OutLoginBean;
import com.telrivik.bean.TakeFoodBean;
import com.telrivik.bean.VerifyBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 定义接口访问方法和参数。
 */
public interface ApiService {

    /**
     * The base URL is read once, when the interface is initialised, from the system property
     * "baseUrl", with a built-in default used when the property is unset. The endpoint paths are
     * relative and carry no leading slash, so this value must end with a slash for them to resolve
     * under it.
     */
    String baseUrl = System.getProperty("baseUrl", "http://203.0.113.10:9300/");

    //登陆
    @POST("api/v3/mctuser/login")
    Observable<LoginBean> getLogin(@Body Map<String, Object> body);

    /**
     * 验证码
     */
    @POST("api/v3/sendSms/sendSmsCode")
    Observable<VerifyBean> sendVerify(@Body Map<String, Object> body);

    /**
     * 订单获取
     */
    @POST("api/v3/mctOrder/getOrderList")
    Observable<OrderListBean> getOrderList(@Body Map<String, Object> body);


    /**
     * 确认取餐
     */
    @POST("api/v3/mctOrder/getTheMeal")
    Observable<TakeFoodBean> getTakeFood(@Body Map<String, Object> body);

    /**
     * 录入订单信息
     */
    @POST("api/v3/mctOrder/addMctOrder")
    Observable<AddOrderInfoBean> getAddOrderInfo(@Body Map<String, Object> body);

    /**
     * 订单配送统计
     */
    @POST("api/v3/mctOrder/getOrderCount")
    Observable<OrderStatisticsBean> getOrderStatistics(@Body Map<String, Object> body);

    /**
     * 退出登陆
     */
    @POST("api/v3/mctuser/loginOut")
    Observable<OutLoginBean> getOutLogin(@Body Map<String, Object> body);

}
