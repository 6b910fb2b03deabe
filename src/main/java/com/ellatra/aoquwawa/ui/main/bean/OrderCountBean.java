package com.ellatra.aoquwawa.ui.main.bean;

import com.google.gson.annotations.SerializedName;

public class OrderCountBean {

    @SerializedName("orderCount")
    private int orderCount;

    public int getOrderCount() {
        return orderCount;
    }
}
