/*
 * Gson-mapped outstation ride payload with ride and cab type ids, source and destination names and
 * coordinates, user id, pickup and return date-times, trip type and city and state ids. The
 * accessors only store and return fields; Gson serializes the fields by their @SerializedName
 * keys. Field types are mixed, so ride_type_id and user_id go out as JSON numbers while the other
 * ids go out as strings.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class OutstationRide {

    /**
     * A primitive int, so it defaults to 0 and is always sent, unlike the String ids that are
     * omitted while null.
     */
    @SerializedName("ride_type_id")
    private int ride_type_id;

    /**
     * cab_type_id is a String here, even though ride_type_id beside it is an int.
     */
    @SerializedName("cab_type_id")
    private String cab_type_id;

    @SerializedName("source")
    private String source;

    @SerializedName("destination")
    private String destination;

    /**
     * The coordinate keys here end in "_lng" (source_lng, destination_lng), where BookingRequest
     * uses "_long".
     */
    @SerializedName("source_lat")
    private Double source_lat;


    @SerializedName("source_lng")
    private Double source_lng;

    @SerializedName("destination_lat")
    private Double destination_lat;


    @SerializedName("destination_lng")
    private Double destination_lng;

    /**
     * A primitive int, sent as 0 if never set.
     */
    @SerializedName("user_id")
    private int user_id;

    /**
     * The date-times are plain Strings, and this class applies no format or parsing. The caller
     * decides their text form.
     */
    @SerializedName("pickupdatetime")
    private String pickupdatetime;

    /**
     * returndatetime may be left null, and Gson's defaults then leave it out of the payload.
     */
    @SerializedName("returndatetime")
    private String returndatetime;

    @SerializedName("trip_type_id")
    private String trip_type_id;


    /**
     * city_id and state_id are Strings, so they are sent quoted even when they hold numbers.
     */
    @SerializedName("city_id")
    private String city_id;

    @SerializedName("state_id")
    private String state_id;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getRide_type_id() {
        return ride_type_id;
    }

    public void setRide_type_id(int ride_type_id) {
        this.ride_type_id = ride_type_id;
    }

    public String getCab_type_id() {
        return cab_type_id;
    }

    public void setCab_type_id(String cab_type_id) {
        this.cab_type_id = cab_type_id;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public Double getSource_lat() {
        return source_lat;
    }

    public void setSource_lat(Double source_lat) {
        this.source_lat = source_lat;
    }

    public Double getSource_lng() {
        return source_lng;
    }

    public void setSource_lng(Double source_lng) {
        this.source_lng = source_lng;
    }

    public Double getDestination_lat() {
        return destination_lat;
    }

    public void setDestination_lat(Double destination_lat) {
        this.destination_lat = destination_lat;
    }

    public Double getDestination_lng() {
        return destination_lng;
    }

    public void setDestination_lng(Double destination_lng) {
        this.destination_lng = destination_lng;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPickupdatetime() {
        return pickupdatetime;
    }

    public void setPickupdatetime(String pickupdatetime) {
        this.pickupdatetime = pickupdatetime;
    }

    public String getReturndatetime() {
        return returndatetime;
    }

    public void setReturndatetime(String returndatetime) {
        this.returndatetime = returndatetime;
    }

    public String getTrip_type_id() {
        return trip_type_id;
    }

    public void setTrip_type_id(String trip_type_id) {
        this.trip_type_id = trip_type_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }
}
