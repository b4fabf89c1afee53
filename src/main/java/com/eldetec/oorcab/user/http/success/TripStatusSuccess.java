/*
 * Holds one trip id string, which is null until setTripid is called.
 */
package com.eldetec.oorcab.user.http.success;

public class TripStatusSuccess {
    private String tripid;

    public String getTripid() {
        return tripid;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }
}
