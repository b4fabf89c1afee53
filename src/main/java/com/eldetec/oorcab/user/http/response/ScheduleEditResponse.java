package com.eldetec.oorcab.user.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * The server's reply text arrives under "trip".
 */
public class ScheduleEditResponse extends OneCabApiResponse {

    @SerializedName("trip")
    private String trip;

    public String getTrip() {
        return trip;
    }
}
