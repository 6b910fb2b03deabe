/*
 * User record that Gson fills from server JSON. Each field takes its JSON key from
 * @SerializedName, so Java names can differ from the wire names, as with headimg mapped to
 * profilePhoto and coins_silver to silverCoins. The accessors store and return fields as they are,
 * except getIsoCountryCode, which can lower-case its value. Keys absent from the JSON leave Java
 * defaults: 0 for int fields, false for isBan and null for strings.
 */
package com.ellatra.aoquwawa.refactor.model;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class UserModel {
    @SerializedName("userid")
    private int userId;
    @SerializedName("name")
    private String name;
    @SerializedName("account")
    private String account;
    @SerializedName("score")
    private int score;
    @SerializedName("coins")
    private int coins;
    @SerializedName("coins_silver")
    private int silverCoins;
    @SerializedName("headimg")
    private String profilePhoto;
    /**
     * Level and experience points arrive as strings, while score and both coin counts are ints.
     */
    @SerializedName("level")
    private String level;
    @SerializedName("level_name")
    private String levelName;
    @SerializedName("exp_points")
    private String expPoints;
    @SerializedName("is_ban")
    private boolean isBan;
    /**
     * An int flag rather than a boolean, unlike is_ban.
     */
    @SerializedName("is_verify_email")
    private int isVerifyMail;
    @SerializedName("dob")
    private String dob;
    /**
     * Sex is a numeric value under its own key, separate from the gender string.
     */
    @SerializedName("sex")
    private int sex;
    @SerializedName("invitor_id")
    private int invitor_id;
    @SerializedName("invitor_msg")
    private String invitorMessage;
    @SerializedName("gender")
    private String gender;
    @SerializedName("email")
    private String email;
    /**
     * Kept apart from email, so a user can have both a current and a pending address.
     */
    @SerializedName("pending_email")
    private String pendingEmail;
    /**
     * Mobile is a separate key from phone and countryCode, and nothing here derives one from the
     * others.
     */
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("unread_message")
    private int unreadMessage;
    @SerializedName("isoCountryCode")
    private String isoCountryCode;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("play_by_ad_enabled")
    private int playByAdEnabled;
    @SerializedName("phone")
    private String phone;
    @SerializedName("countryId")
    private String countryId;

    /**
     * This is a String, while getSex returns an int, so comparing the two needs a conversion.
     */
    public static final String TEST_USER_SEX = "5";

    public String getAccount() {
        return account;
    }

    public int getCoins() {
        return coins;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getExpPoints() {
        return expPoints;
    }

    public String getGender() {
        return gender;
    }

    public int getInvitor_id() {
        return invitor_id;
    }

    public int getIsVerifyMail() {
        return isVerifyMail;
    }

    /**
     * With lowerCase true, "VN" becomes "vn" using Locale.ROOT, so the device language cannot
     * change the result. A null code and a false flag both return the stored value unchanged.
     */
    public String getIsoCountryCode(boolean lowerCase) {
        return lowerCase && isoCountryCode != null ? isoCountryCode.toLowerCase(Locale.ROOT) : isoCountryCode;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPendingEmail() {
        return pendingEmail;
    }

    public String getPhone() {
        return phone;
    }

    public int getPlayByAdEnabled() {
        return playByAdEnabled;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public int getScore() {
        return score;
    }

    public int getSex() {
        return sex;
    }

    public int getSilverCoins() {
        return silverCoins;
    }

    public int getUnreadMessage() {
        return unreadMessage;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The getter is named isBan while the setter is setBan.
     */
    public boolean isBan() {
        return isBan;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBan(boolean ban) {
        isBan = ban;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpPoints(String expPoints) {
        this.expPoints = expPoints;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setInvitor_id(int invitor_id) {
        this.invitor_id = invitor_id;
    }

    public void setIsVerifyMail(int isVerifyMail) {
        this.isVerifyMail = isVerifyMail;
    }

    public void setIsoCountryCode(String isoCountryCode) {
        this.isoCountryCode = isoCountryCode;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPendingEmail(String pendingEmail) {
        this.pendingEmail = pendingEmail;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlayByAdEnabled(int playByAdEnabled) {
        this.playByAdEnabled = playByAdEnabled;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSilverCoins(int silverCoins) {
        this.silverCoins = silverCoins;
    }

    public void setUnreadMessage(int unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
