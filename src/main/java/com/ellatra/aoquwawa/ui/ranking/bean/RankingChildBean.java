package com.ellatra.aoquwawa.ui.ranking.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * One leaderboard row: the player, their rank and their count.
 */
public class RankingChildBean {

    @SerializedName("user_id")
    private int user_id;
    @SerializedName("name")
    private String name;
    @SerializedName("headimg")
    private String headimg;
    @SerializedName("level")
    private String level;
    @SerializedName("level_name")
    private String levelName;
    @SerializedName("isoCountryCode")
    private String isoCountryCode;
    @SerializedName("position")
    private int position;
    @SerializedName("cnt")
    private String cnt;

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getIsoCountryCode(boolean lowerCase) {
        return lowerCase && isoCountryCode != null ? isoCountryCode.toLowerCase(Locale.ROOT) : isoCountryCode;
    }

    public int getPosition() {
        return position;
    }

    public String getCnt() {
        return cnt;
    }
}
