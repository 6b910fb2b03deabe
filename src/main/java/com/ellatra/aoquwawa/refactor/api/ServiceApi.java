/*
 * Declares the backend endpoints Retrofit turns into a client through
 * ServiceGenerator.createService, covering registration, sign-in, OTP and password reset, inbox
 * messages, and ads settings. Each method returns a Call that the caller enqueues or executes. The
 * POST methods send a request object as the serialized body. The GET methods pass the account and
 * other values as query parameters.
 */
package com.ellatra.aoquwawa.refactor.api;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.request.ConfirmOtpRequest;
import com.ellatra.aoquwawa.refactor.request.ForgotPasswordRequest;
import com.ellatra.aoquwawa.refactor.request.LoginSosmedRequest;
import com.ellatra.aoquwawa.refactor.request.OtpRequest;
import com.ellatra.aoquwawa.refactor.request.RegisterRequest;
import com.ellatra.aoquwawa.refactor.request.RegisterSosmedRequest;
import com.ellatra.aoquwawa.refactor.request.SignInRequest;
import com.ellatra.aoquwawa.refactor.response.AdsStatusResponse;
import com.ellatra.aoquwawa.refactor.response.ConfirmOtpResponse;
import com.ellatra.aoquwawa.refactor.response.MessageListResponse;
import com.ellatra.aoquwawa.refactor.response.ReadResponse;
import com.ellatra.aoquwawa.refactor.response.RegisterResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceApi {

    @POST("/register_by_phone_v2")
    Call<RegisterResponse> register(@Body RegisterRequest requestPost);

    @POST("/register_by_socmed_v2")
    Call<RegisterResponse> registerSosmed(@Body RegisterSosmedRequest request);

    @POST("/login_by_phone_v2")
    Call<ConfirmOtpResponse> login(@Body SignInRequest request);

    @POST("/login_socmed_v2")
    Call<ConfirmOtpResponse> signInSosmed(@Body LoginSosmedRequest request);

    @POST("/request_otp_v2")
    Call<BaseResponse> requestOtp(@Body OtpRequest request);

    @POST("/reset_password_account_v2")
    Call<BaseResponse> resetPassword(@Body ForgotPasswordRequest request);

    @POST("/confirm_otp_v2")
    Call<ConfirmOtpResponse> confirmOtp(@Body ConfirmOtpRequest request);

    /**
     * Pages through the inbox, with index and total sent as query values.
     */
    @GET("/get_message_list")
    Call<MessageListResponse> getNews(@Query("account") String account,
                                      @Query("index") int index,
                                      @Query("total") int total);

    /**
     * Reading and claiming share the ReadResponse shape and differ only in path.
     */
    @GET("/read_message")
    Call<ReadResponse> readMsg(@Query("account") String account,
                               @Query("msgId") int msgId
    );

    @GET("/claim_message")
    Call<ReadResponse> claimReward(@Query("account") String account,
                               @Query("msgId") int msgId
    );

    /**
     * Without a leading slash, this path resolves relative to the base URL's path, while the
     * slash-prefixed paths above resolve from the host root.
     */
    @GET("get_ads_setting")
    Call<AdsStatusResponse> getAdsStatus(@Query("account") String account);

    /**
     * The type string is sent as given and echoed back to the activity on success.
     */
    @GET("consume_ads")
    Call<BaseResponse> consumeAds(@Query("account") String account, @Query("type") String type);

}
