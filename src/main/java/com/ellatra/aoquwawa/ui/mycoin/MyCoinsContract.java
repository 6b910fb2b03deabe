/*
 * Defines the roles of the My Coins screen. The presenter asks for user info by account name, the
 * model fetches it through an ApiCallBack, and the view gets the result or an error message.
 */
package com.ellatra.aoquwawa.ui.mycoin;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;

public interface MyCoinsContract {
    interface Presenter {
        void getUserInfo(LifecycleOwner lifecycleOwner, String userName);
    }

    interface View {
        void onGetUserInfoSuccess(UserInfoBean response);

        void onGetUserInfoFailure(String errMsg);
    }

    interface Model {
        void getUserInfo(LifecycleOwner lifecycleOwner, String userName, ApiCallBack<UserInfoBean> callBack);
    }
}
