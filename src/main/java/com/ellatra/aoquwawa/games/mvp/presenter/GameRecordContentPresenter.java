/*
 * Forwards a game-record appeal through GameRecordContentModel and reports the outcome to the
 * attached view. Success passes on the server's message rather than any payload; failure passes
 * the error message to onFail.
 */
package com.ellatra.aoquwawa.games.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.games.mvp.contract.GameRecordContentContract;
import com.ellatra.aoquwawa.games.mvp.model.GameRecordContentModel;
import com.ellatra.aoquwawa.network.ApiCallBack;

public class GameRecordContentPresenter extends BasePresenter<GameRecordContentContract.View> implements GameRecordContentContract.Presenter {
    /**
     * The model is stateless, so repeated appeals each start an independent request.
     */
    private GameRecordContentModel model = new GameRecordContentModel();

    public GameRecordContentPresenter(GameRecordContentContract.View view) {
        super(view);
    }

    @Override
    public void appealDoll(String recordId, String content, String reason, String type) {
        model.appealDoll(recordId, content, reason, type, new ApiCallBack() {
            @Override
            protected void onSuccess(Object bean, String message) {
                if (getView() != null) {
                    // The view receives only the message text; the untyped bean is ignored.
                    getView().onappealDollSuccess(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().onFail(message);
                }
            }
        });
    }
}
