/*
 * Defines the roles of the prize screen. The View gets either a page of prizes with a message or a
 * bare failure. The Model fetches a page for an account through an ApiCallBack, and the Presenter
 * makes the same request and routes the result.
 */
package com.ellatra.aoquwawa.ui.myprize;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;

import java.util.List;

public interface MyPrizeContract {

    interface View {
        /**
         * The second argument receives the response message, whatever the parameter's name.
         */
        void onGetMyPrizeSuccess(List<Prize> list, String total);

        void onGetMyPrizeFail();
    }

    interface Model {
        void getMyPrize(LifecycleOwner owner, String account, int page, int limit,
                        ApiCallBack<List<Prize>> callBack);
    }

    interface Presenter {
        void getMyPrize(LifecycleOwner owner, String account, int page, int limit);
    }
}
