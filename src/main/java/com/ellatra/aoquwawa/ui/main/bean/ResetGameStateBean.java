/*
 * Holds a game-state reset for one machine: its address, a put-coins button value, a user id and a
 * room state. userid is an int here, whereas CarnivalTimeoutBean keeps it as a string.
 */
package com.ellatra.aoquwawa.ui.main.bean;

public class ResetGameStateBean {

    private String mac_addr;
    /**
     * put_coins_btn and room_state are raw integers, and nothing in the class checks their ranges.
     */
    private int put_coins_btn;
    private int userid;
    private int room_state;

    public String getMac_addr() {
        return mac_addr;
    }

    public int getPut_coins_btn() {
        return put_coins_btn;
    }

    public int getRoom_state() {
        return room_state;
    }

    public int getUserid() {
        return userid;
    }

    public void setMac_addr(String mac_addr) {
        this.mac_addr = mac_addr;
    }

    public void setPut_coins_btn(int put_coins_btn) {
        this.put_coins_btn = put_coins_btn;
    }

    public void setRoom_state(int room_state) {
        this.room_state = room_state;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
