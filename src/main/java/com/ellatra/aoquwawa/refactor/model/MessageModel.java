/*
 * Holds one message record decoded by Gson, where each @SerializedName maps a JSON key to the
 * field of the same name, and is marked with Parceler's @Parcel so MessageModel$$Parcelable can
 * copy it across a Parcel. Getters return raw fields, except that the two amount getters
 * substitute "0" and isExpired reads expiry_date as epoch milliseconds.
 */
package com.ellatra.aoquwawa.refactor.model;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class MessageModel {
    /**
     * user_id and type are floats, so a whole number in the JSON arrives as a value such as 5.0.
     */
    @SerializedName("user_id")
    private float user_id;
    @SerializedName("msg_id")
    private int msg_id;
    @SerializedName("ord_id")
    private String ord_id;
    @SerializedName("classify")
    private String classify;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("status")
    private String status;
    @SerializedName("time")
    private String time;
    /**
     * Kept as a String; isExpired expects it to hold a decimal count of milliseconds since the
     * epoch.
     */
    @SerializedName("expiry_date")
    private String expiry_date;
    @SerializedName("msg_from")
    private String msg_from;
    @SerializedName("suggest_id")
    private String suggest_id;
    @SerializedName("appeal_id")
    private String appeal_id;
    @SerializedName("gold_amount")
    private String gold_amount;
    @SerializedName("silver_amount")
    private String silver_amount;
    @SerializedName("type")
    private float type;
    @SerializedName("ticket_amount")
    private String ticket_amount;
    @SerializedName("claimStatus")
    private String claimStatus;
    @SerializedName("reward_type")
    private String reward_type;
    @SerializedName("reward_exist")
    private String reward_exist;
    @SerializedName("state")
    private String state;

    public String getClaimStatus() {
        return claimStatus;
    }

    public int getMsg_id() {
        return msg_id;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getMsg_from() {
        return msg_from;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getStatus() {
        return status;
    }

    public String getClassify() {
        return classify;
    }

    /**
     * A null or empty amount reads as "0", so callers can parse or show it without a null check;
     * any other value, even whitespace, passes through unchanged.
     */
    public String getGold_amount() {
        return (gold_amount == null || "".equals(gold_amount)) ? "0" : gold_amount;
    }

    public String getSilver_amount() {
        return (silver_amount == null || "".equals(silver_amount)) ? "0" : silver_amount;
    }

    public String getTicket_amount() {
        return ticket_amount;
    }

    /**
     * Compares the expiry instant with the current clock: for expiry_date "1000" the result is
     * true, and an expiry equal to now gives false because before is strict. A null or non-numeric
     * expiry_date makes Long.parseLong throw NumberFormatException.
     */
    public boolean isExpired(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(expiry_date));
        Date expiryDate = calendar.getTime();
        calendar.setTimeInMillis(System.currentTimeMillis());
        Date currentTime = calendar.getTime();
        return (expiryDate.before(currentTime));
    }
}
