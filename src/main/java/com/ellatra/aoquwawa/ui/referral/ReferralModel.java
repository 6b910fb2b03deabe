/*
 * Runs the two referral requests through ReferralApi. Each is subscribed on the IO scheduler,
 * delivered on the main thread and auto-disposed when the owner reaches ON_DESTROY, so no callback
 * fires after that point. The redeem call is also signed with a SHA-256 hash of its values.
 */
package com.ellatra.aoquwawa.ui.referral;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.RawApiCallBack;
import com.ellatra.aoquwawa.ui.referral.model.RedeemReferralData;
import com.ellatra.aoquwawa.ui.referral.model.ReferralStatus;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReferralModel implements ReferralContract.Model {

    @Override
    public void getReferralStatus(LifecycleOwner owner, String account, RawApiCallBack<ReferralStatus> callBack) {
        ApiUtils.getReferralApi()
                .getReferralStatus(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }

    @Override
    public void redeemReferralCode(LifecycleOwner owner, String account, int invitor, String deviceId, ApiCallBack<RedeemReferralData> callBack) {
        // The signed text is pipe-delimited, with pipes at both ends. For stored account "u1",
        // invitor 1234 and device id "abc" it reads |SALT|u1|1234|abc| with the salt in place of
        // SALT. The order and the separators are part of what is hashed.
        StringBuilder plainText = new StringBuilder();
        plainText.append("|")
                .append(HashUtil.SALT_KEY)
                .append("|")
                .append(UserSaveDate.getSaveDate().getDate("account"))
                .append("|")
                .append(invitor)
                .append("|")
                .append(deviceId)
                .append("|");
        String signature = HashUtil.sha256(plainText.toString());
        // The signature and the query both use the stored account, not the account parameter, so
        // the two always agree.
        ApiUtils.getReferralApi()
                .redeemReferralCode(UserSaveDate.getSaveDate().getDate("account"), invitor, deviceId, signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }
}
