/*
 * Gson-serialized body for confirming a one-time code sent to a phone. It pairs the code with the
 * phone, the country code, device identifiers and a type string. The constructor fixes osType to
 * "android" and the field has no setter, so every instance reports the same platform.
 */
package com.ellatra.aoquwawa.refactor.request;

import com.google.gson.annotations.SerializedName;

public class ConfirmOtpRequest {

    /**
     * These are candidate values for setType, but setType itself accepts any string.
     */
    public static String TYPE_SMS_IN_OTP = "sms-in_otp";
    public static String TYPE_SMS_OTP = "sms_otp";
    @SerializedName("code")
    private String code;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * The Java name differs from the JSON key: this value is sent as advertisingId.
     */
    @SerializedName("advertisingId")
    private String googleAdvertisingId;
    @SerializedName("phone")
    private String phone;
    /**
     * This is final and assigned only in the constructor, yet Gson still writes it when
     * serializing.
     */
    @SerializedName("osType")
    private final String osType;
    @SerializedName("type")
    private String type;

    public ConfirmOtpRequest() {
        this.osType = "android";
    }

    public String getCode() {
        return code;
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

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
