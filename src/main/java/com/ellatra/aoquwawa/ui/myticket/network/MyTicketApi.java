/*
 * Retrofit declarations for two paged ticket-history requests on the ticket screen: tickets earned
 * and tickets spent. Both send the account and page number as query parameters and a signature
 * header, and each emits one response wrapping a list of records.
 */
package com.ellatra.aoquwawa.ui.myticket.network;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Callers pick page and limit; the fragment asks for 20 records a page, starting at page 1.
 */
public interface MyTicketApi {
    //获得积分明细
    @GET("get_score_bills")
    Observable<BaseResponse<List<TicketEarned>>> getTicketsEarned(
            @Query("account") String account,
            @Header("signature") String signature,
            @Query("page") int page,
            @Query("limit") int limit);

    //获得消费积分
    @GET("get_score_pay_bills")
    Observable<BaseResponse<List<TicketSpent>>> getTicketsSpent(
            @Query("account") String account,
            @Header("signature") String signature,
            @Query("page") int page,
            @Query("limit") int limit);
}
