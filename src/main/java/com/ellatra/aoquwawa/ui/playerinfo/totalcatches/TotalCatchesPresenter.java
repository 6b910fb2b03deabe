/*
 * Sits between the catch-list view and TotalCatchesModel: each overload forwards its arguments to
 * the matching model call, with a callback that passes the list or the failure message to the
 * view. Both callbacks check getView() first, so a result that arrives while no view is attached
 * is dropped. The msg argument of onSuccess is not used.
 */
package com.ellatra.aoquwawa.ui.playerinfo.totalcatches;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordCatches;

import java.util.List;

class TotalCatchesPresenter extends BasePresenter<TotalCatchesContract.View> implements TotalCatchesContract.Presenter {

    /**
     * Created in the constructor and kept for the presenter's lifetime, so every request goes
     * through the same model.
     */
    private final TotalCatchesModel model;

    TotalCatchesPresenter(TotalCatchesContract.View view) {
        super(view);
        model = new TotalCatchesModel();
    }

    /**
     * Guest path: the id named storeId here is the value the fragment passes as playerId, and it
     * goes into the model's playerId parameter; no account is sent.
     */
    @Override
    public void getPlayRecordCatches(LifecycleOwner owner, String storeId, String type, int page, int limit) {
        model.getPlayRecordCatchesGuest(owner, storeId, type, page, limit, new ApiCallBack<List<PlayRecordCatches>>() {
            @Override
            protected void onSuccess(List<PlayRecordCatches> playRecordCatches, String msg) {
                if (getView() != null) {
                    getView().onGetPlayRecordCatchesSuccess(playRecordCatches);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().onGetPlayRecordCatchesFailure(message);
                }
            }
        });
    }

    /**
     * Account path: identical to the guest overload except that userId is passed on to the model.
     */
    @Override
    public void getPlayRecordCatches(LifecycleOwner owner, String userId, String playerId, String type, int page, int limit) {
        model.getPlayRecordCatches(owner, userId, playerId, type, page, limit, new ApiCallBack<List<PlayRecordCatches>>() {
            @Override
            protected void onSuccess(List<PlayRecordCatches> playRecordCatches, String msg) {
                if (getView() != null) {
                    getView().onGetPlayRecordCatchesSuccess(playRecordCatches);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().onGetPlayRecordCatchesFailure(message);
                }
            }
        });
    }

}
