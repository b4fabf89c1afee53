/*
 * Holds one ride record as Gson reads it from JSON, with plain accessors and no logic. Several
 * fields are read from keys that differ from their names, "dest", "booking_status",
 * "estimate_cost", "final_cost" and "bookingdate", so search by JSON key, not by field name, when
 * the server format changes. Money, distance and dates are kept as text, while rating and id are
 * ints.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class RideHistory {

    @SerializedName("source")
    private String source;

    @SerializedName("dest")
    private String destination;


    /**
     * The booking status is stored as raw text from "booking_status"; this class compares or
     * checks none of its values.
     */
    @SerializedName("booking_status")
    private String status;

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getActualkm() {
        return actualkm;
    }

    public void setActualkm(String actualkm) {
        this.actualkm = actualkm;
    }

    public String getActualaddr() {
        return actualaddr;
    }

    public void setActualaddr(String actualaddr) {
        this.actualaddr = actualaddr;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    /**
     * An int, so a missing rating reads 0, the same as an explicit zero, and a fractional value
     * such as 4.5 makes Gson's parsing fail rather than round.
     */
    @SerializedName("rating")
    private int rating;
    /**
     * full_name and drivername are read from separate keys, and neither is filled from the other.
     */
    @SerializedName("full_name")
    private String full_name;
    /**
     * Actual distance and address are kept as server text; a numeric "actualkm" arrives as its
     * literal, for example 12.4 becomes "12.4".
     */
    @SerializedName("actualkm")
    private String actualkm;

    @SerializedName("actualaddr")
    private String actualaddr;

    @SerializedName("paymode")
    private String paymode;

    @SerializedName("role")
    private String role;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getDriverpic() {
        return driverpic;
    }

    public void setDriverpic(String driverpic) {
        this.driverpic = driverpic;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getDrivername() {
        return drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    @SerializedName("driverpic")
    private String driverpic;

    @SerializedName("route")
    private String route;

    @SerializedName("drivername")
    private String drivername;

    public String getTrip_type() {
        return trip_type;
    }

    public void setTrip_type(String trip_type) {
        this.trip_type = trip_type;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    @SerializedName("trip_type")
    private String trip_type;

    /**
     * Request time is held unparsed, as is date from "bookingdate", so any ordering or formatting
     * must parse them first.
     */
    @SerializedName("req_time")
    private String reqTime;

    public String getTripid() {
        return tripid;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    /**
     * tripid is a String from "tripid" and is separate from the int id from "id"; neither is
     * derived from the other.
     */
    @SerializedName("tripid")
    private String tripid;

    /**
     * The estimate is read from "estimate_cost" into a misspelled field, while the final fare from
     * "final_cost" goes into amount. Both are strings, so 250.5 is held as "250.5".
     */
    @SerializedName("estimate_cost")
    private String estimtecost;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @SerializedName("regno")
    private String regno;

    /**
     * A primitive int, so it reads 0 when "id" is absent.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("cab_type")
    private String cab_type;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The final fare is filled from "final_cost", not from a key named "amount".
     */
    @SerializedName("final_cost")
    private String amount;

    @SerializedName("bookingdate")
    private String date;

    public String getEstimtecost() {
        return estimtecost;
    }

    public void setEstimtecost(String estimtecost) {
        this.estimtecost = estimtecost;
    }

    public String getCab_type() {
        return cab_type;
    }

    public void setCab_type(String cab_type) {
        this.cab_type = cab_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
