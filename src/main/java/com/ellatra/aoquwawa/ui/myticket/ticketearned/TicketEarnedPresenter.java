/*
 * Presenter that links the earned-ticket fragment to TicketEarnedModel and forwards each page
 * request unchanged. The model's callback is turned into the View's success or failure method, and
 * it is dropped when getView() returns null.
 */
package com.ellatra.aoquwawa.ui.myticket.ticketearned;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.myticket.network.TicketEarned;

import java.util.List;

class TicketEarnedPresenter extends BasePresenter<TicketEarnedContract.View> implements TicketEarnedContract.Presenter {

    /**
     * A model is created per presenter; it has no fields, so it keeps no state between requests.
     */
    private final TicketEarnedModel model;

    TicketEarnedPresenter(TicketEarnedContract.View view) {
        super(view);
        model = new TicketEarnedModel();
    }

    @Override
    public void getTicketEarned(LifecycleOwner lifecycleOwner, String account, int page, int limit) {
        model.getTicketEarned(lifecycleOwner, account, page, limit, new ApiCallBack<List<TicketEarned>>() {
            @Override
            protected void onSuccess(List<TicketEarned> data, String retmsg) {
                // The response can arrive after the view is gone; the null check skips it then.
                if (null != getView())
                    getView().onGetTicketEarnedSuccess(data);
            }

            @Override
            protected void onFailure(String retmsg) {
                // Same guard on failure, so the fragment's page rollback only runs while it is
                // attached.
                if (null != getView())
                    getView().onGetTicketEarnedFailure(retmsg);
            }
        });
    }
}
