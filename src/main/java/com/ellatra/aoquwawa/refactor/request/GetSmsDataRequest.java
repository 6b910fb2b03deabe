package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of validated_phone: asks which number the user must text to confirm the phone.
 */
public class GetSmsDataRequest {
    @SerializedName("account")
    private String account;
    @SerializedName("phone")
    private String phone;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
