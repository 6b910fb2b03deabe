/*
 * Connects Top20Model to a Top20Contract.View. Each request builds a callback that forwards either
 * the ranking list or the failure text to the view. Member and guest requests forward in the same
 * way.
 */
package com.ellatra.aoquwawa.games.info.top20;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;

import java.util.List;

public class Top20Presenter extends BasePresenter<Top20Contract.View> implements Top20Contract.Presenter {

    /**
     * Created once per presenter and reused for every request.
     */
    private final Top20Model model;

    public Top20Presenter(Top20Contract.View view) {
        super(view);
        model = new Top20Model();
    }

    @Override
    public void getTop20(LifecycleOwner owner, String account, String virtualMacNo, String goodId) {
        // The success message is ignored; only the list reaches the view.
        model.getTop20(owner, account, virtualMacNo, goodId, new ApiCallBack<List<RankingChildBean>>() {
            @Override
            protected void onSuccess(List<RankingChildBean> o, String message) {
                // A result that arrives while getView returns null is dropped instead of
                // delivered.
                if(getView() != null) {
                    getView().onGetTop20Success(o);
                }
            }

            @Override
            protected void onFailure(String simple) {
                // The same null check applies to failures, so an error that arrives after the view
                // is gone is not shown.
                if(getView() != null) {
                    getView().onGetTop20Failure(simple);
                }
            }
        });
    }

    @Override
    public void getTop20Guest(LifecycleOwner owner, String virtualMacNo, String goodId) {
        model.getTop20Guest(owner, virtualMacNo, goodId, new ApiCallBack<List<RankingChildBean>>() {
            @Override
            protected void onSuccess(List<RankingChildBean> o, String message) {
                if(getView() != null) {
                    getView().onGetTop20Success(o);
                }
            }

            @Override
            protected void onFailure(String simple) {
                if(getView() != null) {
                    getView().onGetTop20Failure(simple);
                }
            }
        });
    }
}
