/*
 * Passes a top-up status request from the view to TopUpModel and forwards the outcome back to the
 * view.
 */
package com.ellatra.aoquwawa.ui.mycoin.topup;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentMethodResult;

public class TopUpPresenter extends BasePresenter<TopUpContract.View> implements TopUpContract.Presenter {

    /**
     * The model has no fields, so one instance per presenter serves every request.
     */
    private TopUpModel model = new TopUpModel();

    TopUpPresenter(TopUpContract.View view) {
        super(view);
    }


    @Override
    public void getPaymentStatus(LifecycleOwner lifecycleOwner, String userId, String osType, String appVersion) {
        model.getPaymentStatus(lifecycleOwner,userId, osType, appVersion, new ApiCallBack<PaymentMethodResult>() {
            @Override
            protected void onSuccess(PaymentMethodResult data, String msg) {
                // Both callbacks check getView() first, so a reply that arrives when no view is
                // attached is dropped.
                if (getView() != null) {
                    getView().onGetPaymentStatusSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().onGetPaymentStatusFailure(message);
                }
            }
        });
    }
}
