/*
 * Connects the play history screen to its model. Each request is passed on with a callback that
 * forwards the outcome to the attached View. The View given to the constructor goes to
 * BasePresenter, and results are delivered through getView().
 */
package com.ellatra.aoquwawa.ui.myplayhistory;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.games.net_result.GameRecordBean;
import com.ellatra.aoquwawa.network.ApiCallBack;

import java.util.List;

public class GamePlayHistoryPresenter extends BasePresenter<GamePlayHistoryContract.View> implements GamePlayHistoryContract.Presenter {

    /**
     * One model is created with each presenter and used for all of its requests.
     */
    private final GamePlayHistoryModel model = new GamePlayHistoryModel();


    GamePlayHistoryPresenter(GamePlayHistoryContract.View view) {
        super(view);
    }

    @Override
    public void getGamePlayHistory(LifecycleOwner owner, String account, int page, int limit) {
        model.getGamePlayHistory(owner, account, page, limit, new ApiCallBack<List<GameRecordBean>>() {
            @Override
            protected void onSuccess(List<GameRecordBean> data, String message) {
                // When getView() returns null the result is dropped, so a response arriving after
                // the view is gone does not reach it.
                if (getView() != null) {
                    getView().onGetGamePlayHistorySuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    // The failure message is passed on, though the activity's handler does not
                    // show it.
                    getView().onGetGamePlayHistoryFailure(message);
                }
            }
        });
    }
}
