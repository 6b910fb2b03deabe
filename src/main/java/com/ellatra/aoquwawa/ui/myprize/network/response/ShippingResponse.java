package com.ellatra.aoquwawa.ui.myprize.network.response;

import com.google.gson.annotations.SerializedName;

public class ShippingResponse {

    @SerializedName("data")
    private String data;

    @SerializedName("orderid")
    private String orderId;

    public String getData() {
        return data;
    }

    public String getOrderId() {
        return orderId;
    }
}
