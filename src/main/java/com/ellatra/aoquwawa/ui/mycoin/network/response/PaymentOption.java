/*
 * Gson model for one coin package offered for Google purchase. It implements Serializable so an
 * instance can go through Java serialization, for example as an Android Bundle extra. Amounts,
 * bonus and coin counts are ints and stay 0 when missing. The two flags arrive as strings and are
 * read as booleans, and the image name is joined onto a fixed host to build a full image address.
 */
package com.ellatra.aoquwawa.ui.mycoin.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentOption implements Serializable {

    @SerializedName("actualCurrency")
    private String actualCurrency;
    @SerializedName("amount")
    private int amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("displayAmount")
    private String displayAmount;
    /**
     * bonusPercentage, coinBefore and coinAfter are all stored as received; nothing here computes
     * one from the others.
     */
    @SerializedName("bonusPercentage")
    private int bonusPercentage;
    @SerializedName("coinBefore")
    private int coinBefore;
    @SerializedName("coinAfter")
    private int coinAfter;
    @SerializedName("googleProductId")
    private String googleProductId;
    @SerializedName("image")
    private String image;
    /**
     * Kept as the raw string, with no boolean conversion during deserialization; isBestValue()
     * below does the conversion.
     */
    @SerializedName("isBestValue")
    private String isBestValue;
    @SerializedName("isRecommended")
    private String isRecommended;

    public String getActualCurrency() {
        return actualCurrency;
    }

    public int getAmount() {
        return amount;
    }

    public int getBonusPercentage() {
        return bonusPercentage;
    }

    public int getCoinAfter() {
        return coinAfter;
    }

    public int getCoinBefore() {
        return coinBefore;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public String getGoogleProductId() {
        return googleProductId;
    }

    public String getImage() {
        return image;
    }

    /**
     * Only the exact string "Y" gives true. The test is case-sensitive, unlike the
     * equalsIgnoreCase check in FreeCoinsStatus, so "y", "yes" or null all give false.
     */
    public boolean isBestValue() {
        return "Y".equals(isBestValue);
    }

    /**
     * Uses the same exact "Y" rule as isBestValue.
     */
    public boolean isRecommended() {
        return "Y".equals(isRecommended);
    }

    public void setActualCurrency(String actualCurrency) {
        this.actualCurrency = actualCurrency;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBonusPercentage(int bonusPercentage) {
        this.bonusPercentage = bonusPercentage;
    }

    public void setCoinAfter(int coinAfter) {
        this.coinAfter = coinAfter;
    }

    public void setCoinBefore(int coinBefore) {
        this.coinBefore = coinBefore;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public void setGoogleProductId(String googleProductId) {
        this.googleProductId = googleProductId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @return The full URI of the image at the backend.
     */
    public String getFullImageUrl() {
        // getImage() is appended as it is, with no encoding and no check. A null image gives an
        // address ending in "null", and a value that starts with a slash produces a double slash.
        return "http://app-host.example:7910/assets/frontend/image/" + getImage();
    }
}
