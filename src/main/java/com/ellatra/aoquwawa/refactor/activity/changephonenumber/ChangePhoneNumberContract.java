/*
 * Defines the contract for the phone-number change screen: the view starts a presenter request,
 * the presenter hands it to the model with a callback, and the result comes back through the
 * view's methods.
 */
package com.ellatra.aoquwawa.refactor.activity.changephonenumber;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.response.ChangePhoneData;

public interface ChangePhoneNumberContract {
    interface Model{
        void changePhoneNumber(LifecycleOwner lifecycleOwner, String userId, String countryCode, String phoneNo, ApiCallBack<ChangePhoneData> callBack);
    }

    interface Presenter{
        void changePhoneNumber(LifecycleOwner lifecycleOwner, String userId, String countryCode, String phoneNo);
    }

    interface View{
        void onChangePhoneNumberSuccess(ChangePhoneData changePhoneData);
        void onChangePhoneNumberFailure(String message);
        /**
         * Kept apart from the message overload so the view can check the status code.
         */
        void onChangePhoneNumberFailure(int code, BaseError error);
    }
}
