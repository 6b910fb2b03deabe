/*
 * Declares the roles of the top-up status request. The Model performs it and reports through an
 * ApiCallBack, the Presenter takes the same arguments without the callback, and the View receives
 * the success or failure.
 */
package com.ellatra.aoquwawa.ui.mycoin.topup;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentMethodResult;

// 契约模式
public interface TopUpContract {

    interface View {
        void onGetPaymentStatusSuccess(PaymentMethodResult result);
        void onGetPaymentStatusFailure(String errMsg);
    }

    interface Model{
        void getPaymentStatus(LifecycleOwner lifecycleOwner,String userId, String osType, String appVersion,ApiCallBack<PaymentMethodResult> callBack);
    }

    interface Presenter{
        void getPaymentStatus(LifecycleOwner lifecycleOwner,String userId, String osType, String appVersion);
    }
}
