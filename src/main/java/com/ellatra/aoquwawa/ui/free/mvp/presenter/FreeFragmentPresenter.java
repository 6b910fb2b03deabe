/*
 * Connects the free-list view to its model. getInDex forwards all the query fields with a
 * callback, and that callback passes either the list or the failure message to the view.
 */
package com.ellatra.aoquwawa.ui.free.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.free.mvp.contract.FreeFragmentContract;
import com.ellatra.aoquwawa.ui.free.mvp.model.FreeFragmentModel;

import java.util.List;

public class FreeFragmentPresenter extends BasePresenter<FreeFragmentContract.View>
        implements FreeFragmentContract.Presenter {
    /**
     * Each presenter creates and keeps its own model instance.
     */
    private FreeFragmentModel model = new FreeFragmentModel();

    public FreeFragmentPresenter(FreeFragmentContract.View view) {
        super(view);
    }

    @Override
    public void getInDex(String account, String extra, String type, String classify, String limit,
                         String sort, String subclassify) {
        model.getInDex(account, extra, type, classify, limit, sort, subclassify, new ApiCallBack<List<FreeBean>>() {
            @Override
            protected void onSuccess(List<FreeBean> data, String msg) {
                // The view is fetched again when the result arrives and is skipped if it is null,
                // because the result comes back later through the model's callback.
                if (getView() != null) {
                    getView().getInDexSuccess(data);
                }
            }

            @Override
            protected void onFailure(String Msg) {
                if (getView() != null) {
                    getView().onFail(Msg);
                }
            }
        });
    }
}
