package com.ellatra.aoquwawa.games.net_result;

/**
 * One catch in another player's record.
 */
public class GamePeopleinfoBean {

    private String img;
    private String name;
    private long time;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }
}
