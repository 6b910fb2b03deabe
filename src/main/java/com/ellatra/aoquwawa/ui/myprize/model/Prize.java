/*
 * Prize record mapped by Gson, holding server fields plus two local fields for selection state.
 * Because it is Serializable it can travel in an Intent or Bundle. Equality and hashing rest only
 * on id, goodId and name. Selection and quantity changes therefore never affect whether two
 * instances count as the same prize.
 */
package com.ellatra.aoquwawa.ui.myprize.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Prize implements Serializable {
    @SerializedName("id") private String id;
    @SerializedName("goodId") private String goodId;
    @SerializedName("name") private String name;
    @SerializedName("img") private String photoUrl;
    @SerializedName("quantity") private int quantity;
    @SerializedName("weight") private double weight;
    /**
     * change_score is the ticket value of one unit; the exchange list multiplies it by
     * selectedQuantity.
     */
    @SerializedName("change_score") private int exchangeableTickets;
    @SerializedName("description") private List<String> description;
    /**
     * These two fields have no SerializedName and start as unchecked with a quantity of 1. Gson
     * builds objects through the implicit no-arg constructor, so these initial values hold after
     * parsing.
     */
    private boolean isChecked = false;
    private int selectedQuantity = 1;

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof Prize)) return false;

        Prize anotherPrize = (Prize) obj;

        // Quantity, weight, tickets and selection are left out, so a copy with a different
        // selected quantity still matches in contains, indexOf or remove.
        return Objects.equals(this.id, anotherPrize.getId()) &&
                Objects.equals(this.goodId, anotherPrize.getGoodId()) &&
                Objects.equals(this.name, anotherPrize.getName());
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, so equal prizes always share a hash code
        // in sets and maps.
        return Objects.hash(id, goodId, name);
    }

    public List<String> getDescription() {
        return description;
    }

    public int getExchangeableTickets() {
        return exchangeableTickets;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public void setExchangeableTickets(int exchangeableTickets) {
        this.exchangeableTickets = exchangeableTickets;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSelectedQuantity(int selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
