/*
 * Retrofit declarations for the inbox endpoints: a paged message list, reading one message and
 * claiming one message. Each is a GET that sends the account and other values as query parameters
 * and returns an RxJava Observable of a BaseResponse wrapper.
 */
package com.ellatra.aoquwawa.ui.inbox.network;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.ui.inbox.model.Message;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MessageApi {
    @GET("/get_message_list")
    Observable<BaseResponse<List<Message>>> getMessageList(@Query("account") String account, @Query("page") int page, @Query("limit") int limit);

    @GET("/read_message")
    Observable<BaseResponse<Message>> readMessage(@Query("account") String account, @Query("msgId") int msgId);

    @GET("/claim_message")
    Observable<BaseResponse<Message>> claimMessage(@Query("account") String account, @Query("msgId") int msgId);
}
