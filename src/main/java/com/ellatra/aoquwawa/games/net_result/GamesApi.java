/*
 * Declares the Retrofit endpoints for rankings, H5 links by machine id, success records in a room,
 * room lists and the top-20 ranking. Each call returns an Observable of a BaseResponse that wraps
 * the payload. Callers therefore choose the threads and the subscription lifetime themselves, as
 * Top20Model does.
 */
package com.ellatra.aoquwawa.games.net_result;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.request.GetMacRankingRequest;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GamesApi {
    /**
     * Query parameters are appended to the URL of this GET request.
     */
    @GET("get_ranking")
    Observable<BaseResponse<List<RankingChildBean>>> getRanking(@Query("account") String account,
                                                                @Query("type") String type);

    /**
     * FormUrlEncoded is required for Field parameters, which are sent as a form body.
     */
    @FormUrlEncoded
    @POST("get_h5_url_by_macid")
    Observable<BaseResponse<String>> getH5UrlByMacId(@Field("account") String account, @Field("macid") String macid);

    @FormUrlEncoded
    @POST("get_success_records_in_room/")
    Observable<BaseResponse<List<RoomTrophy>>> getGamePlayHistory(@Field("account") String account,
                                                                  @Field("virtual_mac_no") String virtualMacNo);
    @FormUrlEncoded
    @POST("get_room_list_v2/")
    Observable<BaseResponse<List<FreeBean>>> getRoomList(@Field("account") String account,
                                                              @Field("category") String category,
                                                              @Field("version_time") String versionTime);

    /**
     * There is no FormUrlEncoded here because the request object is sent as the Body. The
     * signature header is computed by Top20Model.
     */
    @POST("get_mac_ranking_v2/")
    Observable<BaseResponse<List<RankingChildBean>>> getTop20Ranking(@Header("signature") String signature,
                                                                     @Body GetMacRankingRequest request);
}
