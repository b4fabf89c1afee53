/*
 * Body of getEstimate for a rental fare. All three fields are strings, and any field never set
 * stays null, so Gson leaves its key out.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class EstimateRequest {

    @SerializedName("cab_type")
    private String cab_type;

    @SerializedName("city")
    private String city;

    @SerializedName("hours")
    private String hours;

    public void setCab_type(String cab_type) {
        this.cab_type = cab_type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }
}
