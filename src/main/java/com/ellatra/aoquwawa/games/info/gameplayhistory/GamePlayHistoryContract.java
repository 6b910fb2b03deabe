/*
 * Declares the three roles for loading a room's play history as a list of RoomTrophy records, with
 * separate signed-in and guest requests. Each presenter call carries a lifecycle owner to the
 * model together with an ApiCallBack. The view receives either the list or a failure message.
 */
package com.ellatra.aoquwawa.games.info.gameplayhistory;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.games.net_result.RoomTrophy;
import com.ellatra.aoquwawa.network.ApiCallBack;

import java.util.List;

public interface GamePlayHistoryContract {
    interface View {
        void onGetGamePlayHistorySuccess(List<RoomTrophy> list);
        void onGetGamePlayHistoryFailure(String message);
    }
    
    interface Presenter {
        /**
         * Signed-in requests send the account along with the event number; guest requests send
         * only the event number.
         */
        void getGamePlayHistory(LifecycleOwner lifecycleOwner, String account, String event_no);
        void getGamePlayHistoryGuest(LifecycleOwner lifecycleOwner, String event_no);
    }
    
    interface Model {
        void getGamePlayHistory(LifecycleOwner lifecycleOwner, String account, String event_no, ApiCallBack<List<RoomTrophy>> apiCallBack);
        void getGamePlayHistoryGuest(LifecycleOwner lifecycleOwner, String event_no, ApiCallBack<List<RoomTrophy>> apiCallBack);
    }
}
