/*
 * Plain data holder for one entry of the get_pcd response, with name, province, city and district
 * labels, their ids and country fields. Every field starts null and is filled only through its
 * setter. PCDAdapter labels rows with province, name or district depending on the requested type;
 * the other fields are only stored and printed here.
 */
package com.ellatra.aoquwawa.ui.address.model;

public class PCDBean {
    private String name;

    /**
     * Fixed country values kept as strings; no member shown here reads them.
     */
    public static final String INDONESIA_COUNTRY_NAME = "Indonesia";
    public static final String INDONESIA_COUNTRY_ID = "236";
    public static final String INDONESIA_COUNTRY_CODE = "62";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String district;

    public String getDistrict() {
        return district;
    }

    /**
     * The parameter spelling differs from the field, but it still assigns district.
     */
    public void setDistrict(String distrct) {
        this.district = distrct;
    }


    private String subdistrictId;

    public String getSubdistrictId() {
        return subdistrictId;
    }

    public void setSubdistrictId(String subdistrictId) {
        this.subdistrictId = subdistrictId;
    }

    private String provinceId;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }


    private String countryId;

    private String countryCode;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String toString() {
        // Prints every field, with unset ones as "null", in an order that differs from declaration
        // order.
        return "PCDBean{" +
                "name='" + name + '\'' +
                ", countryId='" + countryId + '\'' +
                ", district='" + district + '\'' +
                ", province='" + province + '\'' +
                ", subdistrictId='" + subdistrictId + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", provinceId='" + provinceId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", city='" + city + '\'' +
                '}';
    }
}
