package com.ellatra.aoquwawa.ui.myprize.exchange;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.network.response.ExchangeResponse;

import java.util.List;

/**
 * The MVP contract for the exchange. The activity implements View. The presenter turns a prize
 * list into the string the Model sends, and each result returns through one of View's two methods.
 */
public interface ExchangeContract {

    interface View {
        void onExchangeTicketsSuccess(final ExchangeResponse response, final String message);

        void onExchangeTicketsFailure(final String message);
    }

    interface Model {
        /**
         * Unlike Presenter, the items arrive here already encoded as a single string;
         * ExchangePresenter passes JSON.
         */
        void exchangeTickets(final LifecycleOwner lifecycleOwner, final String account, final String exchangeItems,
                             final ApiCallBack<ExchangeResponse> callback);
    }

    interface Presenter {
        void exchangeTickets(final LifecycleOwner lifecycleOwner, final String account, final List<Prize> exchangeItems);
    }
}
