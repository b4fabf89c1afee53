/*
 * Models a reply listing scheduled trips: a status flag and the "trip" array as ScheduleTrip
 * items, without the OneCabApiResponse base.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.ScheduleTrip;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleResponseList {


    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Starts as null and stays null when "trip" is absent, so iterating it needs a null check
     * first.
     */
    @SerializedName("trip")
    @Expose
    private List<ScheduleTrip> trip = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<ScheduleTrip> getTrip() {
        return trip;
    }

    public void setTrip(List<ScheduleTrip> trip) {
        this.trip = trip;
    }
}
