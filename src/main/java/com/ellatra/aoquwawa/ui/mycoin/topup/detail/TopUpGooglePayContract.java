/*
 * Defines how the Google Pay top-up screen's parts call each other. Presenter calls take a
 * LifecycleOwner and pass it to the matching Model call. The Model reports through an ApiCallBack.
 * The results come back to the screen through the View methods.
 */
package com.ellatra.aoquwawa.ui.mycoin.topup.detail;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mycoin.network.request.GetPaymentOptionRequest;
import com.ellatra.aoquwawa.ui.mycoin.network.request.VerifyGoogleBillingRequest;
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentOption;

import java.util.ArrayList;

public interface TopUpGooglePayContract {
    interface Model {
        /**
         * Fetches the payment options, each of which carries a Google product id used for billing.
         */
        void getGooglePayment(LifecycleOwner owner, GetPaymentOptionRequest request, ApiCallBack<ArrayList<PaymentOption>> apiCallBack);

        /**
         * Sends a consumed purchase's product id and token to the server for checking.
         */
        void verifyGoogleBilling(LifecycleOwner owner, VerifyGoogleBillingRequest request, ApiCallBack<Object> apiCallBack);
    }

    interface Presenter {
        void getGooglePayment(LifecycleOwner owner, GetPaymentOptionRequest request);

        void verifyGoogleBilling(LifecycleOwner owner, VerifyGoogleBillingRequest request);
    }

    interface View {
        void onGetGooglePaymentFailure(String message);

        void onGetGooglePaymentSuccess(ArrayList<PaymentOption> paymentOptions);

        void onVerifyGoogleBillingFailure(String message);

        void onVerifyGoogleBillingSuccess(Object o);
    }
}
