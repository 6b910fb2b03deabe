package com.ellatra.aoquwawa.games.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;

public interface GameRecordContentContract {
    interface View {
        void onappealDollSuccess(String data);

        void onFail(String desc);
    }

    interface Model {
        void appealDoll(String recordId, String content, String reason, String type, ApiCallBack callBack);
    }

    interface Presenter {
        void appealDoll(String recordId, String content, String reason, String type);
    }
}
