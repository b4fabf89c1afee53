/*
 * Models a scheduled-trip reply: a status flag, the Schedule under "trip" and a fare breakup list
 * under "fare". It stands alone rather than extending OneCabApiResponse.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.FareBreakup;
import com.eldetec.oorcab.user.models.Schedule;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScheduleResponse {
    @SerializedName("fare")
    private ArrayList<FareBreakup> fareBreakupArrayList;

    public ArrayList<FareBreakup> getFareBreakupArrayList() {
        return fareBreakupArrayList;
    }

    public void setFareBreakupArrayList(ArrayList<FareBreakup> fareBreakupArrayList) {
        this.fareBreakupArrayList = fareBreakupArrayList;
    }

    /**
     * Boxed Boolean, so a missing "status" key reads as null rather than false, and unboxing that
     * null throws a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("trip")
    @Expose
    private Schedule trip;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Schedule getTrip() {
        return trip;
    }

    public void setTrip(Schedule trip) {
        this.trip = trip;
    }

}
