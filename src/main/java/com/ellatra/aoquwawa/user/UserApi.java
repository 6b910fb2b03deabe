/*
 * Declares Retrofit endpoints for user data, each sent by POST relative to the Retrofit base URL.
 * They fetch user info by account, enable play by ad, and send feedback. The first two return
 * RxJava Observables wrapping BaseResponse. The feedback endpoint returns a Call that the caller
 * must execute or enqueue itself.
 */
package com.ellatra.aoquwawa.user;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.request.EnablePlayByAdRequest;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.user.myorder.net_result.FeebackResult;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserApi {

  /**
   * The account goes as a form-encoded field; the user data comes back inside BaseResponse.
   */
  @FormUrlEncoded
  @POST("get_user_info")
  Observable<BaseResponse<UserInfoBean>> getUserInfo(@Field("account") String account);

  /**
   * The token travels in the signature header and the request object as the body, so no form
   * encoding applies here.
   */
  @POST("enable_play_by_ad")
  Observable<BaseResponse<Object>> enablePlayByAd(
      @Header("signature") String token, @Body EnablePlayByAdRequest body
  );

  /**
   * Older API: a feedback message about a machine (mac_no, mac_addr) from the given app version.
   */
  @FormUrlEncoded
  @POST("feedback")
  Call<FeebackResult> feebackResultCall(@Field("account") String account,
                                        @Field("content") String content,
                                        @Field("mac_no") String macNo,
                                        @Field("mac_addr") String macAddr,
                                        @Field("version") String version,
                                        @Field("op") String op);
}
