/*
 * Splits the Top 20 ranking screen into three roles: Model fetches the ranked list, Presenter
 * requests it, and View receives either the list or an error message. The member and guest
 * variants differ only in the account argument. The LifecycleOwner lets the model end a request
 * together with the screen.
 */
package com.ellatra.aoquwawa.games.info.top20;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;

import java.util.List;

public interface Top20Contract {

    interface Model {
        void getTop20(LifecycleOwner owner, String account, String virtualMacNo, String goodId, ApiCallBack<List<RankingChildBean>> apiCallBack);
        void getTop20Guest(LifecycleOwner owner, String virtualMacNo, String goodId, ApiCallBack<List<RankingChildBean>> apiCallBack);
    }

    interface View {
        void onGetTop20Success(List<RankingChildBean> data);
        void onGetTop20Failure(String message);
    }

    interface Presenter {
        void getTop20(LifecycleOwner owner, String account, String virtualMacNo, String goodId);
        void getTop20Guest(LifecycleOwner owner, String virtualMacNo, String goodId);
    }
}
