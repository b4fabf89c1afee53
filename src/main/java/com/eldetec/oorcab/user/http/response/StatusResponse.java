/*
 * Gathers a status reply on top of OneCabApiResponse. It holds a ScheduleCheck under "schedule",
 * the "message" text, the "active_trip" list of Trip records and a UserConfig under "config". It
 * also holds the laste_tripId and booking_status strings. Each field is a plain value with a
 * getter and setter, and nothing here checks or combines them.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.ScheduleCheck;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.models.UserConfig;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusResponse extends OneCabApiResponse {

    @SerializedName("schedule")
    private ScheduleCheck scheduleCheck;

    public ScheduleCheck getScheduleCheck() {
        return scheduleCheck;
    }

    public void setScheduleCheck(ScheduleCheck scheduleCheck) {
        this.scheduleCheck = scheduleCheck;
    }


    /**
     * Returns the JSON "message" value, which is stored in the ststus field.
     */
    public String getStstus() {
        return ststus;
    }

    public void setStstus(String ststus) {
        this.ststus = ststus;
    }

    @SerializedName("message")
    private String ststus;



    /**
     * Stays null, not empty, when "active_trip" is missing from the reply, so a null check must
     * come before iterating.
     */
    @SerializedName("active_trip")
    private List<Trip> tripList = null;



    public List<Trip> getTripList() {
        return tripList;
    }

    public void setTripList(List<Trip> tripList) {
        this.tripList = tripList;
    }




     /**
      * Null when the reply has no "config" object.
      */
     @SerializedName("config")
    private UserConfig config;

     public UserConfig getConfig() {
        return config;
    }

    public void setConfig(UserConfig config) {
        this.config = config;
    }

       public String getLaste_tripId() {
        return laste_tripId;
    }

    public void setLaste_tripId(String laste_tripId) {
        this.laste_tripId = laste_tripId;
    }

    /**
     * Kept as a raw string under the JSON key "laste_tripId"; it is not parsed or validated here.
     */
    @SerializedName("laste_tripId")
    private String laste_tripId;



     public String getBooking_status() {
        return booking_status;
    }

    public void setBooking_status(String booking_status) {
        this.booking_status = booking_status;
    }

    /**
     * Also a raw string; any comparison against known booking states happens outside this class.
     */
    @SerializedName("booking_status")
    private String booking_status;


}
