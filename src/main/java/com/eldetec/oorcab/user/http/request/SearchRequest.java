/*
 * Body of getsearch: a coordinate pair, a user id and three fields that name the place.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class SearchRequest {

    /**
     * Boxed Doubles, so unset coordinates stay null and are left out rather than sent as 0.
     */
    @SerializedName("lat")
    private Double lat;

    @SerializedName("lng")
    private Double lng;

    @SerializedName("userid")
    private String userid;

    @SerializedName("address")
    private String address;

    /**
     * placename and actual_place_name are separate keys, each filled by its own setter.
     */
    @SerializedName("placename")
    private String placename;

    @SerializedName("actual_place_name")
    private String actualPlaceName;

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPlacename(String placename) {
        this.placename = placename;
    }

    public void setActualPlaceName(String actualPlaceName) {
        this.actualPlaceName = actualPlaceName;
    }
}
