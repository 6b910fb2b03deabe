/*
 * Forwards both ticket-record requests to a TotalTicketsModel it creates itself, and relays each
 * ApiCallBack result to the view from BasePresenter.getView. Owner, account, player id, page and
 * page size pass through unchanged. On success the message is dropped and only the list is passed
 * on. When getView returns null, the result is discarded without any error.
 */
package com.ellatra.aoquwawa.ui.playerinfo.totaltickets;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordTickets;

import java.util.List;

/**
 * 游戏门票记录 MVP Presenter
 *
 */
class TotalTicketsPresenter extends BasePresenter<TotalTicketsContract.View> implements TotalTicketsContract.Presenter {

    private final TotalTicketsModel model;

    TotalTicketsPresenter(TotalTicketsContract.View view) {
        super(view);
        model = new TotalTicketsModel();
    }

    @Override
    public void getPlayRecordTickets(LifecycleOwner owner, String account, String playerId, int page, int pageSize) {
        // Both callbacks check getView at the moment they run, since the response can arrive well
        // after this method has returned.
        model.getPlayRecordTickets(owner, account, playerId, page, pageSize, new ApiCallBack<List<PlayRecordTickets>>() {
            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().onGetPlayRecordTicketsFailure(message);
                }
            }

            @Override
            protected void onSuccess(List<PlayRecordTickets> data, String message) {
                if (getView() != null) {
                    getView().onGetPlayRecordTicketsSuccess(data);
                }
            }
        });
    }

    @Override
    public void getPlayRecordTicketsGuest(LifecycleOwner owner, String playerId, int page, int pageSize) {
        // Works the same way as the logged-in request, except that the guest call sends no
        // account.
        model.getPlayRecordTicketsGuest(owner, playerId, page, pageSize, new ApiCallBack<List<PlayRecordTickets>>() {
            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().onGetPlayRecordTicketsFailure(message);
                }
            }

            @Override
            protected void onSuccess(List<PlayRecordTickets> data, String message) {
                if (getView() != null) {
                    getView().onGetPlayRecordTicketsSuccess(data);
                }
            }
        });
    }
}
