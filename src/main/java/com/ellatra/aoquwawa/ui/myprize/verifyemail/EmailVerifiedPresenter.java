/*
 * Converts the selected prizes into the JSON string the model takes and forwards the exchange or
 * shipping request to EmailVerifiedModel, passing results back to the view. Each request builds
 * one ExchangeItem per prize from its good id and selected quantity and serializes the list with
 * Gson. It then supplies an anonymous callback that forwards success or failure to the matching
 * view method.
 */
package com.ellatra.aoquwawa.ui.myprize.verifyemail;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.RawApiCallBack;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.network.request.ExchangeItem;
import com.ellatra.aoquwawa.ui.myprize.network.response.ExchangeResponse;
import com.ellatra.aoquwawa.ui.myprize.network.response.ShippingResponse;

import java.util.ArrayList;
import java.util.List;

public class EmailVerifiedPresenter extends BasePresenter<EmailVerifiedContract.View> implements EmailVerifiedContract.Presenter {

    private final EmailVerifiedModel model;

    public EmailVerifiedPresenter(EmailVerifiedContract.View view) {
        super(view);
        model = new EmailVerifiedModel();
    }

    @Override
    public void shipMyPrizes(LifecycleOwner owner, String account, String addressId, List<Prize> selectedPrizes) {
        // Builds one item per prize in list order, with the good id turned into a string. For
        // prizes with ids 12 and 30 and quantities 1 and 2, the JSON array has two elements in
        // that order. An empty list serializes to [] and is still sent; a null list throws here.
        List<ExchangeItem> items = new ArrayList<>();
        for (Prize p : selectedPrizes) {
            items.add(new ExchangeItem(String.valueOf(p.getGoodId()), p.getSelectedQuantity()));
        }
        Gson gson = new Gson();
        String json = gson.toJson(items);
        model.shipMyPrizes(owner, account, addressId, json, new RawApiCallBack<ShippingResponse>() {
            @Override
            protected void onSuccess(ShippingResponse response) {
                // The result is dropped when getView() returns null.
                if (getView() != null)
                    getView().onShipMyPrizesSuccess(response);
            }

            @Override
            protected void onFailure(String errMsg) {
                if (getView() != null)
                    getView().onShipMyPrizesFailure(errMsg);
            }
        });
    }

    @Override
    public void exchangeTickets(LifecycleOwner owner, String account, List<Prize> selectedPrizes) {
        // Same conversion as in shipMyPrizes, so both requests describe the prizes identically.
        List<ExchangeItem> items = new ArrayList<>();
        for (Prize p : selectedPrizes) {
            items.add(new ExchangeItem(String.valueOf(p.getGoodId()), p.getSelectedQuantity()));
        }
        Gson gson = new Gson();
        String json = gson.toJson(items);
        model.exchangeTickets(owner, account, json, new ApiCallBack<ExchangeResponse>() {
            @Override
            protected void onSuccess(ExchangeResponse response, String message) {
                if (getView() != null)
                    getView().onExchangeTicketsSuccess(response, message);
            }

            @Override
            protected void onFailure(String errMsg) {
                if (getView() != null)
                    getView().onExchangeTicketsFailure(errMsg);
            }
        });
    }
}
