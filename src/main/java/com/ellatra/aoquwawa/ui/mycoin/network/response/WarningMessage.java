package com.ellatra.aoquwawa.ui.mycoin.network.response;

import com.google.gson.annotations.SerializedName;

public class WarningMessage {

    @SerializedName("message")
    private String message;

    public String getMessage() { return message; }
}
