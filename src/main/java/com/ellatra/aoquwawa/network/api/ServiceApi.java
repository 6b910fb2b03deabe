/*
 * Declares the account and settings endpoints: app status, phone and social login, OTP requests
 * and confirmation, registration, password changes, profile updates, email verification, phone
 * changes and account deletion. Methods returning Observable send their request when subscribed.
 * Methods returning Call hand back a request the caller runs with execute or enqueue, and a Call
 * runs once and must be cloned to repeat. Seventeen of the twenty calls take a signature header,
 * passed through unchanged. Request objects are serialized by whichever converter the owning
 * Retrofit instance uses.
 */
package com.ellatra.aoquwawa.network.api;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.ChangePhoneNumberRequest;
import com.ellatra.aoquwawa.refactor.request.ConfirmOtpRequest;
import com.ellatra.aoquwawa.refactor.request.DeleteAccountRequest;
import com.ellatra.aoquwawa.refactor.request.EmailRequest;
import com.ellatra.aoquwawa.refactor.request.ForgotPasswordRequest;
import com.ellatra.aoquwawa.refactor.request.GetSmsDataRequest;
import com.ellatra.aoquwawa.refactor.request.LoginWithPhoneRequest;
import com.ellatra.aoquwawa.refactor.request.LoginWithSocialRequest;
import com.ellatra.aoquwawa.refactor.request.OtpRequest;
import com.ellatra.aoquwawa.refactor.request.RegisterWithPhoneRequest;
import com.ellatra.aoquwawa.refactor.request.RegisterWithSocialRequest;
import com.ellatra.aoquwawa.refactor.request.UpdateIdentifierRequest;
import com.ellatra.aoquwawa.refactor.request.UpdatePasswordRequest;
import com.ellatra.aoquwawa.refactor.request.VerifyYourEmailRequest;
import com.ellatra.aoquwawa.refactor.response.AppSettings;
import com.ellatra.aoquwawa.refactor.response.AuthenticationStatusData;
import com.ellatra.aoquwawa.refactor.response.ChangePhoneData;
import com.ellatra.aoquwawa.refactor.response.DailyLoginData;
import com.ellatra.aoquwawa.refactor.response.EmailResponse;
import com.ellatra.aoquwawa.refactor.response.OtpPendingResponse;
import com.ellatra.aoquwawa.refactor.response.RegisterResponse;
import com.ellatra.aoquwawa.refactor.response.SmsData;
import com.ellatra.aoquwawa.refactor.response.VerifyYourEmailResponse;
import com.ellatra.aoquwawa.ui.main.bean.AppBarrage;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ServiceApi {

    /**
     * Paths with a leading slash resolve from the host root and ignore any path in the base URL.
     * Paths without one, such as change_userinfo/, are appended to the base URL.
     */
    @GET("/get_status")
    Observable<BaseResponse<AppSettings>> getAppSettings();

    /**
     * Unlike the login and OTP calls, this sends only a device id as a query parameter and no
     * signature header.
     */
    @GET("/get_status_auth")
    Observable<BaseResponse<AuthenticationStatusData>> getAuthenticationStatus(@Query("deviceId") String deviceId);

    @POST("/validated_phone")
    Observable<BaseResponse<SmsData>> getSmsData(@Body GetSmsDataRequest getSmsDataRequest,
                                                 @Header("signature") String signature);

    @POST("/login_socmed_v2")
    Observable<BaseResponse<UserModel>> loginWithSocial(@Body LoginWithSocialRequest loginWithSocialRequest,
                                                        @Header("signature") String signature);

    @POST("/login_by_phone_v2")
    Observable<BaseResponse<UserModel>> loginWithPhone(@Body LoginWithPhoneRequest loginWithPhoneRequest,
                                                       @Header("signature") String signature);

    /**
     * Uses GET, so account, country code and phone travel in the query string rather than a body.
     * A null value leaves its parameter out.
     */
    @GET("/otp_pending_time")
    Observable<BaseResponse<OtpPendingResponse>> otpPendingTime(@Query("account") String account,
                                                                @Query("countryCode") String countryCode,
                                                                @Query("phone") String phone,
                                                                @Header("signature") String signature);

    @POST("/reset_password_account_v2")
    Observable<BaseResponse<Object>> resetPassword(@Body ForgotPasswordRequest resetPasswordRequest,
                                                   @Header("signature") String signature);

    @POST("/request_otp_v2")
    Observable<BaseResponse<Object>> requestOtp(@Body OtpRequest otpRequest,
                                                @Header("signature") String signature);

    @POST("/confirm_otp_v2")
    Observable<BaseResponse<UserModel>> confirmOtp(@Body ConfirmOtpRequest confirmOtpRequest,
                                                   @Header("signature") String signature);

    /**
     * Both registration calls return Call rather than Observable. They can be run synchronously
     * with execute, which on Android must happen off the main thread, or asynchronously with
     * enqueue.
     */
    @POST("/register_by_socmed_v2")
    Call<BaseResponse<RegisterResponse>> registerWithSocial(@Body RegisterWithSocialRequest registerWithSocialRequest,
                                                            @Header("signature") String signature);

    @POST("/register_by_phone_v2")
    Call<BaseResponse<RegisterResponse>> registerWithPhone(@Body RegisterWithPhoneRequest registerWithPhoneRequest,
                                                           @Header("signature") String signature);

    /**
     * Deletion uses PUT with a request body instead of the POST used by the other account changes.
     */
    @PUT("/delete_account")
    Observable<BaseResponse<Object>> deleteAccount(@Body DeleteAccountRequest deleteAccountRequest,
                                                   @Header("signature") String signature);

    /**
     * Hits the same change_userinfo endpoint as a profile update without any file part. Any
     * RequestBody passed as null is skipped, so only non-null fields reach the server.
     */
    @Multipart
    @POST("change_userinfo/")
    Call<BaseResponse<UserModel>> updateInfo(
            @Part("advertisingId") RequestBody advertisingId,
            @Part("email") RequestBody email,
            @Part("phone") RequestBody phone,
            @Part("dob") RequestBody dob,
            @Part("gender") RequestBody gender,
            @Part("account") RequestBody account,
            @Part("name") RequestBody name,
            @Header("signature") String signature);


    @POST("update_password/")
    Observable<BaseResponse<Object>> updatePassword(@Body UpdatePasswordRequest updatePasswordRequest,
                                                    @Header("signature") String signature);

    /**
     * Unlike userGenerateCode in MyApi.Api, which returns an Observable, this version returns a
     * Call that the caller must execute or enqueue.
     */
    @POST("user_generate_code/")
    Call<BaseResponse<EmailResponse>> userGenerateCode(@Body EmailRequest userGenerateCodeRequest,
                                                       @Header("signature") String signature);

    @POST("verify_email_code/")
    Call<BaseResponse<VerifyYourEmailResponse>> verifyYourEmail(@Body VerifyYourEmailRequest userGenerateCodeRequest,
                                                                @Header("signature") String signature);

    /**
     * The result type is Object, so the data field is not mapped to any specific class.
     */
    @POST("update_identifier/")
    Call<BaseResponse<Object>> updateIdentifier(@Body UpdateIdentifierRequest request,
                                                @Header("signature") String signature);

    @POST("/reinput_phone_v2")
    Observable<BaseResponse<ChangePhoneData>> changePhoneNumber(@Body ChangePhoneNumberRequest request,
                                                                @Header("signature") String signature);

    @GET("get_barrage/")
    Observable<BaseResponse<List<AppBarrage>>> getBarrage(@Query("account") String account);

    @FormUrlEncoded
    @POST("get_daily_login")
    Observable<BaseResponse<DailyLoginData>> getDailyLogin(@Header("signature") String signature,
                                                           @Field("account") String userid);
}
