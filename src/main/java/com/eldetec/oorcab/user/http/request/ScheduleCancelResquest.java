/*
 * Gson-mapped payload naming a scheduled item to cancel, by numeric id and trip type.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleCancelResquest {


    @Expose
    @SerializedName("id")
    private Integer id;

    @SerializedName("trip_type")
    private String trip_type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTrip_type() {
        return trip_type;
    }

    public void setTrip_type(String trip_type) {
        this.trip_type = trip_type;
    }
}
