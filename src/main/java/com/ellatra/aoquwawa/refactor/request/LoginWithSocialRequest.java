/*
 * Gson-serialized body for a token-based login, where type is a free string paired with the token.
 * Device and advertising ids are sent with it, and the constructor fixes osType to "android" with
 * no way to change it afterwards.
 */
package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

public class LoginWithSocialRequest {

    @SerializedName("type")
    private String type;
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * Serialized as advertisingId rather than under the field name.
     */
    @SerializedName("advertisingId")
    private String googleAdvertisingId;
    @SerializedName("osType")
    private final String osType;
    @SerializedName("token")
    private String token;

    public LoginWithSocialRequest() {
        this.osType = "android";
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGoogleAdvertisingId() {
        return googleAdvertisingId;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGoogleAdvertisingId(String googleAdvertisingId) {
        this.googleAdvertisingId = googleAdvertisingId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
