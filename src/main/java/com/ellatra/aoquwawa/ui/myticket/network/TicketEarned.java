/*
 * Gson record for one earned-ticket entry from get_score_bills, read-only once built. The adapter
 * shows its name, time and num.
 */
package com.ellatra.aoquwawa.ui.myticket.network;

import com.google.gson.annotations.SerializedName;

public class TicketEarned {
    @SerializedName("user_id")
    private String user_id;
    /**
     * Count kept as text; the adapter passes it to Common.addComma before showing it.
     */
    @SerializedName("num")
    private String num;
    @SerializedName("note")
    private String note;
    /**
     * The adapter wraps this in java.util.Date, which reads it as milliseconds since the epoch.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("good_id")
    private String good_id;
    @SerializedName("img")
    private String img;
    @SerializedName("name")
    private String name;

    /**
     * Argument order is img then name, the reverse of TicketSpent's constructor, so check order
     * when building either by hand.
     */
    public TicketEarned(String user_id, String num, String note, long time, String good_id, String img, String name) {
        this.user_id = user_id;
        this.num = num;
        this.note = note;
        this.time = time;
        this.good_id = good_id;
        this.img = img;
        this.name = name;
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
