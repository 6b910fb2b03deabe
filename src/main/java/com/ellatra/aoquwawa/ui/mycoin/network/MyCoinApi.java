/*
 * Retrofit interface for the coin endpoints. Each method returns an RxJava Observable of
 * BaseResponse, which wraps the typed payload. @Query values are appended to the request URL,
 * @Body objects are serialized into the request body, and @Header("signature") sends the given
 * string as a request header. Paths are relative, so they resolve against whatever base URL the
 * Retrofit instance was built with.
 */
package com.ellatra.aoquwawa.ui.mycoin.network;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.ui.mycoin.network.request.GetPaymentOptionRequest;
import com.ellatra.aoquwawa.ui.mycoin.network.request.VerifyGoogleBillingRequest;
import com.ellatra.aoquwawa.ui.mycoin.network.response.CoinsHistory;
import com.ellatra.aoquwawa.ui.mycoin.network.response.CoinsHistoryDetail;
import com.ellatra.aoquwawa.ui.mycoin.network.response.FreeCoinsStatus;
import com.ellatra.aoquwawa.ui.mycoin.network.response.FreeCoinsVideoReward;
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentMethodResult;
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentOption;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyCoinApi {
    /**
     * page and limit are sent as plain query parameters, so the caller chooses the paging; type is
     * sent as given, with no check on its value.
     */
    @GET("get_coins_history")
    Observable<BaseResponse<ArrayList<CoinsHistory>>> getCoinsHistory(@Query("account") String account
            , @Header("signature") String signature
            , @Query("type") String type
            , @Query("page") int page
            , @Query("limit") int limit);
    /**
     * The body is a string map, so its keys and values are serialized exactly as the caller puts
     * them in.
     */
    @POST("get_payment_by_os")
    Observable<BaseResponse<PaymentMethodResult>> getPaymentStatus(@Header("signature") String signature
            , @Body Map<String, String> body);
    @POST("get_google_payment")
    Observable<BaseResponse<ArrayList<PaymentOption>>> getGooglePayment(@Header("signature") String signature
            , @Body GetPaymentOptionRequest body);
    /**
     * Unlike the history and payment calls above, this one sends no signature header.
     */
    @GET("get_coins_history_details")
    Observable<BaseResponse<CoinsHistoryDetail>> getCoinsHistoryDetail(@Query("account") String account, @Query("ord_id") String orderId);
    @POST("verify_google_billing")
    Observable<BaseResponse<Object>> verifyGoogleBilling(@Body VerifyGoogleBillingRequest body);
    /**
     * The payload is typed Object, so a caller can rely only on whether the call succeeds, not on
     * any field of the result.
     */
    @GET("consume_ads")
    Observable<BaseResponse<Object>> consumeToGetFreeCoins(@Query("account")String account, @Query("type") String type);
    /**
     * The get_ads_setting response is decoded into FreeCoinsStatus.
     */
    @GET("get_ads_setting")
    Observable<BaseResponse<FreeCoinsStatus>> getFreeCoinsStatus(@Query("account") String account);
    @GET("get_video_reward")
    Observable<BaseResponse<FreeCoinsVideoReward>> getFreeCoinsVideoReward(@Query("account") String account);
}
