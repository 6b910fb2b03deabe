/*
 * Declares the three roles of the prize-submission step that follows email verification. The
 * presenter accepts prize lists and turns them into a single string before calling the model. The
 * model's two calls report through different callback types: shipping uses RawApiCallBack and
 * exchange uses ApiCallBack. The view gets one success and one failure method per request, and
 * only exchange success carries a message.
 */
package com.ellatra.aoquwawa.ui.myprize.verifyemail;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.RawApiCallBack;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.network.response.ExchangeResponse;
import com.ellatra.aoquwawa.ui.myprize.network.response.ShippingResponse;

import java.util.List;

public interface EmailVerifiedContract {
    interface Model {
        /**
         * selectedPrizes here is the already serialized prize list, not the List<Prize> the
         * presenter takes.
         */
        void shipMyPrizes(LifecycleOwner owner, String account, String addressId, String selectedPrizes, RawApiCallBack<ShippingResponse> callBack);

        void exchangeTickets(LifecycleOwner owner, String account, String selectedPrizes, ApiCallBack<ExchangeResponse> callBack);
    }

    interface View {
        void onExchangeTicketsSuccess(ExchangeResponse response, String message);

        void onExchangeTicketsFailure(String message);

        void onShipMyPrizesSuccess(ShippingResponse response);

        void onShipMyPrizesFailure(String message);
    }

    interface Presenter {
        void shipMyPrizes(LifecycleOwner owner, String account, String addressId, List<Prize> selectedPrizes);

        void exchangeTickets(LifecycleOwner owner, String account, List<Prize> selectedPrizes);
    }
}
