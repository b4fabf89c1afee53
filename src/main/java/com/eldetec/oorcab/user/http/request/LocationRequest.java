/*
 * Gson-mapped location payload with a city, city and state codes, source coordinates and an
 * outstation flag. Accessor names do not always match the fields, so check which field a method
 * touches.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class LocationRequest {


    /**
     * "city" and "city_code" are two separate keys. setCity and setCitycode fill different fields.
     */
    @SerializedName("city")
    private String city;

    @SerializedName("state_code")
    private String state_code;

    @SerializedName("source_lat")
    private Double source_lat;

    @SerializedName("source_long")
    private Double source_long;


    @SerializedName("city_code")
    private String city_code;

    /**
     * getCitycode and setCitycode work on city_code, not on city.
     */
    public String getCitycode() {
        return city_code;
    }

    public void setCitycode(String city_code) {
        this.city_code = city_code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * getStatecode and setStatecode read and write the state_code field, which is sent as
     * "state_code".
     */
    public String getStatecode() {
        return state_code;
    }

    public void setStatecode(String statecode) {
        this.state_code = statecode;
    }

    /**
     * A primitive boolean, so it is always serialized: false unless it is set.
     */
    @SerializedName("outstationride")
    private boolean outstationride;

    public boolean isOutstationride() {
        return outstationride;
    }

    public void setOutstationride(boolean outstationride) {
        this.outstationride = outstationride;
    }

    /**
     * The source coordinates are boxed, so a missing value is null and omitted rather than sent as
     * 0.
     */
    public Double getSource_lat() {
        return source_lat;
    }

    public void setSource_lat(Double source_lat) {
        this.source_lat = source_lat;
    }

    public Double getSource_long() {
        return source_long;
    }

    public void setSource_long(Double source_long) {
        this.source_long = source_long;
    }
}
