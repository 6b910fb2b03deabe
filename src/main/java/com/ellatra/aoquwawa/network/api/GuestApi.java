/*
 * Lists the endpoints used without a logged-in account. None of these calls sends an account field
 * or a signature header. Each returns a BaseResponse wrapped in an Observable, apart from the
 * events call, which returns a Single.
 */
package com.ellatra.aoquwawa.network.api;

import com.ellatra.aoquwawa.games.net_result.RoomTrophy;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.ui.events.bean.EventsBean;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.main.bean.AppBarrage;
import com.ellatra.aoquwawa.ui.main.bean.MainFragmentBean;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordCatches;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordTickets;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GuestApi {

    @GET("get_barrage/")
    Observable<BaseResponse<List<AppBarrage>>> getBarrageGuest();

    @GET("index_guest/")
    Observable<BaseResponse<MainFragmentBean>> getIndexGuest();

    /**
     * The leading slash resolves from the host root, unlike the relative paths in the rest of this
     * interface. activeOnly is always sent as true or false.
     */
    @GET("/events_guest")
    Single<BaseResponse<List<EventsBean>>> getEventList(@Query("activeOnly") boolean activeOnly);

    /**
     * A null category or version_time leaves that query parameter out of the URL instead of
     * sending an empty value.
     */
    @GET("get_room_list_guest/")
    Observable<BaseResponse<List<FreeBean>>> getRoomListGuest(@Query("category") String type,
                                                               @Query("version_time") String versionTime);

    @GET("get_other_play_records_guest/")
    Observable<BaseResponse<List<PlayRecordCatches>>> getPlayRecordCatchesGuest(@Query("userid") String userid,
                                                                                @Query("displayType") String displayType,
                                                                                @Query("page") int page,
                                                                                @Query("limit") int limit);

    @GET("get_success_records_in_room_guest/")
    Observable<BaseResponse<List<RoomTrophy>>> getGamePlayHistoryGuest(@Query("virtual_mac_no") String macNo);

    @GET("get_ranking_guest/")
    Observable<BaseResponse<List<RankingChildBean>>> getRankingGuest(@Query("type") String type);

    /**
     * Every map entry becomes one query parameter, using its value's string form. Retrofit rejects
     * a null key or value, so callers must supply only non-null entries.
     */
    @GET("get_mac_ranking_guest/")
    Observable<BaseResponse<List<RankingChildBean>>> getTop20RankingGuest(@QueryMap Map<String, Object> options);

    /**
     * page and limit are primitives and are therefore always sent, even when zero.
     */
    @GET("get_other_play_records_ticket_guest/")
    Observable<BaseResponse<List<PlayRecordTickets>>> getPlayRecordTicketsGuest(@Query("userid") String userid,
                                                                                @Query("page") int page,
                                                                                @Query("limit") int limit);
}
