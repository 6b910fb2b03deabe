/*
 * MVP contract for loading a player's records: a list of catches filtered by level class, and a
 * list of ticket records. The View receives either list or a failure message, the Model reports
 * through ApiCallBack, and the Presenter takes the request inputs without a callback.
 */
package com.ellatra.aoquwawa.ui.ranking.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordCatches;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordTickets;

import java.util.List;

public interface PeopleInfoContract {
    interface View {
        void ongetGamePinfoSuccess(List<PlayRecordCatches> response);
        void ongetTicketinfoSuccess(List<PlayRecordTickets> response);
        void onFail(String message);
    }

    interface Model {

        void onGetGamePinfo(String account, String sign, String uid, String levelclass,
                            ApiCallBack<List<PlayRecordCatches>> callBack);
        void onGetTicketinfo(String sign, String uid, String currency,
                             ApiCallBack<List<PlayRecordTickets>> callBack);
    }

    interface Presenter {
        void onGetGamePinfo(String account, String sign, String uid, String levelclass);
        void onGetTicketinfo(String account, String sign, String uid);
    }
}
