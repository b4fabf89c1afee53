/*
 * Reads the JSON "activeTrip" value as a string into activetripid, beside the fields of
 * OneCabApiResponse.
 */
package com.eldetec.oorcab.user.http.response;

import com.google.gson.annotations.SerializedName;

public class TripStatusResponse extends OneCabApiResponse {
    /**
     * Null when the reply has no "activeTrip" key.
     */
    @SerializedName("activeTrip")
    private String activetripid;

    public String getActivetripid() {
        return activetripid;
    }

    public void setActivetripid(String activetripid) {
        this.activetripid = activetripid;
    }
}
