/*
 * Forwards referral requests from the screen to a ReferralModel and routes each asynchronous
 * result back to the attached view. Both calls pass the caller's LifecycleOwner down to the model.
 * Every callback checks getView() before use, so a result that arrives after the view is gone is
 * dropped instead of delivered.
 */
package com.ellatra.aoquwawa.ui.referral;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.RawApiCallBack;
import com.ellatra.aoquwawa.ui.referral.model.RedeemReferralData;
import com.ellatra.aoquwawa.ui.referral.model.ReferralStatus;

public class ReferralPresenter extends BasePresenter<ReferralContract.View> implements ReferralContract.Presenter{

    /**
     * One model is created with each presenter, and both requests go through it.
     */
    private ReferralModel model = new ReferralModel();

    ReferralPresenter(ReferralContract.View view) {
        super(view);
    }

    /**
     * 获取分销玩娃娃分享状态
     *
     * @param owner Lifecycle容器
     * @param account 用戶名稱
     */
    @Override
    public void getReferralStatus(LifecycleOwner owner, String account) {
        // The status call uses RawApiCallBack, whose success hands over only the parsed
        // ReferralStatus, so no server message reaches the view on success.
        model.getReferralStatus(owner, account, new RawApiCallBack<ReferralStatus>() {
            @Override
            protected void onSuccess(ReferralStatus referralStatus) {
                if (getView() != null) {
                    getView().onGetReferralStatusSuccess(referralStatus);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().onGetReferralStatusFailure(message);
                }
            }
        });
    }

    /**
     * 填写分销玩娃娃邀请码
     *
     * @param owner Lifecycle容器
     * @param account 玩家账号
     * @param customerId 客户ID
     * @param code 分销玩娃娃邀请码
     */
    @Override
    public void redeemReferralCode(LifecycleOwner owner, String account, int customerId, String code) {
        // Redeeming uses ApiCallBack, which hands over both the data and the server message; both
        // go to the view unchanged.
        model.redeemReferralCode(owner, account, customerId, code, new ApiCallBack<RedeemReferralData>() {
            @Override
            protected void onSuccess(RedeemReferralData redeemReferralData, String message) {
                if (getView() != null) {
                    getView().onRedeemReferralCodeSuccess(redeemReferralData, message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().onRedeemReferralCodeFailure(message);
                }
            }
        });
    }
}
