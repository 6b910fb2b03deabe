/*
 * Turns the activity's requests into model calls and routes each result back to the matching View
 * callback. Before a fee or ship request, the chosen prizes are flattened into ExchangeItem
 * entries (good id as text, selected quantity) and sent as one Gson JSON string. Every callback
 * checks getView() first and drops the result when it is null.
 */
package com.ellatra.aoquwawa.ui.myprize.shipping;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.RawApiCallBack;
import com.ellatra.aoquwawa.ui.address.model.Address;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.model.ShippingFee;
import com.ellatra.aoquwawa.ui.myprize.network.request.ExchangeItem;
import com.ellatra.aoquwawa.ui.myprize.network.response.ShippingResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for logic
 */

public class ShippingPresenter extends BasePresenter<ShippingContract.View> implements ShippingContract.Presenter {

    /**
     * Created once per presenter; all three requests go through it.
     */
    private final ShippingModel model;

    ShippingPresenter(ShippingContract.View view) {
        super(view);
        model = new ShippingModel();
    }

    @Override
    public void getAddressList(LifecycleOwner lifecycleOwner, String account) {
        // The address list goes to the view unchanged; the message passed with a success is
        // ignored.
        model.getAddressList(lifecycleOwner, account, new ApiCallBack<List<Address>>() {
            @Override
            protected void onSuccess(List<Address> data, String msg) {
                if (getView() != null) {
                    getView().onGetAddressListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().onGetAddressListFailure(msg);
                }
            }
        });
    }

    @Override
    public void getShippingFee(LifecycleOwner lifecycleOwner, String account, String addressId, List<Prize> prizes) {
        // Each prize becomes one entry: two prizes with quantities 1 and 3 become a two-element
        // JSON array carrying their ids and those quantities. An empty list gives an empty JSON
        // array.
        List<ExchangeItem> items = new ArrayList<>();
        for (Prize prize : prizes) {
            items.add(new ExchangeItem(String.valueOf(prize.getGoodId()), prize.getSelectedQuantity()));
        }
        String selectedItems = new Gson().toJson(items);
        model.getShippingFee(lifecycleOwner, account, addressId, selectedItems, new ApiCallBack<ShippingFee>() {
            @Override
            protected void onSuccess(ShippingFee data, String msg) {
                if (getView() != null) {
                    getView().onGetShippingFeeSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().onGetShippingFeeFailure(msg);
                }
            }
        });
    }

    @Override
    public void shipMyPrizes(LifecycleOwner lifecycleOwner, String account, String addressId, List<Prize> selectedPrizes) {
        // Same conversion as the fee request, so fee and ship requests carry identical item JSON
        // for the same prizes.
        List<ExchangeItem> items = new ArrayList<>();
        for (Prize prize : selectedPrizes) {
            items.add(new ExchangeItem(String.valueOf(prize.getGoodId()), prize.getSelectedQuantity()));
        }
        String selectedItems = new Gson().toJson(items);
        // This callback type passes the whole ShippingResponse to onSuccess; the activity reads
        // its data for the success dialog.
        model.shipMyPrizes(lifecycleOwner, account, addressId, selectedItems, new RawApiCallBack<ShippingResponse>() {
            @Override
            protected void onSuccess(ShippingResponse response) {
                if (getView() != null) {
                    getView().onShipMyPrizesSuccess(response);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().onShipMyPrizesFailure(msg);
                }
            }
        });
    }

}
