/*
 * Holds one user's registration details as Gson-mapped fields, each serialized under its
 * annotation key, with dayOfBirth written as "dob". After construction only countryCode, phone and
 * the public mobile field can change. The constructor never sets mobile, and changePhoneNumber
 * replaces countryCode and phone together.
 */
package com.ellatra.aoquwawa.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * cached register state for otp login.
 */
public class RegisterOtpState {

    @SerializedName("type")
    private final String type;

    @SerializedName("userId")
    private final String userId;

    @SerializedName("account")
    private final String account;

    @SerializedName("name")
    private final String name;

    @SerializedName("email")
    private final String email;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("dob")
    private final String dayOfBirth;

    @SerializedName("gender")
    private final String gender;

    public RegisterOtpState(String type, String userId, String account, String name,
                     String email, String countryCode, String phone, String dayOfBirth, String gender) {
        this.type = type;
        this.userId = userId;
        this.account = account;
        this.name = name;
        this.email = email;
        this.countryCode = countryCode;
        this.phone = phone;
        this.dayOfBirth = dayOfBirth;
        this.gender = gender;
    }

    /**
     * True only when userId, account, email, countryCode and phone are all non-empty, and
     * TextUtils.isEmpty treats null like "". type, name, dayOfBirth, gender and mobile are not
     * checked. A state whose phone is "" returns false.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(email) &&
                !TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(phone);
    }

    public void changePhoneNumber(@NonNull String newCountryCode, @NonNull String newPhone) {
        countryCode = newCountryCode;
        phone = newPhone;
    }

    // Allow getting the parameters data.

    public String getAccount() {
        return account;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDayOfBirth() {
        return dayOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

}
