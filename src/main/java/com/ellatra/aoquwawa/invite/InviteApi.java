/*
 * Retrofit interface whose one call sends GET bind_invitor with the account, the numeric invitor
 * code and the device id as query parameters, returning an SIResult.
 */
package com.ellatra.aoquwawa.invite;

import com.ellatra.aoquwawa.invite.scanneiInviter.SIResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InviteApi {
    @GET("bind_invitor")
    Call<SIResult> siResultCall(@Query("account") String account, @Query("invitor") int invitor, @Query("deviceid") String deviceid);
}
