/*
 * Forwards a password change to ChangePasswordModel and relays the outcome to the view, ignoring
 * any data or message returned on success.
 */
package com.ellatra.aoquwawa.ui.password.change;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.View> implements ChangePasswordContract.Presenter {
    private ChangePasswordModel model;

    ChangePasswordPresenter(ChangePasswordContract.View view) {
        super(view);
        // One model is created per presenter and reused for every update.
        model = new ChangePasswordModel();
    }

    @Override
    public void updatePassword(LifecycleOwner owner, String account, String oldPassword, String newPassword) {
        model.updatePassword(owner, account, oldPassword, newPassword, new ApiCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String message) {
                // Each callback checks getView for null first, so results that arrive when it
                // returns null are dropped.
                if (getView() != null) getView().onUpdatePasswordSuccess();
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getView() != null) getView().onUpdatePasswordFailure(errorMsg);
            }
        });
    }
}
