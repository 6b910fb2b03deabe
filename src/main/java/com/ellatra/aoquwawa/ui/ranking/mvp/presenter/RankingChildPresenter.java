/*
 * Forwards ranking requests from its View to a RankingChildModel that it creates itself, and
 * relays each result back. Both requests use the same callback shape, so the View sees guest and
 * timed results in the same way.
 */
package com.ellatra.aoquwawa.ui.ranking.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;
import com.ellatra.aoquwawa.ui.ranking.mvp.contract.RankingChildContract;
import com.ellatra.aoquwawa.ui.ranking.mvp.model.RankingChildModel;

import java.util.List;

public class RankingChildPresenter extends BasePresenter<RankingChildContract.View> implements RankingChildContract.Presenter {
    private final RankingChildModel model = new RankingChildModel();

    public RankingChildPresenter(RankingChildContract.View view) {
        super(view);
    }

    @Override
    public void getRanking(LifecycleOwner owner, String type, String time) {
        model.getRanking(owner, type, time, new ApiCallBack<List<RankingChildBean>>() {
            // The type passed on is the one ApiCallBack supplies; it shadows the request's own
            // type parameter rather than echoing it.
            @Override
            protected void onSuccess(List<RankingChildBean> bean, String type) {
                // getView() may be null by the time the response arrives, and the result is then
                // dropped.
                if (getView() != null) {
                    getView().onGetRankingSuccess(bean, type);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().onGetRankingFailure(message);
                }
            }
        });
    }

    @Override
    public void getRankingGuest(LifecycleOwner owner, String type) {
        // Same relay as getRanking: the view is null-checked and the type comes from the callback.
        model.getRankingGuest(owner, type, new ApiCallBack<List<RankingChildBean>>() {
            @Override
            protected void onSuccess(List<RankingChildBean> bean, String type) {
                if (getView() != null) {
                    getView().onGetRankingSuccess(bean, type);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().onGetRankingFailure(message);
                }
            }
        });
    }
}
