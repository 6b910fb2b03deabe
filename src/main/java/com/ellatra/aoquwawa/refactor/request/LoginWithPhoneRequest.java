/*
 * Gson-serialized body for a phone-and-password login, which also carries a device id and an
 * advertising id. The constructor fixes osType to "android", and because that field is final with
 * no setter, every request reports that value.
 */
package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

public class LoginWithPhoneRequest {

    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * Sent under the JSON key advertisingId, not under the Java field name.
     */
    @SerializedName("advertisingId")
    private String googleAdvertisingId;
    @SerializedName("osType")
    private final String osType;
    /**
     * With Gson's default settings null fields are left out of the JSON, so an unset password
     * produces no password key at all.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("phone")
    private String phone;

    public LoginWithPhoneRequest() {
        this.osType = "android";
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGoogleAdvertisingId() {
        return googleAdvertisingId;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGoogleAdvertisingId(String googleAdvertisingId) {
        this.googleAdvertisingId = googleAdvertisingId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
