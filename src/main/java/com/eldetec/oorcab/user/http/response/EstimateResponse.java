/*
 * Maps a fare estimate reply without extending OneCabApiResponse, so it declares its own status.
 * The status and fare fields have no @SerializedName, so Gson reads them from JSON keys named
 * exactly like the fields.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.FareBreakup;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EstimateResponse {

    @SerializedName("trip")
    private String trip;

    public boolean status;
    /**
     * This field is public and also returned by getFare, so both paths lead to the same list. It
     * is null when the fare key is absent.
     */
    public ArrayList<FareBreakup> fare;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public ArrayList<FareBreakup> getFare() {
        return fare;
    }

    public void setFare(ArrayList<FareBreakup> fare) {
        this.fare = fare;
    }

    public String getTrip() {
        return trip;
    }

    public void setTrip(String trip) {
        this.trip = trip;
    }
}
