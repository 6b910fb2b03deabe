package com.ellatra.aoquwawa.ui.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Socket "announcement" payload, also posted for announcement pushes.
 */
public class AnnouncementBean {

    @SerializedName("message")
    private String message;

    public AnnouncementBean(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
