/*
 * Gson-mapped model of the user record returned by the login call: each field is bound to a JSON
 * key through SerializedName and every value is kept as a string. Getters expose the parsed
 * values, and a few setters let callers overwrite experience points, country code, level and level
 * name after parsing.
 */
package com.ellatra.aoquwawa.main.net_result;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class UserData {
    @SerializedName("userid")
    private String userid;
    @SerializedName("name")
    private String name;
    @SerializedName("sex")
    private String sex;
    @SerializedName("account")
    private String account;
    @SerializedName("headimg")
    private String headimg;
    @SerializedName("coins")
    private String coins;
    @SerializedName("score")
    private String score;
    @SerializedName("level")
    private String level;
    @SerializedName("level_name")
    private String levelName;
    @SerializedName("isoCountryCode")
    private String isoCountryCode;
    @SerializedName("exp_points")
    private String expPoints;
    @SerializedName("mask_url")
    private String mask_url;
    @SerializedName("invitor")
    private String invitor;
    @SerializedName("invitor_msg")
    private String invitor_msg;

    public String getAccount() {
        return account;
    }

    public String getCoins() {
        return coins;
    }

    public String getExpPoints() {
        return expPoints;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getInvitor() {
        return invitor;
    }

    public String getInvitor_msg() {
        return invitor_msg;
    }

    /**
     * When bool is true, the code is lowercased with Locale.ROOT so the result does not vary with
     * the device locale, e.g. "US" becomes "us"; when bool is false or the code is null, the
     * stored value is returned unchanged.
     */
    public String getIsoCountryCode(boolean bool) {
        if (bool && isoCountryCode != null) {
            return isoCountryCode.toLowerCase(Locale.ROOT);
        } else {
            return isoCountryCode;
        }
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMask_url() {
        return mask_url;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getSex() {
        return sex;
    }

    public String getUserid() {
        return userid;
    }

    public void setExpPoints(String expPoints) {
        this.expPoints = expPoints;
    }

    /**
     * Despite the parameter name, this stores the country code string as given; lowercasing
     * happens only when it is read with bool set to true.
     */
    public void setIsoCountryCode(String bool) {
        this.isoCountryCode = bool;
    }

    public void setLevel(String levelDrawable) {
        this.level = levelDrawable;
    }

    public void setLevelName(String levelTag) {
        this.levelName = levelTag;
    }
}
