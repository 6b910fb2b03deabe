/*
 * Declares, inside the MyApi holder, a Retrofit service interface whose methods each describe one
 * HTTP call to the game server. Each returns an RxJava Observable or Single that performs the call
 * when subscribed. Most calls decode the JSON envelope into BaseResponse, while the three at the
 * end decode into ResponseBean. The two change_userinfo methods differ only in parameters and
 * envelope, as do the two get_play_records methods. Several calls carry a signature header that
 * the caller passes in unchanged.
 */
package com.ellatra.aoquwawa.network;

import com.ellatra.aoquwawa.games.net_result.GameRecordBean;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.EmailRequest;
import com.ellatra.aoquwawa.refactor.response.EmailResponse;
import com.ellatra.aoquwawa.ui.events.bean.EventsBean;
import com.ellatra.aoquwawa.ui.main.bean.MainFragmentBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public class MyApi {

    /**
     * Ends with a slash, as Retrofit requires of a base URL, so relative paths such as index/ are
     * appended after it.
     */
    public static final String PREFIX = "https://api.clawplay.example:19001/";

    public interface Api {

        @FormUrlEncoded
        @POST("index/")
        Observable<BaseResponse<MainFragmentBean>> getIndex(
                @Field("account") String account);

        /**
         * Both page and limit are ints, so they are always sent. An overload further down sends
         * page as a String with no limit and reads ResponseBean.
         */
        @GET("get_play_records/")
        Observable<BaseResponse<List<GameRecordBean>>> getGameRecordCall(@Query("account") String userid,
                                                                         @Query("page") int page,
                                                                         @Query("limit") int limit);

        /**
         * The leading slash resolves the path from the host root and drops any path in the base
         * URL, unlike the relative paths around it. The boolean is sent as true or false.
         */
        @GET("/events")
        Single<BaseResponse<List<EventsBean>>> getEventList(@Header("signature") String signature,
                                                            @Query("userId") String userId,
                                                            @Query("activeOnly") boolean activeOnly);

        @GET("get_android_reviewing_version")
        Single<BaseResponse<String>> getReviewingVersion(@Query("account") String account,
                                                         @Query("isGmsAvailable") boolean isGmsAvailable);

        /**
         * Each text field is its own RequestBody part, named by its annotation. The file part
         * carries its own name, so its annotation takes none. A null RequestBody part is left out
         * of the request.
         */
        @Multipart
        @POST("change_userinfo/")
        Observable<BaseResponse<UserModel>> changeUserInfo(
                @Part("advertisingId") RequestBody advertisingId,
                @Part("account") RequestBody account,
                @Part("name") RequestBody name,
                @Part("email") RequestBody email,
                @Part("phone") RequestBody phone,
                @Part("dob") RequestBody dob,
                @Part("gender") RequestBody gender,
                @Part MultipartBody.Part file,
                @Header("signature") String signature);

        @POST("user_generate_code/")
        Observable<BaseResponse<EmailResponse>> userGenerateCode(@Body EmailRequest emailRequest,
                                                                 @Header("signature") String signature);
    

        // The older screens' calls; they read the same envelope as ResponseBean.

        @GET("get_play_records/")
        Observable<ResponseBean<List<GameRecordBean>>> getGameRecordCall(@Query("account") String account,
                                                                         @Query("page") String page);

        @FormUrlEncoded
        @POST("appeal_doll/")
        Observable<ResponseBean<Object>> appealDoll(@Field("record_id") String recordId,
                                                    @Field("content") String content,
                                                    @Field("reason") String reason,
                                                    @Field("type") String type);





        /**
         * Posts to the same change_userinfo endpoint as changeUserInfo, but with an introduction
         * part and no account, phone, email or signature, and reads ResponseBean<String>.
         */
        @Multipart
        @POST("change_userinfo/")
        Observable<ResponseBean<String>> alterHeadImage(@Part("name") RequestBody name,
                                                        @Part("gender") RequestBody gender,
                                                        @Part("dob") RequestBody birthday,
                                                        @Part("introduction") RequestBody introduction,
                                                        @Part MultipartBody.Part file);
    }
}
