package com.ellatra.aoquwawa.ui.main.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * The get_user_info result: profile, balances and account state. Keys follow UserModel.
 */
public class UserInfoBean {

    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("pending_email")
    private String pendingEmail;
    @SerializedName("is_verify_email")
    private int isVerifyMail;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("countryId")
    private String countryId;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("isoCountryCode")
    private String isoCountryCode;
    @SerializedName("headimg")
    private String profilePhoto;
    @SerializedName("gender")
    private String gender;
    @SerializedName("dob")
    private String dob;
    @SerializedName("score")
    private int score;
    @SerializedName("coins")
    private int coins;
    @SerializedName("coins_silver")
    private int silverCoins;
    @SerializedName("play_by_ad_enabled")
    private int playByAdEnabled;
    @SerializedName("exp_points")
    private String expPoints;
    @SerializedName("level")
    private String level;
    @SerializedName("level_name")
    private String levelName;
    @SerializedName("unread_message")
    private int unreadMessage;
    @SerializedName("is_ban")
    private boolean isBan;
    @SerializedName("is_deleted")
    private boolean isDeleted;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPendingEmail() {
        return pendingEmail;
    }

    public int getIsVerifyMail() {
        return isVerifyMail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getIsoCountryCode(boolean lowerCase) {
        return lowerCase && isoCountryCode != null ? isoCountryCode.toLowerCase(Locale.ROOT) : isoCountryCode;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public int getScore() {
        return score;
    }

    public int getCoins() {
        return coins;
    }

    public int getSilverCoins() {
        return silverCoins;
    }

    public int getPlayByAdEnabled() {
        return playByAdEnabled;
    }

    public String getExpPoints() {
        return expPoints;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getUnreadMessage() {
        return unreadMessage;
    }

    public boolean isBanned() {
        return isBan;
    }

    public boolean isDeleted() {
        return isDeleted;
    }
}
