/*
 * Turns model callbacks into calls on the screen's View methods. Each request goes to a
 * TopUpGooglePayModel created in the constructor, passing on the caller's LifecycleOwner. Its
 * ApiCallBack sends success results or error messages to the matching View method, and nothing is
 * forwarded when getView() returns null.
 */
package com.ellatra.aoquwawa.ui.mycoin.topup.detail;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mycoin.network.request.GetPaymentOptionRequest;
import com.ellatra.aoquwawa.ui.mycoin.network.request.VerifyGoogleBillingRequest;
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentOption;

import java.util.ArrayList;

public class TopUpGooglePayPresenter extends BasePresenter<TopUpGooglePayContract.View> implements TopUpGooglePayContract.Presenter {

    private final TopUpGooglePayModel model;

    /**
     * The model is created here and kept for the presenter's lifetime; the view is passed to
     * BasePresenter.
     */
    TopUpGooglePayPresenter(TopUpGooglePayContract.View view) {
        super(view);
        this.model = new TopUpGooglePayModel();
    }

    @Override
    public void getGooglePayment(LifecycleOwner owner, GetPaymentOptionRequest request) {
        model.getGooglePayment(owner, request, new ApiCallBack<ArrayList<PaymentOption>>() {
            @Override
            protected void onSuccess(ArrayList<PaymentOption> result, String content) {
                if (getView() != null) {
                    getView().onGetGooglePaymentSuccess(result);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().onGetGooglePaymentFailure(errorMsg);
                }
            }
        });
    }

    @Override
    public void verifyGoogleBilling(LifecycleOwner owner, VerifyGoogleBillingRequest request) {
        model.verifyGoogleBilling(owner, request, new ApiCallBack<Object>() {
            @Override
            protected void onSuccess(Object result, String content) {
                if (getView() != null) {
                    getView().onVerifyGoogleBillingSuccess(result);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().onVerifyGoogleBillingFailure(errorMsg);
                }
            }
        });
    }
}
