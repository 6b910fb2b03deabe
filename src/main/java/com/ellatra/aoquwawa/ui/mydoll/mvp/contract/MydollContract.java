/*
 * Model, View and Presenter roles for loading a Trophy list by token and type through an
 * ApiCallBack.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;

import java.util.List;

public interface MydollContract {
    interface Model {
        void getMydoll(String token, String type, ApiCallBack<List<Trophy>> callBack);
    }

    interface View {
        /**
         * The type comes back with the list, so one View can tell which request each result
         * answers.
         */
        void ongetMydollSuccess(List<Trophy> trophyList, String type);
        void onFail(String errorMsg);
        void onGetMydollFail();
    }

    interface Presenter {
        void getMydoll(String usertoken, String type);
    }
}
