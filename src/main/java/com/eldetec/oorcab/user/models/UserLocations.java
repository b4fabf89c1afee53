/*
 * A place the user has used or saved, as Gson reads it: address texts, boxed coordinates, an int
 * findout code and a count kept as text.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * findout 1 and 2 mark recent places, 3 a saved favourite.
 */
public class UserLocations {

    @SerializedName("address")
    private String address;

    @SerializedName("placename")
    private String placename;

    /**
     * The coordinates are boxed, so a missing one is null, and unboxing it into a double throws.
     */
    @SerializedName("lat")
    private Double lat;

    @SerializedName("lng")
    private Double lng;

    @SerializedName("findout")
    private int findout;

    /**
     * count is a String, so parse it before comparing it numerically.
     */
    @SerializedName("count")
    private String count;

    public String getAddress() {
        return address;
    }

    public String getPlacename() {
        return placename;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public int getFindout() {
        return findout;
    }

    public String getCount() {
        return count;
    }
}
