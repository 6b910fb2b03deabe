package com.ellatra.aoquwawa.games.net_result;

/**
 * One catch in another player's record, with the player's total catch count.
 */
public class GamePeopleinfoBean {

    private int cnt;
    private String img;
    private String name;
    private long time;

    public int getCnt() {
        return cnt;
    }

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
