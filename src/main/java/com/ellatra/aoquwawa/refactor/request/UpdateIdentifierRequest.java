/*
 * Gson-serialized body that links an account to device-side identifiers: a device id, an
 * appsFlyerId, a token and a tag string. Like the login requests, it hard-codes osType to
 * "android" in the constructor and gives that field no setter, so callers cannot override it.
 */
package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

public class UpdateIdentifierRequest {

    @SerializedName("account")
    private String account;
    @SerializedName("appsFlyerId")
    private String appsFlyerId;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("osType")
    private final String osType;
    /**
     * A free-form string; nothing here limits its values.
     */
    @SerializedName("tag")
    private String tag;
    @SerializedName("token")
    private String token;

    public UpdateIdentifierRequest() {
        this.osType = "android";
    }

    public String getAccount() {
        return account;
    }

    public String getAppsFlyerId() {
        return appsFlyerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTag() {
        return tag;
    }

    public String getToken() {
        return token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAppsFlyerId(String appsFlyerId) {
        this.appsFlyerId = appsFlyerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
