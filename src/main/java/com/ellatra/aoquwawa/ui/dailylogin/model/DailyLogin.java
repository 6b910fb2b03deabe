/*
 * Holds one daily login entry as read by Gson, whose JSON keys match the SerializedName values. It
 * implements Serializable so that instances can be put into a Bundle or an Intent.
 */
package com.ellatra.aoquwawa.ui.dailylogin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DailyLogin implements Serializable {

    @SerializedName("amount")
    private int amount;
    @SerializedName("day")
    private int day;
    @SerializedName("state")
    private int state;
    @SerializedName("type")
    private String type;
    @SerializedName("today")
    private int today = 0;


    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    /**
     * Returns the raw int, not a boolean, so callers compare the number.
     */
    public int isToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
