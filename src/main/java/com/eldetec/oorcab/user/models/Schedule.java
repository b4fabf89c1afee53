/*
 * A scheduled ride as Gson reads it. The id is a boxed Integer and the cost a boxed Double, so an
 * absent key reads as null rather than zero.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * reqTime is read with the pattern yyyy-MM-dd HH:mm.
 */
public class Schedule {

    @SerializedName("id")
    private Integer id;

    /**
     * The key is Req_time with a capital R; Gson matches keys by exact case, so the annotation
     * must keep it.
     */
    @SerializedName("Req_time")
    private String reqTime;

    @SerializedName("source")
    private String source;

    @SerializedName("dest")
    private String dest;

    @SerializedName("schedule_cost")
    private Double scheduleCost;

    @SerializedName("cab_type")
    private String cabType;

    public Integer getId() {
        return id;
    }

    public String getReqTime() {
        return reqTime;
    }

    public String getSource() {
        return source;
    }

    public String getDest() {
        return dest;
    }

    public Double getScheduleCost() {
        return scheduleCost;
    }

    public String getCabType() {
        return cabType;
    }
}
