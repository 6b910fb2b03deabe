/*
 * Ties together the view, presenter and model of the password change screen; the model reports
 * through ApiCallBack<Object>, and the presenter maps that to success or failure on the view.
 */
package com.ellatra.aoquwawa.ui.password.change;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;

public interface ChangePasswordContract {

    interface Model {
        void updatePassword(LifecycleOwner owner, String account, String oldPassword, String newPassword, ApiCallBack<Object> callBack);
    }

    interface Presenter {
        void updatePassword(LifecycleOwner owner, String account, String oldPassword, String newPassword);
    }

    interface View {
        void onUpdatePasswordSuccess();
        void onUpdatePasswordFailure(String errorMsg);
    }

}
