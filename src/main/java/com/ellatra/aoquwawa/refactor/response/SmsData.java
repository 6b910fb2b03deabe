package com.ellatra.aoquwawa.refactor.response;

import com.google.gson.annotations.SerializedName;

/**
 * The number the user must text (phone), the text to send, and the code confirmed afterwards.
 */
public class SmsData {
    @SerializedName("otp")
    private String otp;
    @SerializedName("phone")
    private String phone;
    @SerializedName("text")
    private String text;

    public String getOtp() {
        return otp;
    }

    public String getPhone() {
        return phone;
    }

    public String getText() {
        return text;
    }
}
