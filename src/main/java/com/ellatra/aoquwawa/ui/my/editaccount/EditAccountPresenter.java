/*
 * Links the edit-account view to EditAccountModel by turning each ApiCallBack result into the
 * matching view call. It calls the view only when getView() is non-null. sendVerifyEmail also
 * saves the has_resent_verification_email flag, which the activity's renderEmailUI reads to decide
 * whether to show the resend row.
 */
package com.ellatra.aoquwawa.ui.my.editaccount;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.io.File;

public class EditAccountPresenter extends BasePresenter<EditAccountContract.View> implements EditAccountContract.Presenter {
    private final EditAccountModel model = new EditAccountModel();

    public EditAccountPresenter(EditAccountContract.View view) {
        super(view);
    }

    @Override
    public void sendVerifyEmail(String account, String email, boolean hasResentVerification) {
        model.sendVerifyEmail(account, email, new ApiCallBack<Object>() {
            @Override
            protected void onFailure(String error) {
                if (getView() != null) getView().onFail(error);
            }

            @Override
            protected void onSuccess(Object sCheckUpdate, String message) {
                // The flag is saved before the view is notified, so the renderEmailUI that the
                // view then runs reads the new value. A first send (false) clears the flag and a
                // resend (true) sets it.
                UserSaveDate.getSaveDate().putBoolean("has_resent_verification_email", hasResentVerification);
                if (getView() != null) getView().onSendVerifyEmailSuccess(message, hasResentVerification);
            }
        });
    }

    @Override
    public void updateUserInfo(String advertisingId, String account, String name, String email, String phone, String dob, String gender, String sign, File avatar) {

        model.updateUserInfo(advertisingId, account, name, email, phone, dob, gender, sign, avatar, new ApiCallBack<Object>() {
            @Override
            protected void onFailure(String error) {
                if (getView() != null) getView().onFail(error);
            }

            @Override
            protected void onSuccess(Object sCheckUpdate, String message) {
                // Only the message string reaches the view. The response object is not used.
                if (getView() != null) getView().onUpdateUserInfoSuccess(message);
            }
                });
    }
}
