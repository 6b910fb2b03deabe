package com.ellatra.aoquwawa.games.mvp.contract;

import com.ellatra.aoquwawa.games.net_result.GameRecordBean;
import com.ellatra.aoquwawa.network.ApiCallBack;

import java.util.List;

public interface GameRecordContract {
    interface View {
        void onGameRecordSuccess(List<GameRecordBean> list);

        void onFail(String message);
    }

    interface Model {
        void getGameRecord(String account, String page, ApiCallBack<List<GameRecordBean>> callBack);
    }

    interface Presenter {
        void getGameRecord(String account, String page);
    }
}
