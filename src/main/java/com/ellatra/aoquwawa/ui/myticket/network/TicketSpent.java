/*
 * Gson record for one spent-ticket entry from get_score_pay_bills, with the same JSON keys as
 * TicketEarned. Only MyTicketApi refers to it in the code here.
 */
package com.ellatra.aoquwawa.ui.myticket.network;

import com.google.gson.annotations.SerializedName;

public class TicketSpent {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("num")
    private String num;
    @SerializedName("note")
    private String note;
    /**
     * Same field as in TicketEarned; java.util.Date would read it as milliseconds since the epoch.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("good_id")
    private String good_id;
    @SerializedName("name")
    private String name;
    @SerializedName("img")
    private String img;

    /**
     * Argument order is name then img, the reverse of TicketEarned's constructor.
     */
    public TicketSpent(String user_id, String num, String note, long time, String good_id, String name, String img) {
        this.user_id = user_id;
        this.num = num;
        this.note = note;
        this.time = time;
        this.good_id = good_id;
        this.name = name;
        this.img = img;
    }

    public String getGood_id() {
        return good_id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getNum() {
        return num;
    }

    public long getTime() {
        return time;
    }

    public String getUser_id() {
        return user_id;
    }
}
