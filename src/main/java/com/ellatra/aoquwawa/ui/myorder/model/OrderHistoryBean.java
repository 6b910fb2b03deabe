/*
 * Holds one order from the order history as a plain data object that Gson fills from JSON. Each
 * field is bound to a server key by @SerializedName, so the Java names can differ from the wire
 * names. It implements Serializable so an instance can travel in an Intent extra or a Bundle. Its
 * getters and setters only read and write the fields.
 */
package com.ellatra.aoquwawa.ui.myorder.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderHistoryBean implements Serializable {
    /**
     * These are string status codes, the type that the state query of the order endpoints takes.
     * The deserialized state field holds the code as an int instead.
     */
    public static final String STATE_IN_PROGRESS = "0";
    public static final String STATE_COMPLETED = "1";

    /**
     * Keys absent from the JSON leave their fields at Java defaults: null for the strings and 0
     * for the numeric fields.
     */
    @SerializedName("ord_id")
    private String orderId;
    /**
     * Both timestamps arrive as JSON numbers and are kept as long. Their unit is not fixed by this
     * class.
     */
    @SerializedName("time")
    private long orderTime;
    @SerializedName("goods_name")
    private String itemName;
    @SerializedName("shipmentTime")
    private long shippingDate;
    @SerializedName("post_no")
    private String shippingNumber;
    /**
     * The server key a_coins is stored here as the shipping fee, an int.
     */
    @SerializedName("a_coins")
    private int shippingFee;
    @SerializedName("goods_img")
    private String itemPhoto;
    @SerializedName("addr")
    private String shippingAddress;
    @SerializedName("state")
    private int state;
    @SerializedName("cnt")
    private int quantity;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPhoto() {
        return itemPhoto;
    }

    public void setItemPhoto(String itemPhoto) {
        this.itemPhoto = itemPhoto;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public long getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(long shippingDate) {
        this.shippingDate = shippingDate;
    }

    public int getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(int shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getShippingNumber() {
        return shippingNumber;
    }

    public void setShippingNumber(String shippingNumber) {
        this.shippingNumber = shippingNumber;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
