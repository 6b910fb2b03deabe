/*
 * Defines the three roles of the play history screen. The View receives results, the Model fetches
 * a page of records for an account and reports through an ApiCallBack, and the Presenter takes the
 * same request without a callback and routes the outcome to the View. Each request carries a
 * LifecycleOwner so the Model can tie the call to the screen's lifecycle.
 */
package com.ellatra.aoquwawa.ui.myplayhistory;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.games.net_result.GameRecordBean;
import com.ellatra.aoquwawa.network.ApiCallBack;

import java.util.List;

public interface GamePlayHistoryContract {
    interface View {
        void onGetGamePlayHistorySuccess(List<GameRecordBean> records);

        void onGetGamePlayHistoryFailure(String message);
    }

    interface Model {
        void getGamePlayHistory(LifecycleOwner lifecycleOwner, String account, int page, int limit,
                                ApiCallBack<List<GameRecordBean>> callBack);
    }

    interface Presenter {
        void getGamePlayHistory(LifecycleOwner lifecycleOwner, String account, int page, int limit);
    }
}
