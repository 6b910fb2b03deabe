/*
 * Converts the chosen prizes into a JSON list of good id and selected quantity, and sends it with
 * the account through ExchangeModel. The result is passed back to the view's success or failure
 * method.
 */
package com.ellatra.aoquwawa.ui.myprize.exchange;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.network.request.ExchangeItem;
import com.ellatra.aoquwawa.ui.myprize.network.response.ExchangeResponse;

import java.util.ArrayList;
import java.util.List;

public class ExchangePresenter extends BasePresenter<ExchangeContract.View>
        implements ExchangeContract.Presenter {

    private final ExchangeModel model;

    ExchangePresenter(ExchangeContract.View view) {
        super(view);
        model = new ExchangeModel();
    }

    @Override
    public void exchangeTickets(LifecycleOwner lifecycleOwner, String account, List<Prize> exchangeItems) {
        // Each prize becomes one ExchangeItem of its good id as text and its selected quantity; an
        // empty list encodes as an empty JSON array.
        List<ExchangeItem> items = new ArrayList<>();
        for (Prize prize : exchangeItems) {
            items.add(new ExchangeItem(String.valueOf(prize.getGoodId()), prize.getSelectedQuantity()));
        }
        // Gson writes the items as a JSON array string, which is the form the Model's
        // exchangeTickets takes.
        String data = new Gson().toJson(items);

        model.exchangeTickets(lifecycleOwner, account, data, new ApiCallBack<ExchangeResponse>() {
            @Override
            protected void onSuccess(ExchangeResponse data, String message) {
                // The view is fetched again when the response arrives, and the callback is skipped
                // if getView returns null.
                if (getView() != null) {
                    getView().onExchangeTicketsSuccess(data, message);
                }
            }

            @Override
            protected void onFailure(String error) {
                // Only the error text is forwarded; the activity shows it in a snackbar and clears
                // its pending flag.
                if (getView() != null) {
                    getView().onExchangeTicketsFailure(error);
                }
            }
        });
    }
}
