/*
 * Retrofit interface for the prize endpoints: paged prize list, prize count, shipping fee quote,
 * shipping, and exchange for tickets. The Observable methods run their request only when
 * subscribed. The Call overload of exchangeTickets runs through execute or enqueue instead.
 */
package com.ellatra.aoquwawa.ui.myprize.network;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.ui.main.bean.PrizeCountBean;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.model.ShippingFee;
import com.ellatra.aoquwawa.ui.myprize.network.response.ExchangeResponse;
import com.ellatra.aoquwawa.ui.myprize.network.response.ShippingResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MyPrizeApi {
    /**
     * Pages are chosen by page and limit, and the call is sent with a signature header.
     */
    @GET("get_my_wawa_v2/")
    Observable<BaseResponse<List<Prize>>> getMyPrize(@Header("signature") String signature,
                                                     @Query("account") String userId,
                                                     @Query("page") int page,
                                                     @Query("limit") int limit);

    @GET("prize_count/")
    Observable<BaseResponse<PrizeCountBean>> getPrizeCount(@Query("account") String userId);

    /**
     * All selected items travel as one string in the good_arr query parameter, not as repeated
     * parameters.
     */
    @GET("get_post_coins_inni/")
    Observable<BaseResponse<ShippingFee>> getShippingFee(@Query("account") String userId,
                                                         @Query("addrid") String addressId, @Query("good_arr") String items);

    /**
     * Unlike the other calls, the result type is ShippingResponse directly rather than wrapped in
     * BaseResponse.
     */
    @GET("wawa_to_user_inni")
    Observable<ShippingResponse> shipMyPrizes(@Query("account") String userId,
                                                                    @Query("addrid") String addressId,
                                                                    @Query("good_arr") String items,
                                                                    @Header("signature") String signature);

    @GET("wawa_to_score")
    Observable<BaseResponse<ExchangeResponse>> exchangeTickets(@Query("account") String userId, @Query("good_arr") String items);


    /**
     * This is the same endpoint as the overload above; it is told apart by its extra tokenCode
     * parameter and by returning a Call.
     */
    @GET("wawa_to_score")
    Call<BaseResponse<ExchangeResponse>> exchangeTickets(@Query("account") String userId, @Query("good_arr") String items, @Query("tokenCode") String participantId);
}
