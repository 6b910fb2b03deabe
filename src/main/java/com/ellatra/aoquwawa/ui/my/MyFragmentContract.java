/*
 * Declares the three roles behind the profile screen. Presenter methods start a request, Model
 * methods run it and report back through an ApiCallBack, and View methods receive one success or
 * one failure callback for each of the four requests. Every request carries a LifecycleOwner.
 */
package com.ellatra.aoquwawa.ui.my;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.response.DailyLoginData;
import com.ellatra.aoquwawa.ui.main.bean.OrderCountBean;
import com.ellatra.aoquwawa.ui.main.bean.PrizeCountBean;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;

public interface MyFragmentContract {
    interface View {
        void onGetUserInfoSuccess(UserInfoBean data);

        void onGetUserInfoFailure(String message);

        void onGetPrizeCountSuccess(PrizeCountBean data);

        void onGetPrizeCountFailure(String message);

        void onGetOrderCountSuccess(OrderCountBean data);

        void onGetOrderCountFailure(String message);

        void onGetDailyLoginSuccess(DailyLoginData data);

        void onGetDailyLoginSuccessFailure(String message);
    }

    interface Presenter {
        void getUserInfo(LifecycleOwner owner, String account);

        void getPrizeCount(LifecycleOwner owner, String account);

        /**
         * The first argument is named userId, yet MyFragment passes the stored account here and
         * "0" as couponId.
         */
        void getOrderCount(LifecycleOwner owner, String userId, String couponId);

        void getDailyLogin(LifecycleOwner owner, String account);

    }

    interface Model {
        void getUserInfo(LifecycleOwner owner, String account, ApiCallBack<UserInfoBean> apiCallBack);

        void getPrizeCount(LifecycleOwner owner, String account, ApiCallBack<PrizeCountBean> apiCallBack);

        void getOrderCount(LifecycleOwner owner, String userId, String couponId, ApiCallBack<OrderCountBean> apiCallBack);

        void getDailyLogin(LifecycleOwner owner, String account, ApiCallBack<DailyLoginData> apiCallBack);

    }
}
