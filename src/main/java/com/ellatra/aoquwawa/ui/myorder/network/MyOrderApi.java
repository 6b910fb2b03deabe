/*
 * Declares the Retrofit endpoints for the order list and the order count. Each is a GET relative
 * to the client's base URL and sends a signature header plus account and state as query
 * parameters. Each returns a cold RxJava Observable, so no request goes out until a caller
 * subscribes. The payload comes wrapped in BaseResponse.
 */
package com.ellatra.aoquwawa.ui.myorder.network;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.ui.main.bean.OrderCountBean;
import com.ellatra.aoquwawa.ui.myorder.model.OrderHistoryBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MyOrderApi {
    /**
     * page and limit pick one page of at most limit orders.
     */
    @GET("get_order_list/")
    Observable<BaseResponse<List<OrderHistoryBean>>> getOrderList(@Header("signature") String signature,
                                                                  @Query("account") String account,
                                                                  @Query("state") String state,
                                                                  @Query("page") int page,
                                                                  @Query("limit") int limit);
    /**
     * Takes the same signature, account and state as the list call, without paging.
     */
    @GET("get_order_count/")
    Observable<BaseResponse<OrderCountBean>> getOrderCount(@Header("signature") String signature,
                                                           @Query("account") String account,
                                                           @Query("state") String state);
}
