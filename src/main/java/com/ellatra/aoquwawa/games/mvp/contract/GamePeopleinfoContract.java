package com.ellatra.aoquwawa.games.mvp.contract;

import com.ellatra.aoquwawa.games.net_result.GamePeopleinfoBean;
import com.ellatra.aoquwawa.network.ApiCallBack;

import java.util.List;

public interface GamePeopleinfoContract {
    interface View {
        void ongetGamePinfoSuccess(List<GamePeopleinfoBean> list);

        void onFail(String error);
    }

    interface Model {
        void onGetGamePinfo(String roomId, String userId, String page, ApiCallBack<List<GamePeopleinfoBean>> callBack);
    }

    interface Presenter {
        void onGetGamePinfo(String roomId, String userId, String page);
    }
}
