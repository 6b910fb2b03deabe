/*
 * Asks IntegralMallModel for a mall URL for the given account and passes the returned string to
 * the view; a failure produces no view call.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.IntegralMallContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.model.IntegralMallModel;

public class IntegralMallPresenter extends BasePresenter<IntegralMallContract.View> implements IntegralMallContract.Presenter {

    private IntegralMallModel model = new IntegralMallModel();
    public IntegralMallPresenter(IntegralMallContract.View view){
        super(view);
    }
    @Override
    public void getMallUrl(String account) {
        model.getMallUrl(account, new ApiCallBack<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                // The view is read once into a local, so the null check and the call use the same
                // reference.
                IntegralMallContract.View view = getView();
                if (view != null) {
                    view.ongetUrlSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorStr) {

            }
        });
    }
}
