/*
 * MVP contract for the referral screen. The View gets a success or failure callback for each of
 * two requests, loading the referral status and redeeming a code, and the Model runs each request
 * against a LifecycleOwner.
 */
package com.ellatra.aoquwawa.ui.referral;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.RawApiCallBack;
import com.ellatra.aoquwawa.ui.referral.model.RedeemReferralData;
import com.ellatra.aoquwawa.ui.referral.model.ReferralStatus;

public interface ReferralContract {
    interface View {
        void onGetReferralStatusFailure(String message);

        void onGetReferralStatusSuccess(ReferralStatus referralStatus);


        void onRedeemReferralCodeFailure(String message);

        void onRedeemReferralCodeSuccess(RedeemReferralData data, String message);
    }

    interface Model {
        /**
         * Status uses RawApiCallBack while redeem uses ApiCallBack, matching the unwrapped
         * ReferralStatus and the BaseResponse-wrapped redeem reply declared in ReferralApi.
         */
        void getReferralStatus(LifecycleOwner owner, String account, RawApiCallBack<ReferralStatus> callBack);

        void redeemReferralCode(LifecycleOwner owner, String account, int invitor, String deviceId, ApiCallBack<RedeemReferralData> callBack);
    }

    interface Presenter {
        void getReferralStatus(LifecycleOwner owner, String account);

        void redeemReferralCode(LifecycleOwner owner, String account, int invitor, String deviceId);
    }
}
