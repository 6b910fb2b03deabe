/*
 * Wraps the two inbox calls on top of a ServiceApi built by ServiceGenerator: listing messages a
 * page at a time and marking one as read. Both calls enqueue asynchronously and report to
 * InboxActivity. Body status 200 goes to the matching success callback, any other status or an
 * HTTP error goes to onFail, and a transport failure goes only to BasePresent's showFailedMessage.
 */
package com.ellatra.aoquwawa.refactor.activity.Inbox;

import android.content.Context;

import com.ellatra.aoquwawa.refactor.api.ServiceApi;
import com.ellatra.aoquwawa.refactor.api.ServiceGenerator;
import com.ellatra.aoquwawa.refactor.base.BasePresent;
import com.ellatra.aoquwawa.refactor.response.MessageListResponse;
import com.ellatra.aoquwawa.refactor.response.ReadResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxPresenter extends BasePresent {

    private Context context;
    private InboxActivity activity;

    public InboxPresenter(Context context) {
        this.context = context;
        // Callers must pass an InboxActivity as the context, since every callback goes to it; any
        // other context fails this cast.
        activity = (InboxActivity) context;
    }

    /**
     * page is 1-based, as InboxActivity sends it, and itemPerPage is the size that InboxActivity
     * compares against to detect the last page.
     */
    public void getInbox(String account, int page, int itemPerPage) {
        ServiceApi service = ServiceGenerator.createService(ServiceApi.class);
        Call<MessageListResponse> call = service.getNews(account, page, itemPerPage);
        call.enqueue(new Callback<MessageListResponse>() {
            @Override
            public void onResponse(Call<MessageListResponse> call, Response<MessageListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        activity.onGetMessageListSuccess(response.body().getData());
                    } else {
                        activity.onFail(response.body().getMessage());
                    }
                } else {
                    // unsuccessful responses carry no parsed body
                    activity.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<MessageListResponse> call, Throwable t) {
                // This path does not reach onFail, so InboxActivity's page counter and swipe
                // indicator stay as they were.
                showFailedMessage(context);
            }
        });
    }

    /**
     * Asks the server to mark msg_id as read for the account. The MessageModel it returns is what
     * InboxActivity.onReadSuccess hands to the content screen.
     */
    public void readMsg(String account,int msg_id){
        ServiceApi service = ServiceGenerator.createService(ServiceApi.class);
        Call<ReadResponse> call = service.readMsg(account,msg_id);
        call.enqueue(new Callback<ReadResponse>() {
            @Override
            public void onResponse(Call<ReadResponse> call, Response<ReadResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        activity.onReadSuccess(response.body().getMessageModel());
                    } else {
                        activity.onFail(response.body().getMessage());
                    }
                } else {
                    // unsuccessful responses carry no parsed body
                    activity.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<ReadResponse> call, Throwable t) {
                showFailedMessage(context);
            }
        });
    }
}
