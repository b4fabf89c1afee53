/*
 * Mutable holder that gathers several values in one object: the ststus string, a list of Trip
 * entries, a UserConfig, the laste_tripId string, a booking_status string and a ScheduleCheck.
 * Only the implicit no-argument constructor exists, so every field starts null and is filled one
 * at a time through its setter. Each getter returns whatever was last set.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.ScheduleCheck;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.models.UserConfig;

import java.util.List;

public class StatusSuccess {
    /**
     * Read and written only through getStstus and setStstus, which keep this spelling.
     */
    private String ststus;
    /**
     * getTripList returns this list reference itself, so edits made through it change this
     * object's contents.
     */
    private List<Trip> tripList;
    private UserConfig userConfig;
    private String laste_tripId;
    private String booking_status;
    private ScheduleCheck scheduleCheck;

    public ScheduleCheck getScheduleCheck() {
        return scheduleCheck;
    }

    public void setScheduleCheck(ScheduleCheck scheduleCheck) {
        this.scheduleCheck = scheduleCheck;
    }

    public String getStstus() {
        return ststus;
    }

    public void setStstus(String ststus) {
        this.ststus = ststus;
    }


    public List<Trip> getTripList() {
        return tripList;
    }

    public void setTripList(List<Trip> tripList) {
        this.tripList = tripList;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public void setUserConfig(UserConfig userConfig) {
        this.userConfig = userConfig;
    }

    public String getLaste_tripId() {
        return laste_tripId;
    }

    public void setLaste_tripId(String laste_tripId) {
        this.laste_tripId = laste_tripId;
    }

    public String getBooking_status() {
        return booking_status;
    }

    public void setBooking_status(String booking_status) {
        this.booking_status = booking_status;
    }
}
