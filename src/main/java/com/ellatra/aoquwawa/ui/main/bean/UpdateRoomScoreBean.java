/*
 * Room score update: a score plus numberSize, tagged with the user id and machine address. The
 * class keeps numberSize and score independent, and no code here derives one from the other.
 */
package com.ellatra.aoquwawa.ui.main.bean;

public class UpdateRoomScoreBean {

    private int numberSize;
    private int score;
    private int userid;
    private String mac_addr;

    public int getNumberSize() {
        return numberSize;
    }

    public int getScore() {
        return score;
    }

    public int getUserid() {
        return userid;
    }

    public String getMac_addr() {
        return mac_addr;
    }

    public void setNumberSize(int numberSize) {
        this.numberSize = numberSize;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }
}
