/*
 * Sends a password change for an account to the service API and reports the outcome to an
 * ApiCallBack.
 */
package com.ellatra.aoquwawa.ui.password.change;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.request.UpdatePasswordRequest;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordModel implements ChangePasswordContract.Model {

    @Override
    public void updatePassword(LifecycleOwner owner, String account, String oldPassword, String newPassword,
                               ApiCallBack<Object> callBack) {
        // The hash covers the salt, account, old password and new password in that order, each
        // wrapped in pipes, and is sent beside the request body.
        String sha256 = HashUtil.sha256("|"+HashUtil.SALT_KEY+"|"+account+"|"+oldPassword+"|"+newPassword+"|");

        // The body carries the same account and both passwords that went into the hash.
        UpdatePasswordRequest request = new UpdatePasswordRequest();
        request.setAccount(account);
        request.setOldPassword(oldPassword);
        request.setNewPassword(newPassword);


        // Runs on the io scheduler, delivers on the main thread, and is disposed when the owner
        // reaches ON_DESTROY.
        ApiUtils.getServiceApi()
                .updatePassword(request,sha256)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, throwable -> callBack.onFailure(throwable));
    }
}
