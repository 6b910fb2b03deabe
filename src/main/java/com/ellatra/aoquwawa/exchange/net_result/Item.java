/*
 * Holds one exchange-shop entry that Gson fills from JSON. Each server field is kept as a string
 * under its snake_case key, and a local isCheck flag lets the UI mark the entry as selected. The
 * constructor sets all server fields at once, and afterwards only isCheck can change.
 */
package com.ellatra.aoquwawa.exchange.net_result;

import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("item_id")
    private String item_id;
    private boolean isCheck;

    @SerializedName("shop_id")
    private String shop_id;

    @SerializedName("icon")
    private String icon;

    @SerializedName("name")
    private String name;

    @SerializedName("price_type")
    private String price_type;

    @SerializedName("price")
    private String price;

    @SerializedName("gain_type")
    private String gain_type;

    @SerializedName("gain")
    private String gain;

    @SerializedName("desc")
    private String desc;



    /**
     * Takes every server field except isCheck, which therefore starts as false.
     */
    public Item(String item_id, String shop_id, String icon, String name, String price_type, String price, String gain_type, String gain, String desc) {
        this.item_id = item_id;
        this.shop_id = shop_id;
        this.icon = icon;
        this.name = name;
        this.price_type = price_type;
        this.price = price;
        this.gain_type = gain_type;
        this.gain = gain;
        this.desc = desc;
    }

    public String getItem_id() {
        return item_id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The only setter in the class, so selection is the one piece of mutable state an Item
     * carries.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getPrice() {
        return price;
    }

    public String getGain_type() {
        return gain_type;
    }

    public String getGain() {
        return gain;
    }

    public String getDesc() {
        return desc;
    }
}
