/*
 * Loads one page of participant info for a room and user through GamePeopleinfoModel and hands the
 * list or error message to the view. The model delivers on the main thread, so the view is called
 * directly, and only while getView() is non-null.
 */
package com.ellatra.aoquwawa.games.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.games.mvp.contract.GamePeopleinfoContract;
import com.ellatra.aoquwawa.games.mvp.model.GamePeopleinfoModel;
import com.ellatra.aoquwawa.games.net_result.GamePeopleinfoBean;
import com.ellatra.aoquwawa.network.ApiCallBack;

import java.util.List;

public class GamePeopleinfoPresenter extends BasePresenter<GamePeopleinfoContract.View> implements GamePeopleinfoContract.Presenter {
    /**
     * One model per presenter; it keeps no state between calls.
     */
    GamePeopleinfoModel model = new GamePeopleinfoModel();

    public GamePeopleinfoPresenter(GamePeopleinfoContract.View view) {
        super(view);
    }

    @Override
    public void onGetGamePinfo(String roomId, String userId, String page) {
        model.onGetGamePinfo(roomId, userId, page, new ApiCallBack<List<GamePeopleinfoBean>>() {
            @Override
            protected void onSuccess(List<GamePeopleinfoBean> bean, String message) {
                if (getView() != null) {
                    // The list is passed as received, so the view decides how to handle an empty
                    // page.
                    getView().ongetGamePinfoSuccess(bean);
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
