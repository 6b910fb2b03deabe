package com.ellatra.aoquwawa.ui.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Socket "guest_timeout" payload.
 */
public class GuestTimeout {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
