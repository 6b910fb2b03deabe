/*
 * Groups the three roles of the game screen. The View receives results, the Presenter starts
 * requests with a lifecycle owner and a tag, and the Model performs them and reports back through
 * an ApiCallBack.
 */
package com.ellatra.aoquwawa.games;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;

public interface PlayGameContract {
    interface View {
        void onEnablePlayByAdSuccess();

        void onEnablePlayByAdFailed();

        void onGetUserInfoSuccess(UserInfoBean userInfoBean);
    }

    interface Presenter {
        void enablePlayByAd(LifecycleOwner lifecycleOwner, String tag);

        void getUserInfo(LifecycleOwner lifecycleOwner, String tag);
    }

    interface Model {
        /**
         * The result type is Object, so callers only learn whether the request succeeded or
         * failed.
         */
        void enablePlayByAd(LifecycleOwner lifecycleOwner, String tag, ApiCallBack<Object> callBack);

        void getUserInfo(LifecycleOwner lifecycleOwner, String tag, ApiCallBack<UserInfoBean> callBack);
    }
}
