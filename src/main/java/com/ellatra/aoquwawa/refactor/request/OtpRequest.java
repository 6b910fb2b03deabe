package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of request_otp_v2: sends an OTP code to the phone. Flags left unset are not sent.
 */
public class OtpRequest {
    @SerializedName("userId")
    private String userId;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("forgotPassword")
    private Boolean forgotPassword;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setForgotPassword(boolean forgotPassword) {
        this.forgotPassword = forgotPassword;
    }
}
