/*
 * Body of getlatlng: a coordinate pair plus a state string.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class LatlngRequest {

    /**
     * A boxed Double, so an unset coordinate stays null and Gson leaves the key out instead of
     * sending 0.
     */
    @SerializedName("lat")
    private Double lat;

    @SerializedName("lng")
    private Double lng;

    @SerializedName("state")
    private String state;

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setState(String state) {
        this.state = state;
    }
}
