/*
 * Sends the two password-reset network calls: a request for a new OTP and a confirmation of code
 * plus new password. Each call builds a ServiceApi through ServiceGenerator, passing a SHA-256
 * hash of a pipe-delimited string of the request values. The call is then enqueued with Retrofit.
 * Results go back to the owning activity: body status 200 counts as success, any other status or a
 * non-2xx HTTP response goes to onFailed, and transport failures go to
 * BasePresent.showFailedMessage.
 */
package com.ellatra.aoquwawa.refactor.activity.otp;

import android.content.Context;

import com.ellatra.aoquwawa.refactor.api.ServiceApi;
import com.ellatra.aoquwawa.refactor.api.ServiceGenerator;
import com.ellatra.aoquwawa.refactor.base.BasePresent;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.request.ForgotPasswordRequest;
import com.ellatra.aoquwawa.refactor.request.OtpRequest;
import com.ellatra.aoquwawa.util.HashUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordOtpPresenter extends BasePresent {
    private Context context;
    private ForgotPasswordOtpActivity activity;

    public ForgotPasswordOtpPresenter(Context context) {
        this.context = context;
        // The cast throws ClassCastException unless the context is a ForgotPasswordOtpActivity.
        this.activity = (ForgotPasswordOtpActivity) context;
    }

    public void confirmOtp(ForgotPasswordRequest request) {
        String phone = request.getPhone();
        String code = request.getCode();
        String deviceId = request.getDeviceId();
        String newPassword = request.getNewPassword();

        // The hash covers the same four values the request carries, in the order phone, code,
        // device id, new password. Changing the request after this point would make the two
        // disagree.
        ServiceApi service = ServiceGenerator.createService(ServiceApi.class, HashUtil.sha256("|YOUR_API_SECRET|" + phone + "|" + code + "|" + deviceId + "|" + newPassword + "|"));
        Call<BaseResponse> login = service.resetPassword(request);
        login.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    // An HTTP success is not enough; the body's own status must also be 200.
                    if (response.body().getStatus() == 200) {
                        activity.onConfirmOtpSuccess();
                    } else {
                        activity.onFailed(response.body().getMessage());
                    }
                }else{
                    activity.onFailed(response.message());
                }


            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Network or conversion failures do not reach the activity's onFailed;
                // BasePresent.showFailedMessage handles them instead.
                showFailedMessage(context);
            }
        });
    }



    public void sendOTP(String phone) {
        OtpRequest otpRequest = new OtpRequest();
        otpRequest.setPhone(phone);
        // The user id is sent empty and the reset flag set to true; only the phone is included in
        // the hash below.
        otpRequest.setUserId("");
        otpRequest.setReset(true);


        ServiceApi service = ServiceGenerator.createService(ServiceApi.class, HashUtil.sha256("|YOUR_API_SECRET|" + phone + "|"));
        Call<BaseResponse> login = service.requestOtp(otpRequest);
        login.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        activity.onSendOtpSuccess();
                    } else {
                        activity.onFailed(response.body().getMessage());
                    }
                }else{
                    activity.onFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                showFailedMessage(context);
            }
        });
    }
}
