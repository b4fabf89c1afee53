/*
 * Gson-mapped payload holding one trip id, sent under "tripid", for requesting that trip's fare
 * breakup.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class FareBreakupRequest {

    @SerializedName("tripid")
    private String tripid;

    public String getTripid() {
        return tripid;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }
}
