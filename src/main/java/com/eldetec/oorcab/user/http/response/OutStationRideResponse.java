/*
 * Models the reply to an outstation booking request. Gson reads it from JSON through the
 * @SerializedName keys, adding a message string and the booked OutstationRide to whatever
 * OneCabApiResponse holds.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.http.request.OutstationRide;
import com.google.gson.annotations.SerializedName;

/**
 * Hanlde create booking for outstation response
 */
public class OutStationRideResponse extends OneCabApiResponse {

    @SerializedName("message")
    private String message;

    /**
     * The booked ride is parsed into the same OutstationRide class used for the request, and it
     * stays null when the reply has no "outstationRide" key.
     */
    @SerializedName("outstationRide")
    private OutstationRide outstationRide;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OutstationRide getOutstationRide() {
        return outstationRide;
    }

    public void setOutstationRide(OutstationRide outstationRide) {
        this.outstationRide = outstationRide;
    }

}
