/*
 * Gson-serialized body for a phone number change, carrying a country code, a phone, a reset flag
 * and a user id. Each field's JSON key is fixed by its SerializedName annotation, so renaming a
 * Java field leaves the wire format unchanged.
 */
package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

public class ChangePhoneNumberRequest {

    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("reset")
    private boolean reset;
    @SerializedName("userId")
    private String userId;

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isReset() {
        return reset;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
