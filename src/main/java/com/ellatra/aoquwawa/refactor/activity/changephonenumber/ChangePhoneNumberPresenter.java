/*
 * Sits between the change-phone screen and its model: it forwards each request to one model
 * instance and maps the three ApiCallBack outcomes onto the matching View methods. Each outcome
 * first checks getView() for null, so a result arriving with no view is dropped.
 */
package com.ellatra.aoquwawa.refactor.activity.changephonenumber;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.response.ChangePhoneData;

public class ChangePhoneNumberPresenter extends BasePresenter<ChangePhoneNumberContract.View> implements ChangePhoneNumberContract.Presenter{
    /**
     * One model per presenter; the model keeps no state between calls.
     */
    private final ChangePhoneNumberModel model = new ChangePhoneNumberModel();

    ChangePhoneNumberPresenter(ChangePhoneNumberContract.View view) {
        super(view);
    }

    @Override
    public void changePhoneNumber(LifecycleOwner lifecycleOwner, String userId, String countryCode, String phoneNo) {
        model.changePhoneNumber(lifecycleOwner, userId, countryCode, phoneNo, new ApiCallBack<ChangePhoneData>() {
            @Override
            protected void onSuccess(ChangePhoneData data, String successMsg) {
                // A null view leaves no one to notify, so the result is discarded.
                if (getView() != null){
                    getView().onChangePhoneNumberSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null){
                    getView().onChangePhoneNumberFailure(message);
                }
            }

            @Override
            protected void onFailure(int errorCode, BaseError error) {
                if (getView() != null){
                    getView().onChangePhoneNumberFailure(errorCode, error);
                }
            }
        });
    }
}
