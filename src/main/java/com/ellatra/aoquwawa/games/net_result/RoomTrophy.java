package com.ellatra.aoquwawa.games.net_result;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * One win recorded in a room: the player, the time (epoch ms as text) and the tickets scored.
 */
public class RoomTrophy {

    @SerializedName("user_id")
    private String user_id;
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
    @SerializedName("score")
    private int score;
    @SerializedName("time")
    private String time;

    public String getUser_id() {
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

    public int getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }
}
