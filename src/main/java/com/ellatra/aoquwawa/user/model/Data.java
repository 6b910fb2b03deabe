/*
 * Holds user fields that Gson maps from JSON keys, keeping every value as a String, including
 * level, score and coins. The constructor sets all eight fields. The class has no getters, so the
 * fields are reachable only through reflection such as Gson's.
 */
package com.ellatra.aoquwawa.user.model;

import com.google.gson.annotations.SerializedName;

public class Data {
    /**
     * Each serialized name equals its field name, so renaming a field keeps the JSON key only
     * while this annotation stays.
     */
    @SerializedName("account")
    private String account;
    @SerializedName("userid")
    private String userid;
    @SerializedName("name")
    private String name;
    @SerializedName("lv")
    private String lv;
    @SerializedName("score")
    private String score;
    @SerializedName("coins")
    private String coins;
    @SerializedName("sex")
    private String sex;
    @SerializedName("invitor_msg")
    private String invitor_msg;

    public Data(String account, String userid, String name, String lv, String score, String coins, String sex, String invitor_msg) {
        this.account = account;
        this.userid = userid;
        this.name = name;
        this.lv = lv;
        this.score = score;
        this.coins = coins;
        this.sex = sex;
        this.invitor_msg = invitor_msg;


    }
}
