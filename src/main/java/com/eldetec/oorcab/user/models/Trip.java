/*
 * A trip summary read by Gson, with every value a String under its own key; tripid is the only
 * field with a setter.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class Trip {

    @SerializedName("tripid")
    private String tripid;

    @SerializedName("trip_status")
    private String trip_status;

    @SerializedName("source")
    private String source;

    @SerializedName("dest")
    private String dest;

    /**
     * The flag is text, so compare it as a String; it is null when the key is absent.
     */
    @SerializedName("schedule_flag")
    private String schedule_flag;

    @SerializedName("trip_type")
    private String trip_type;

    public String getTripid() {
        return tripid;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    public String getTrip_status() {
        return trip_status;
    }

    public String getSource() {
        return source;
    }

    public String getDest() {
        return dest;
    }

    public String getSchedule_flag() {
        return schedule_flag;
    }

    public String getTrip_type() {
        return trip_type;
    }
}
