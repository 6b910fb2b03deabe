package com.ellatra.aoquwawa.games.net_result;

import com.google.gson.annotations.SerializedName;

/**
 * One of the player's own games: the prize, whether it was caught (state 1) and when (epoch ms as
 * text).
 */
public class GameRecordBean {

    @SerializedName("img")
    private String img;
    @SerializedName("name")
    private String name;
    @SerializedName("state")
    private int state;
    @SerializedName("time")
    private String time;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }
}
