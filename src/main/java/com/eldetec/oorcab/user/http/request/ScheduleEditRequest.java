/*
 * Body of ScheduleEdit: the schedule's id, a new request time and a trip type.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class ScheduleEditRequest {

    /**
     * A primitive int, so it is always sent; left unset, it goes out as 0.
     */
    @SerializedName("id")
    private int id;

    /**
     * The key is "Req_time" with a capital R, as in ScheduleRequest.
     */
    @SerializedName("Req_time")
    private String reqTime;

    @SerializedName("trip_type")
    private String trip_type;

    public void setId(int id) {
        this.id = id;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public void setTrip_type(String trip_type) {
        this.trip_type = trip_type;
    }
}
