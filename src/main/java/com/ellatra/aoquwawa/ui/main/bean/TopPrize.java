/*
 * Top-prize record keyed by machine address and integer user id, with an end value and a score.
 * The accessors store and return the ints unchanged.
 */
package com.ellatra.aoquwawa.ui.main.bean;

public class TopPrize {

    private int end;
    private int score;
    private String mac_addr;
    private int userid;

    public int getEnd() {
        return end;
    }

    public int getScore() {
        return score;
    }

    public String getMac_addr() {
        return mac_addr;
    }

    public int getUserid() {
        return userid;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setEnd(int end) {
        this.end = end;
    }

}
