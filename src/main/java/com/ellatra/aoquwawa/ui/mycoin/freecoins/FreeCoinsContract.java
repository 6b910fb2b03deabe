/*
 * Defines the contract for the free coins feature, split into three parts. The screen implements
 * View, and its Presenter hands each request to a Model together with an ApiCallBack. The outcome
 * comes back through one success or one failure View method per request. Every request is keyed by
 * an account string and carries a LifecycleOwner down to the Model.
 */
package com.ellatra.aoquwawa.ui.mycoin.freecoins;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mycoin.network.response.FreeCoinsStatus;
import com.ellatra.aoquwawa.ui.mycoin.network.response.FreeCoinsVideoReward;

public interface FreeCoinsContract {
    interface View {
        /**
         * The type given to the request is returned unchanged, so one callback can serve every
         * kind of consumption and still tell them apart.
         */
        void onConsumeToGetFreeCoinsSuccess(String type, Object result);
        void onConsumeToGetFreeCoinsFailure(String msg);
        void onGetFreeCoinsStatusSuccess(FreeCoinsStatus status);
        void onGetFreeCoinsStatusFailure(String msg);
        void onGetFreeCoinsVideoRewardSuccess(FreeCoinsVideoReward result);
        void onGetFreeCoinsVideoRewardFailure(String msg);
    }

    interface Presenter {
        void consumeToGetFreeCoins(LifecycleOwner owner, String account, String type);
        void getFreeCoinsStatus(LifecycleOwner owner, String account);
        void getFreeCoinsVideoReward(LifecycleOwner owner, String account);
    }

    interface Model {
        void consumeToGetFreeCoins(LifecycleOwner owner, String account, String type, ApiCallBack<Object> apiCallBack);
        void getFreeCoinsStatus(LifecycleOwner owner, String account, ApiCallBack<FreeCoinsStatus> apiCallBack);
        void getFreeCoinsVideoReward(LifecycleOwner owner, String account, ApiCallBack<FreeCoinsVideoReward> apiCallBack);
    }
}
