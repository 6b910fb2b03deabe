/*
 * Connects the play-history view to its model. Each request passes the lifecycle owner and
 * parameters to the model with an ApiCallBack that forwards success data or the failure message to
 * the matching view method. A view reply happens only when getView is non-null at callback time.
 * Otherwise the result is dropped.
 */
package com.ellatra.aoquwawa.games.info.gameplayhistory;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.games.net_result.RoomTrophy;
import com.ellatra.aoquwawa.network.ApiCallBack;

import java.util.List;

public class GamePlayHistoryPresenter extends BasePresenter<GamePlayHistoryContract.View> implements GamePlayHistoryContract.Presenter {
    /**
     * Each presenter creates and keeps its own model instance for its whole life.
     */
    private final GamePlayHistoryModel model;
    
    public GamePlayHistoryPresenter(GamePlayHistoryContract.View view) {
        super(view);
        model = new GamePlayHistoryModel();
    }
    
    @Override
    public void getGamePlayHistory(LifecycleOwner lifecycleOwner, String account, String event_no) {
        model.getGamePlayHistory(lifecycleOwner, account, event_no, new ApiCallBack<List<RoomTrophy>>() {
            @Override
            protected void onSuccess(List<RoomTrophy> data, String msg) {
                // getView can return null when a reply arrives, so every callback checks it first
                // to avoid a NullPointerException.
                if (getView() != null) {
                    getView().onGetGamePlayHistorySuccess(data);
                }
            }
            
            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().onGetGamePlayHistoryFailure(msg);
                }
            }
        });
    }
    
    @Override
    public void getGamePlayHistoryGuest(LifecycleOwner lifecycleOwner, String event_no) {
        // The guest request uses the same success and failure forwarding as the signed-in request.
        model.getGamePlayHistoryGuest(lifecycleOwner, event_no, new ApiCallBack<List<RoomTrophy>>() {
            @Override
            protected void onSuccess(List<RoomTrophy> data, String msg) {
                if (getView() != null) {
                    getView().onGetGamePlayHistorySuccess(data);
                }
            }
            
            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().onGetGamePlayHistoryFailure(msg);
                }
            }
        });
    }
}
