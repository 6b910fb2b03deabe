/*
 * Ties the coin history detail screen, its presenter and its model together. The presenter's fetch
 * takes the model's arguments except the callback, which the presenter supplies itself.
 */
package com.ellatra.aoquwawa.ui.mycoin.coinhistory.detail;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mycoin.network.response.CoinsHistoryDetail;

public interface CoinHistoryDetailContract {

    interface Model {
        void getCoinsHistoryDetail(LifecycleOwner lifecycleOwner,String uId, String orderId, ApiCallBack<CoinsHistoryDetail> callBack);
    }

    interface View {

        void onFail(String msg);

        void onSuccess(CoinsHistoryDetail data);
    }

    interface Presenter {

        void getCoinsHistoryDetail(LifecycleOwner lifecycleOwner,String uId, String orderId);
    }

}
