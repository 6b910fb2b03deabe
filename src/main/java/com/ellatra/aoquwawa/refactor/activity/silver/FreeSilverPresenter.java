/*
 * Asks the backend for an account's ads settings and reports that an ad of a given type was used,
 * passing each outcome to the owning activity. Both methods build a ServiceApi through
 * ServiceGenerator and enqueue an asynchronous Retrofit call keyed by the stored account. Each
 * call routes a 2xx reply, a non-2xx status, or a transport error to a separate handler. The
 * activity and account are fixed at construction and shared by both requests, which may be made in
 * any order and answer independently.
 */
package com.ellatra.aoquwawa.refactor.activity.silver;

import com.ellatra.aoquwawa.refactor.api.ServiceApi;
import com.ellatra.aoquwawa.refactor.api.ServiceGenerator;
import com.ellatra.aoquwawa.refactor.base.BasePresent;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.response.AdsStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeSilverPresenter extends BasePresent {
    private FreeSilverActivity activity;
    private String account;

    public FreeSilverPresenter(FreeSilverActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    public void checkStatus() {
        ServiceApi serviceApi = ServiceGenerator.createService(ServiceApi.class);
        // The reply's body is handed over unchecked, and Retrofit gives a null body for an empty
        // 2xx reply.
        Call<AdsStatusResponse> adsStatusResponseCall = serviceApi.getAdsStatus(account);
        adsStatusResponseCall.enqueue(new Callback<AdsStatusResponse>() {
            @Override
            public void onResponse(Call<AdsStatusResponse> call, Response<AdsStatusResponse> response) {
                if (response.isSuccessful()) {
                    activity.onCheckStatusSuccess(response.body());
                } else {
                    activity.onCheckStatusFailed();
                }
            }

            @Override
            public void onFailure(Call<AdsStatusResponse> call, Throwable throwable) {
                // Network or conversion errors go to the base class handler, so
                // onCheckStatusFailed only covers replies with a non-2xx status.
                onRetrofitFailure(activity, throwable);
            }
        });
    }

    public void consumeAds(String type) {
        ServiceApi serviceApi = ServiceGenerator.createService(ServiceApi.class);
        Call<BaseResponse> adsStatusResponseCall = serviceApi.consumeAds(account, type);
        adsStatusResponseCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    // Only the HTTP status is checked, not the BaseResponse body, and the type is
                    // echoed back so the activity knows which kind of ad was consumed.
                    activity.onConsumeSuccess(type);
                } else {
                    activity.onConsumeFailed();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                onRetrofitFailure(activity, throwable);
            }
        });
    }
}
