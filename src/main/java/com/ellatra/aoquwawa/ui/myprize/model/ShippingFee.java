/*
 * Shipping cost quote parsed by Gson from the shipping fee endpoint. It carries the coin fee, a
 * promotion type string, a minimum item count, a state code, subsidized coins and a server
 * message.
 */
package com.ellatra.aoquwawa.ui.myprize.model;

import com.google.gson.annotations.SerializedName;

public class ShippingFee {
    /**
     * These constants are possible promo_type strings. Nothing in this class checks promoType
     * against them, so an unlisted value is kept as it arrives.
     */
    public static final String NONE_PROMO = "none";
    public static final String FIRST_PROMO = "first";
    public static final String COIN_BACK_PROMO = "coinback";
    public static final String DISCOUNT_PROMO = "discount";

    /**
     * The JSON key need_coins is stored as shippingFee, so the field name and the wire name
     * differ.
     */
    @SerializedName("need_coins") private int shippingFee;
    @SerializedName("promo_type") private String promoType;
    @SerializedName("min_item_qty") private int minItemQuantity;
    @SerializedName("state") private int state;
    @SerializedName("subsidized_coins") private int subsidizedCoins;
    @SerializedName("msg") private String message;

    public String getMessage() {
        return message;
    }

    public int getMinItemQuantity() {
        return minItemQuantity;
    }

    public String getPromoType() {
        return promoType;
    }

    public int getShippingFee() {
        return shippingFee;
    }

    public int getState() {
        return state;
    }

    public int getSubsidizedCoins() {
        return subsidizedCoins;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinItemQuantity(int minItemQuantity) {
        this.minItemQuantity = minItemQuantity;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public void setShippingFee(int shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubsidizedCoins(int subsidizedCoins) {
        this.subsidizedCoins = subsidizedCoins;
    }
}
