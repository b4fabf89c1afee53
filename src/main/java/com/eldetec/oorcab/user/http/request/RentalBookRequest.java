/*
 * Body of setRentalbooks. cab_type, city and hours use the same keys as EstimateRequest, and the
 * other fields add the pickup place, its coordinates, km, a request time and a type.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class RentalBookRequest {

    @SerializedName("cab_type")
    private String cab_type;

    @SerializedName("city")
    private String city;

    @SerializedName("hours")
    private String hours;

    @SerializedName("source")
    private String source;

    /**
     * The coordinates are strings here, unlike the Double lat and lng in LatlngRequest and
     * SearchRequest, so the caller formats them; for example, 12.97 becomes "12.97".
     */
    @SerializedName("source_lat")
    private String source_lat;

    @SerializedName("source_long")
    private String source_long;

    @SerializedName("km")
    private String km;

    /**
     * No format is applied to this string, so the caller decides how the time is written.
     */
    @SerializedName("req_time")
    private String req_time;

    @SerializedName("type")
    private String type;

    public void setCab_type(String cab_type) {
        this.cab_type = cab_type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSource_lat(String source_lat) {
        this.source_lat = source_lat;
    }

    public void setSource_long(String source_long) {
        this.source_long = source_long;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setReq_time(String req_time) {
        this.req_time = req_time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
