/*
 * Declares Retrofit calls for an account's prizes: one lookup, two that send a good_arr string and
 * return ExchangeResult, and one that also sends an address id. Every call passes the account as a
 * query parameter.
 */
package com.ellatra.aoquwawa.trophy.net_result;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrophyApi {
    //奖品账户
    @GET("get_my_wawa")
    Call<BaseResult> getTrophy(@Query("account") String account);

    @GET("wawa_to_score")
    Call<ExchangeResult> exchange(@Query("account") String account, @Query("good_arr") String good_arr);

    //兑换奖品
    @GET("wawa_to_coin")
    Call<ExchangeResult> exchangeCoins(@Query("account") String account, @Query("good_arr") String good_arr);

    /**
     * addrid is the address id the caller has chosen, sent next to the good_arr list.
     */
    @GET("wawa_to_user_inni")
    Call<BaseResult> payTrophies(@Query("account") String account, @Query("good_arr") String good_arr, @Query("addrid") String addrid);

    Call<BaseResult> getTrophyType(@Query("account") String account, @Query("goodid") String goodid);

}
