/*
 * Signs and sends the two registration requests made by RegisterActivity and routes the server's
 * answer back to it. Each method joins a salt and selected request fields with pipes, hashes the
 * string with SHA-256 and sends the digest with the request; changing the field order or set
 * changes the digest. Both callbacks pass a successful body's data to onRegisterSuccess and
 * otherwise its message to onFail.
 */
package com.ellatra.aoquwawa.refactor.activity.register;

import android.content.Context;

import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.base.BaseCallback;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.request.RegisterWithPhoneRequest;
import com.ellatra.aoquwawa.refactor.request.RegisterWithSocialRequest;
import com.ellatra.aoquwawa.refactor.response.RegisterResponse;
import com.ellatra.aoquwawa.util.HashUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter {

    private RegisterActivity activity;

    Call<BaseResponse<RegisterResponse>> resultCallRegBySosmed;

    public RegisterPresenter(Context mContext) {
        // The cast means any context other than RegisterActivity throws ClassCastException here.
        this.activity = (RegisterActivity) mContext;
    }

    /**
     * Wrapped in BaseCallback. A body whose isSuccess is true goes to onRegisterSuccess, and any
     * other body's message goes to onFail.
     */
    private BaseCallback<BaseResponse<RegisterResponse>> callBackReg = new BaseCallback<>(new Callback<BaseResponse<RegisterResponse>>() {
        @Override
        public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
            if (response.body().isSuccess()) {
                activity.onRegisterSuccess(response.body().getData());
            } else {
                activity.onFail(response.body().getMessage());
            }
        }

        @Override
        public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {

        }
    });

    /**
     * Unlike the phone callback, a transport failure here reports the fixed text "Register fail"
     * through onFail.
     */
    private Callback<BaseResponse<RegisterResponse>> callBackBySosmed = new BaseCallback<>(new Callback<BaseResponse<RegisterResponse>>() {
        @Override
        public void onFailure(Call<BaseResponse<RegisterResponse>> call, Throwable t) {
            activity.onFail("Register fail");
        }

        @Override
        public void onResponse(Call<BaseResponse<RegisterResponse>> call, Response<BaseResponse<RegisterResponse>> response) {
            if (response.body().isSuccess()) {
                activity.onRegisterSuccess(response.body().getData());
            } else {
                activity.onFail(response.body().getMessage());
            }
        }
    });

    public void register(RegisterWithPhoneRequest request) {
        // The layout is pipe, salt, name, email, password, phone, device ID, push token, pipe, so
        // a null field is joined as the text "null".
        String hashString = "|" + HashUtil.SALT_KEY + "|" + request.getName() + "|" + request.getEmail() + "|" + request.getPassword() + "|" + request.getPhone() + "|" + request.getDeviceId() + "|" + request.getPushToken() + "|";
        String hashKey = HashUtil.sha256(hashString);

        ApiUtils.getServiceApi().registerWithPhone(request, hashKey).enqueue(callBackReg);
    }

    public void registerBySosmed(RegisterWithSocialRequest request) {
        // The social digest uses token, type, device ID, push token, phone and email in that
        // order, so it differs from the phone layout.
        String hashString = "|" + HashUtil.SALT_KEY + "|" + request.getToken() + "|" + request.getType() + "|" + request.getDeviceId() + "|" + request.getPushToken() + "|" + request.getPhone() + "|" + request.getEmail() + "|";
        String hashKey = HashUtil.sha256(hashString);

        // The Call is kept in a field; the phone request's Call is not kept.
        resultCallRegBySosmed = ApiUtils.getServiceApi().registerWithSocial(request, hashKey);
        resultCallRegBySosmed.enqueue(callBackBySosmed);
    }

}
