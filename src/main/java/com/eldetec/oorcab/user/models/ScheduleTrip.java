/*
 * A scheduled trip as Gson reads it: place names, cab and trip details, area ids and distance as
 * text, coordinates and cost as boxed Doubles, and a special-area flag. reqTime is the only field
 * with a setter, so it is the one value a caller can change after parsing. The id and Req_time
 * keys match ScheduleItem's, so both types can read the same JSON.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class ScheduleTrip {

    /**
     * This is an int, so a missing id reads as 0, unlike Schedule's nullable Integer id.
     */
    @SerializedName("id")
    private int id;

    /**
     * The key keeps its capital R; a lowercase key in the JSON would leave this null.
     */
    @SerializedName("Req_time")
    private String reqTime;

    @SerializedName("source")
    private String source;

    @SerializedName("dest")
    private String dest;

    @SerializedName("cab_type")
    private String cabType;

    @SerializedName("schedule_cost")
    private Double scheduleCost;

    @SerializedName("icon")
    private String icon;

    @SerializedName("trip_route")
    private String trip_route;

    @SerializedName("trip_type")
    private String trip_type;

    @SerializedName("cab_type_id")
    private String cab_type_id;

    @SerializedName("city_id")
    private String city_id;

    @SerializedName("plan_id")
    private String plan_id;

    @SerializedName("state")
    private String state;

    @SerializedName("city")
    private String city;

    /**
     * km and min stay text, so parse them before doing any arithmetic.
     */
    @SerializedName("km")
    private String km;

    @SerializedName("min")
    private String min;

    /**
     * The coordinates are boxed Doubles, so a missing one is null, and unboxing it into a double
     * throws NullPointerException.
     */
    @SerializedName("source_lat")
    private Double sourceLat;

    @SerializedName("source_long")
    private Double sourceLong;

    @SerializedName("dest_lat")
    private Double destLat;

    @SerializedName("dest_long")
    private Double destLong;

    /**
     * This is a primitive boolean, so it reads as false when the key is absent.
     */
    @SerializedName("special_area_status")
    private boolean special_area_status;

    @SerializedName("spl_area_id")
    private String spl_area_id;

    @SerializedName("special_area_code")
    private String special_area_code;

    public int getId() {
        return id;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public String getSource() {
        return source;
    }

    public String getDest() {
        return dest;
    }

    public String getCabType() {
        return cabType;
    }

    public Double getScheduleCost() {
        return scheduleCost;
    }

    public String getIcon() {
        return icon;
    }

    public String getTrip_route() {
        return trip_route;
    }

    public String getTrip_type() {
        return trip_type;
    }

    public String getCab_type_id() {
        return cab_type_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getKm() {
        return km;
    }

    public String getMin() {
        return min;
    }

    public Double getSourceLat() {
        return sourceLat;
    }

    public Double getSourceLong() {
        return sourceLong;
    }

    public Double getDestLat() {
        return destLat;
    }

    public Double getDestLong() {
        return destLong;
    }

    public boolean isSpecial_area_status() {
        return special_area_status;
    }

    public String getSpl_area_id() {
        return spl_area_id;
    }

    public String getSpecial_area_code() {
        return special_area_code;
    }
}
