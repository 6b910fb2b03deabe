/*
 * Single exchange line: a good id and a count, written by Gson as goodid and num.
 */
package com.ellatra.aoquwawa.ui.myprize.network.request;

import com.google.gson.annotations.SerializedName;

public class ExchangeItem {
    @SerializedName("goodid") private String goodId;
    @SerializedName("num") private int quantity;

    public ExchangeItem(String goodId, int quantity) {
        this.goodId = goodId;
        this.quantity = quantity;
    }

    public String getGoodId() {
        return goodId;
    }

    public int getQuantity() {
        return quantity;
    }
}
