/*
 * Sign-in record holding a day number, gifted coin amount, qd_id and type, all plain ints. Any key
 * missing from the payload leaves its field at 0.
 */
package com.ellatra.aoquwawa.ui.main.bean;

public class SigninBean {

    private int day;
    private int gift_coins;
    private int qd_id;
    private int type;

    public int getDay() {
        return day;
    }

    public int getGift_coins() {
        return gift_coins;
    }

    public int getQd_id() {
        return qd_id;
    }

    public int getType() {
        return type;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGift_coins(int gift_coins) {
        this.gift_coins = gift_coins;
    }

    public void setQd_id(int qd_id) {
        this.qd_id = qd_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
