/*
 * MVP contract for one ranking list. The Presenter asks the Model for rankings of a type, either
 * with a time argument or as a guest without one, and both routes end in the same View success or
 * failure callback.
 */
package com.ellatra.aoquwawa.ui.ranking.mvp.contract;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;

import java.util.List;

public interface RankingChildContract {
    interface View {
        void onGetRankingSuccess(List<RankingChildBean> list, String type);

        void onGetRankingFailure(String message);
    }

    interface Model {
        void getRanking(LifecycleOwner owner, String type, String time, ApiCallBack<List<RankingChildBean>> callBack);

        void getRankingGuest(LifecycleOwner owner, String type, ApiCallBack<List<RankingChildBean>> callBack);
    }

    interface Presenter {
        void getRanking(LifecycleOwner owner, String type, String time);

        void getRankingGuest(LifecycleOwner owner, String type);
    }
}
