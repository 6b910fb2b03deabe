/*
 * Sends a reward claim for one message and routes the outcome back to InboxContentActivity. Status
 * 200 in the body goes to onClaimSuccess, any other status or an HTTP error goes to onFail, and a
 * transport failure goes to BasePresent's showFailedMessage.
 */
package com.ellatra.aoquwawa.refactor.activity.Inbox;

import android.content.Context;

import com.ellatra.aoquwawa.refactor.api.ServiceApi;
import com.ellatra.aoquwawa.refactor.api.ServiceGenerator;
import com.ellatra.aoquwawa.refactor.base.BasePresent;
import com.ellatra.aoquwawa.refactor.response.ReadResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxContentPresenter extends BasePresent {

    private InboxContentActivity activity;
    private Context context;

    public InboxContentPresenter(Context context) {
        this.context = context;
        // The context must be an InboxContentActivity; any other context throws ClassCastException
        // here.
        activity = (InboxContentActivity) context;
    }

    public void claimReward(String account, int msg_id) {
        ServiceApi service = ServiceGenerator.createService(ServiceApi.class);
        Call<ReadResponse> call = service.claimReward(account,msg_id);
        call.enqueue(new Callback<ReadResponse>() {
            @Override
            public void onResponse(Call<ReadResponse> call, Response<ReadResponse> response) {
                if (response.isSuccessful()) {
                    // Success depends on the status field in the body, not only on the HTTP code.
                    // A non-200 status passes the server's message to onFail.
                    if (response.body().getStatus() == 200) {
                        activity.onClaimSuccess(response.body().getMessageModel());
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
