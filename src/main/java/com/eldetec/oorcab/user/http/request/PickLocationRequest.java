/*
 * Gson-mapped payload for a trip update: status, trip id, cancel reason, actual source and
 * destination positions, destination address, a description, an "others" text, a type id and a
 * change type. Every field is optional; Gson leaves out any that are null under its defaults.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class PickLocationRequest {


    /**
     * status and tripid are the first pair a caller sets; the other fields add detail.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("tripid")
    private String tripid;

    public String getCancelReasonId() {
        return cancelReasonId;
    }

    public void setCancelReasonId(String cancelReasonId) {
        this.cancelReasonId = cancelReasonId;
    }

    /**
     * The annotation still applies to cancelReasonId across the blank line, so it is written as
     * "cancel_reason_id".
     */
    @SerializedName("cancel_reason_id")

    private String cancelReasonId;

    public String getTripid() {
        return tripid;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The actual source coordinates are Strings, so they are sent as quoted text, while the
     * destination coordinates below are Doubles sent as numbers.
     */
    @SerializedName("actual_source_lat")
    private String actual_source_lat;

    @SerializedName("actual_source_lng")
    private String actual_source_lng;

    /**
     * Sent as "dest_lat" and "dest_lng", without the "actual_" prefix the Java names and the
     * source keys carry.
     */
    @SerializedName("dest_lat")
    private Double actual_dest_lat;

    @SerializedName("dest_lng")
    private Double actual_dest_lng;

    public String getActual_source_lat() {
        return actual_source_lat;
    }

    public void setActual_source_lat(String actual_source_lat) {
        this.actual_source_lat = actual_source_lat;
    }

    public String getActual_source_lng() {
        return actual_source_lng;
    }

    public void setActual_source_lng(String actual_source_lng) {
        this.actual_source_lng = actual_source_lng;
    }

    public Double getActual_dest_lat() {
        return actual_dest_lat;
    }

    public void setActual_dest_lat(Double actual_dest_lat) {
        this.actual_dest_lat = actual_dest_lat;
    }

    public Double getActual_dest_lng() {
        return actual_dest_lng;
    }

    public void setActual_dest_lng(Double actual_dest_lng) {
        this.actual_dest_lng = actual_dest_lng;
    }

    /**
     * dest_addr holds the destination address text, sent alongside the numeric destination
     * coordinates.
     */
    @SerializedName("dest_addr")
    private String dest_addr;

    public String getDest_addr() {
        return dest_addr;
    }

    public void setDest_addr(String dest_addr) {
        this.dest_addr = dest_addr;
    }


    /**
     * desc and others are separate free-text keys, so each one is filled independently.
     */
    @SerializedName("desc")
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    @SerializedName("others")
    private String others;

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }
    /**
     * typeid and changetype are Strings holding whatever value the caller gives; this class does
     * not check them.
     */
    @SerializedName("typeid")
    private String typeid;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
    @SerializedName("changetype")
    private String changetype;

    public String getChangetype() {
        return changetype;
    }

    public void setChangetype(String changetype) {
        this.changetype = changetype;
    }
}
