package com.ellatra.aoquwawa.ui.address.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * One delivery address of the user. state 1 marks the default address.
 */
public class Address implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("tel")
    private String tel;
    @SerializedName("country")
    private String country;
    @SerializedName("countryId")
    private String countryId;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("postal")
    private String postal;
    @SerializedName("address")
    private String detailedAddress;
    @SerializedName("state")
    private int state;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getTel() { return tel; }
    public String getCountry() { return country; }
    public String getCountryId() { return countryId; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getPostal() { return postal; }
    public String getDetailedAddress() { return detailedAddress; }
    public int getState() { return state; }

    public void setState(int state) { this.state = state; }

    /**
     * Addresses are the same when their ids are, so a copy handed back through an Intent is found
     * in the cached list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Address)) return false;
        return Objects.equals(id, ((Address) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
