package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of register_by_phone_v2.
 */
public class RegisterWithPhoneRequest {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("pushToken")
    private String pushToken;
    @SerializedName("appsFlyerId")
    private String appsFlyerId;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("name")
    private String name;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("isoCountryCode")
    private String isoCountryCode;
    @SerializedName("phone")
    private String phone;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setAppsFlyerId(String appsFlyerId) {
        this.appsFlyerId = appsFlyerId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setIsoCountryCode(String isoCountryCode) {
        this.isoCountryCode = isoCountryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
