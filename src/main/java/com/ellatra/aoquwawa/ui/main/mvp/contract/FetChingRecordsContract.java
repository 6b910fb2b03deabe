package com.ellatra.aoquwawa.ui.main.mvp.contract;

import com.ellatra.aoquwawa.games.net_result.RoomTrophy;
import com.ellatra.aoquwawa.network.ApiCallBack;

import java.util.List;

public interface FetChingRecordsContract {
    interface View {
        void ongetRecordsSuccess(List<RoomTrophy> list);
    }

    interface Model {
        void getRecords(String macId, String userId, ApiCallBack<List<RoomTrophy>> callback);
    }

    interface Presenter {
        void getRecords(String userid, String roomid);
    }
}
