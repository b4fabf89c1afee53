/*
 * Gson-mapped booking payload that carries the pickup and drop places and their coordinates, the
 * chosen cab, driver and ride or trip type, fare and distance figures, pay mode and pickup time.
 * Each field is written under the JSON key in its @SerializedName, which often differs from the
 * Java name. The accessors only read and write the fields. Gson works on the fields directly, so
 * what is sent depends on which setters were called before serialization.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookingRequest {

    /**
     * The field is named city but is written under "city_code", so getCity and setCity handle the
     * value sent as city_code.
     */
    @SerializedName("city_code")
    private String city;

    @SerializedName("state_code")
    private String state_code;

    /**
     * Fare figures such as amount and estimate_cost are Strings, so they are sent as JSON strings
     * exactly as set, with no number formatting.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("cabtype")
    private String cabtype;

    @SerializedName("driverid")
    private String driverid;

    @SerializedName("km")
    private String km;

    /**
     * km1 and min1 are separate keys next to km and min. Setting one pair does not fill the other.
     */
    @SerializedName("km1")
    private String km1;

    @SerializedName("estimate_cost")
    private String estimate_cost;

    @SerializedName("source")
    private String source;

    /**
     * Sent under "dest", not "destination". Its free-text counterpart at the other end is source.
     */
    @SerializedName("dest")
    private String destination;

    @SerializedName("min")
    private String min;


    @SerializedName("min1")
    private String min1;


    @SerializedName("paymode")
    private String paymode;

    @SerializedName("pickuptime")
    private String pickuptime;

    @SerializedName("pickupkm")
    private String pickupkm;


    @SerializedName("polyline")
    private String polyline;

    /**
     * The coordinates are boxed Doubles, so one left unset stays null and, under Gson defaults, is
     * left out of the JSON instead of being sent as 0.
     */
    @SerializedName("source_lat")
    private Double source_lat;


    @SerializedName("source_long")
    private Double source_long;

    @SerializedName("dest_lat")
    private Double dest_lat;


    @SerializedName("dest_long")
    private Double dest_long;

    /**
     * A raw ArrayList sent as "driverloc". Gson writes each element by its runtime type, so the
     * element type and order the caller puts in decide the JSON array's shape.
     */
    @SerializedName("driverloc")
    private ArrayList coordinates;

    /**
     * Written under "dest_place" even though the Java name is placename.
     */
    @SerializedName("dest_place")
    private String placename;


    /**
     * emptykm and emptykmcost are kept as Strings, like the other distance and cost fields.
     */
    @SerializedName("emptykm")
    private String emptykm;

    @SerializedName("emptykmcost")
    private String emptykmcost;



    public String getEmptykm() {
        return emptykm;
    }

    public void setEmptykm(String emptykm) {
        this.emptykm = emptykm;
    }

    public String getEmptykmcost() {
        return emptykmcost;
    }

    public void setEmptykmcost(String emptykmcost) {
        this.emptykmcost = emptykmcost;
    }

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

    public Double getDest_lat() {
        return dest_lat;
    }

    public void setDest_lat(Double dest_lat) {
        this.dest_lat = dest_lat;
    }

    public Double getDest_long() {
        return dest_long;
    }

    public void setDest_long(Double dest_long) {
        this.dest_long = dest_long;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCabtype() {
        return cabtype;
    }

    public void setCabtype(String cabtype) {
        this.cabtype = cabtype;
    }

    public String getDriverid() {
        return driverid;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState_code() {
        return state_code;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }


    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getEstimate_cost() {
        return estimate_cost;
    }

    public void setEstimate_cost(String estimate_cost) {
        this.estimate_cost = estimate_cost;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getPickuptime() {
        return pickuptime;
    }

    public void setPickuptime(String pickuptime) {
        this.pickuptime = pickuptime;
    }

    public String getPickupkm() {
        return pickupkm;
    }

    public void setPickupkm(String pickupkm) {
        this.pickupkm = pickupkm;
    }

    public String getPolyline() {
        return polyline;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public void setCoordinates(ArrayList coordinates) {
        this.coordinates = coordinates;
    }

    public ArrayList getCoordinates() {
        return coordinates;
    }

    public String getPlacename() {
        return placename;
    }

    public void setPlacename(String placename) {
        this.placename = placename;
    }

    public String getKm1() {
        return km1;
    }

    public void setKm1(String km1) {
        this.km1 = km1;
    }

    public String getMin1() {
        return min1;
    }

    public void setMin1(String min1) {
        this.min1 = min1;
    }
    /**
     * Declared below the accessors; field order does not affect which keys Gson writes.
     */
    @SerializedName("ride_type_id")
    private String ride_type_id;

    public String getRide_type_id() {
        return ride_type_id;
    }

    public void setRide_type_id(String ride_type_id) {
        this.ride_type_id = ride_type_id;
    }
    /**
     * A String, like ride_type_id above, so both type ids are sent as JSON strings.
     */
    @SerializedName("trip_type_id")
    private String trip_type_id;

    public String getTrip_type_id() {
        return trip_type_id;
    }

    public void setTrip_type_id(String trip_type_id) {
        this.trip_type_id = trip_type_id;
    }

    /**
     * A primitive boolean, so it is always written: false unless the setter sets it to true.
     */
    @SerializedName("reservationBooking")
    private boolean reservationBooking;

    public boolean isReservationBooking() {
        return reservationBooking;
    }

    public void setReservationBooking(boolean reservationBooking) {
        this.reservationBooking = reservationBooking;
    }
}
