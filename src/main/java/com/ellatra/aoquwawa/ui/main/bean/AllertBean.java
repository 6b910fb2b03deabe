package com.ellatra.aoquwawa.ui.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Socket "mac_alert" payload.
 */
public class AllertBean {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
