/*
 * MVP contract for the earned-ticket screen. The fragment (View) asks the Presenter for a page,
 * the Presenter asks the Model, and the Model's callback leads to one of the two View methods.
 */
package com.ellatra.aoquwawa.ui.myticket.ticketearned;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.myticket.network.TicketEarned;

import java.util.List;

public interface TicketEarnedContract {

    interface Model {

        /**
         * Results come back through apiCallBack; the lifecycleOwner bounds how long the request
         * stays subscribed.
         */
        void getTicketEarned(LifecycleOwner lifecycleOwner, String account, int page, int limit, ApiCallBack<List<TicketEarned>> apiCallBack);
    }

    interface View {
        void onGetTicketEarnedFailure(String retmsg);

        void onGetTicketEarnedSuccess(List<TicketEarned> data);
    }

    interface Presenter {
        void getTicketEarned(LifecycleOwner lifecycleOwner, String account, int page, int limit);
    }

}
