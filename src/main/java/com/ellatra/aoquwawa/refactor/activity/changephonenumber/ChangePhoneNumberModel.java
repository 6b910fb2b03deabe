/*
 * Builds the change-phone request and sends it through the shared service API, with a SHA-256 hash
 * of the salted phone number as a second argument. The call runs on the IO scheduler, delivers to
 * the main thread, and is disposed when the given lifecycle owner is destroyed, so the callback
 * does not run after that.
 */
package com.ellatra.aoquwawa.refactor.activity.changephonenumber;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.request.ChangePhoneNumberRequest;
import com.ellatra.aoquwawa.refactor.response.ChangePhoneData;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePhoneNumberModel implements ChangePhoneNumberContract.Model {
    @Override
    public void changePhoneNumber(LifecycleOwner lifecycleOwner, String userId, String countryCode, String phoneNo, ApiCallBack<ChangePhoneData> callBack) {
        // The phone is wrapped in pipes with the salt, so "812" becomes "|" + salt + "|812|"; the
        // hash goes beside the request, which also holds the plain number.
        String raw = "|" + HashUtil.SALT_KEY + "|" + phoneNo + "|";
        String hashPhoneNo = HashUtil.sha256(raw);

        ChangePhoneNumberRequest request = new ChangePhoneNumberRequest();
        request.setUserId(userId);
        request.setCountryCode(countryCode);
        request.setPhone(phoneNo);
        // Reset is always false for requests made here.
        request.setReset(false);

        ApiUtils.getServiceApi().changePhoneNumber(request, hashPhoneNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }
}
