package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * Kept on the device only. The keys are those of ScheduleTrip, so a stored trip list reads back as items.
 */
public class ScheduleItem {

    @SerializedName("id")
    private Integer id;

    @SerializedName("Req_time")
    private String reqTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }
}
