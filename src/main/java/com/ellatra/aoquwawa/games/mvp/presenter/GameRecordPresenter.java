/*
 * Requests one page of game records for an account through GameRecordModel and passes the list to
 * the view on success. Every failure path reaches the view's onFail with the same fixed text, so
 * the view cannot tell one error from another.
 */
package com.ellatra.aoquwawa.games.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.games.mvp.contract.GameRecordContract;
import com.ellatra.aoquwawa.games.mvp.model.GameRecordModel;
import com.ellatra.aoquwawa.games.net_result.GameRecordBean;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;

import java.util.List;

public class GameRecordPresenter extends BasePresenter<GameRecordContract.View> implements GameRecordContract.Presenter {
    private GameRecordModel model = new GameRecordModel();

    public GameRecordPresenter(GameRecordContract.View view) {
        super(view);
    }

    @Override
    public void getGameRecord(String account, String page) {
        model.getGameRecord(account, page, new ApiCallBack<List<GameRecordBean>>() {
            @Override
            protected void onSuccess(List<GameRecordBean> bean, String message) {
                if (getView() != null) {
                    // The list goes to the view unchanged, so paging and empty-result handling
                    // rest with the view.
                    getView().onGameRecordSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    // The server's message is replaced by a fixed placeholder, so the view always
                    // shows the same failure text.
                    getView().onFail("----");
                }
            }

            // Whatever status code arrives here, delegating gives the view the same text as a
            // plain failure.
            @Override
            protected void onFailure(int statsCode, BaseError baseError) {
                // A 404 must also reach the view, or its isLoading guard never clears.
                onFailure("----");
            }
        });
    }
}
