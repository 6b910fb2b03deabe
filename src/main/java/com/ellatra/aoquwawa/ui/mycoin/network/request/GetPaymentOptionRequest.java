package com.ellatra.aoquwawa.ui.mycoin.network.request;

import com.google.gson.annotations.SerializedName;

public class GetPaymentOptionRequest {

    @SerializedName("userId")
    private final String userId;

    public GetPaymentOptionRequest(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
