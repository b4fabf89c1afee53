/*
 * Carries the fields of a scheduled trip request as a Gson-mapped bean. Callers fill it through
 * the setters, and Gson writes each field under the JSON key given in its @SerializedName. The
 * trip fields (places, coordinates, time, cab type, distance, duration, city and state) come
 * before the special-area and ride-option fields. Some pairs of accessors share one field, so a
 * value written through one name is read back through the other.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every value except special_area_status and trip_type_id is a String, so coordinates, km and min
 * are sent as text. By default Gson leaves out a null String, but it always writes the two
 * primitives, as false and 0 when no setter was called.
 */
public class ScheduleRequest {

    //normal trip
    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("dest")
    private String dest;

    @Expose
    @SerializedName("source_lat")
    private String sourceLat;

    @Expose
    @SerializedName("source_long")
    private String sourceLong;

    @Expose
    @SerializedName("dest_lat")
    private String destLat;

    @Expose
    @SerializedName("dest_long")
    private String destLong;

    /**
     * This is the only key here that starts with a capital letter. Changing its case would send
     * the request time under a different name.
     */
    @Expose
    @SerializedName("Req_time")
    private String reqTime;

    @Expose
    @SerializedName("cab_type")
    private String cabType;

    @Expose
    @SerializedName("km")
    private String km;

    @Expose
    @SerializedName("min")
    private String min;

    @Expose
    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    /**
     * statecode is a separate field and key from state, and getStatecode and setStatecode are its
     * only accessors.
     */
    @Expose
    @SerializedName("statecode")
    private String statecode;

    //special area
    @SerializedName("spl_area_id")
    private String spl_area_id;

    @SerializedName("special_area_status")
    private boolean special_area_status;

    @SerializedName("special_area_code")
    private String special_area_code;


    @SerializedName("polyline")
    private String polyline;

    @SerializedName("ride_type_id")
    private String ride_type_id;

    /**
     * This is an int, so an unset trip type is sent as 0, and a reader cannot tell a real 0 from a
     * value that was never set.
     */
    @SerializedName("trip_type_id")
    private int trip_type_id;

    @SerializedName("cab_sub_type_id")
    private String cab_sub_type_id;

    /**
     * This is kept as text in whatever format the caller sets, and it is sent unchanged.
     */
    @SerializedName("returndatetime")
    private String returndatetime;

    @SerializedName("ride_preference_id")
    private String ride_preference_id;

    @SerializedName("preferred_language")
    private String preferred_language;

    @SerializedName("fuel_type")
    private String fuel_type;

    public String getPolyline() {
        return polyline;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public String getSpl_area_id() {
        return spl_area_id;
    }

    public void setSpl_area_id(String spl_area_id) {
        this.spl_area_id = spl_area_id;
    }

    public boolean isSpecial_area_status() {
        return special_area_status;
    }

    public void setSpecial_area_status(boolean special_area_status) {
        this.special_area_status = special_area_status;
    }

    public String getSpecial_area_code() {
        return special_area_code;
    }

    public void setSpecial_area_code(String special_area_code) {
        this.special_area_code = special_area_code;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDest() {
        return dest;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public String getSourceLat() {
        return sourceLat;
    }

    public void setSourceLat(String sourceLat) {
        this.sourceLat = sourceLat;
    }

    public String getSourceLong() {
        return sourceLong;
    }

    public void setSourceLong(String sourceLong) {
        this.sourceLong = sourceLong;
    }

    public String getDestLat() {
        return destLat;
    }

    public void setDestLat(String destLat) {
        this.destLat = destLat;
    }

    public String getDestLong() {
        return destLong;
    }

    public void setDestLong(String destLong) {
        this.destLong = destLong;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public String getCabType() {
        return cabType;
    }

    public void setCabType(String cabType) {
        this.cabType = cabType;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * This reads the state field, the same one getState returns, and does not touch statecode.
     */
    public String getState_code() {
        return state;
    }

    /**
     * This writes the state field, so a later getState returns this value while the statecode key
     * stays as it was.
     */
    public void setState_code(String state) {
        this.state = state;
    }

    public String getRide_type_id() {
        return ride_type_id;
    }

    public void setRide_type_id(String ride_type_id) {
        this.ride_type_id = ride_type_id;
    }

    public int getTrip_type_id() {
        return trip_type_id;
    }

    public void setTrip_type_id(int trip_type_id) {
        this.trip_type_id = trip_type_id;
    }

    public String getReturndatetime() {
        return returndatetime;
    }

    public void setReturndatetime(String returndatetime) {
        this.returndatetime = returndatetime;
    }

    public String getCab_sub_type_id() {
        return cab_sub_type_id;
    }

    public void setCab_sub_type_id(String cab_sub_type_id) {
        this.cab_sub_type_id = cab_sub_type_id;
    }

    /**
     * This reads ride_preference_id, the same field that getRide_preference_id returns.
     */
    public String getRide_preference_order() {
        return ride_preference_id;
    }

    /**
     * This writes ride_preference_id, so it and setRide_preference_id overwrite each other and the
     * last call wins. The value goes out under the ride_preference_id key.
     */
    public void setRide_preference_order(String ride_preference_order) {
        this.ride_preference_id = ride_preference_order;
    }

    public String getStatecode() {
        return statecode;
    }

    public void setStatecode(String statecode) {
        this.statecode = statecode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRide_preference_id() {
        return ride_preference_id;
    }

    public void setRide_preference_id(String ride_preference_id) {
        this.ride_preference_id = ride_preference_id;
    }

    public String getPreferred_language() {
        return preferred_language;
    }

    public void setPreferred_language(String preferred_language) {
        this.preferred_language = preferred_language;
    }

    public String getFuel_type() { return fuel_type; }

    public void setFuel_type(String fuel_type) { this.fuel_type = fuel_type; }
}
