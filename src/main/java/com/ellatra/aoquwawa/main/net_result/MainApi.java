/*
 * Retrofit interface declaring one form-encoded POST to the login path that sends the account as a
 * form field and expects a BaseResponse wrapping UserData.
 */
package com.ellatra.aoquwawa.main.net_result;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainApi {
    @FormUrlEncoded
    @POST("login")
    Call<BaseResponse<UserData>> login(@Field("account") String account);
}
