package com.ellatra.aoquwawa.refactor.response;

import com.google.gson.annotations.SerializedName;

/**
 * The account created by a registration, waiting for its phone to be confirmed.
 * phone is the country code and number together, phoneNoCountry the number alone.
 */
public class RegisterResponse {
    @SerializedName("userid")
    private String userId;
    @SerializedName("account")
    private String account;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phoneNoCountry")
    private String phoneNoCountry;
    @SerializedName("dob")
    private String dayOfBirth;
    @SerializedName("gender")
    private String gender;
    @SerializedName("otp_type")
    private String otpType;

    public String getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneNoCountry() {
        return phoneNoCountry;
    }

    public String getDayOfBirth() {
        return dayOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getOtpType() {
        return otpType;
    }
}
