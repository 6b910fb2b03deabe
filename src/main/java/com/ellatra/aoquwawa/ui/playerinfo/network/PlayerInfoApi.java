/*
 * Declares the Retrofit GET calls that fetch another player's play records one page at a time. One
 * call returns catch records and the other returns ticket records, each as an RxJava Observable of
 * a BaseResponse that wraps the list. Both calls take the page number and the page size as query
 * parameters.
 */
package com.ellatra.aoquwawa.ui.playerinfo.network;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordCatches;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordTickets;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlayerInfoApi {

    /**
     * The Java userId is sent as the account query parameter and playerId as userid; displayType
     * picks the kind of record, and the fragment passes PRIZE.
     */
    @GET("get_other_play_records/")
    Observable<BaseResponse<List<PlayRecordCatches>>> getPlayRecordCatches(@Query("account") String userId,
                                                                           @Query("userid") String playerId,
                                                                           @Query("displayType") String type,
                                                                           @Query("page") int page,
                                                                           @Query("limit") int limit);

    /**
     * Same paging and ids as the catch call, but with no display type.
     */
    @GET("get_other_play_records_ticket/")
    Observable<BaseResponse<List<PlayRecordTickets>>> getPlayRecordTickets(@Query("account") String userId,
                                                                           @Query("userid") String playerId,
                                                                           @Query("page") int page,
                                                                           @Query("limit") int limit);

}
