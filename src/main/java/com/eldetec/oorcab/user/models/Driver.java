/*
 * Driver and cab details that Gson fills from a response. Every value is kept as a String under
 * its snake_case key and exposed through a read-only getter. There are no setters, so an instance
 * changes only through deserialization.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * rating holds a number as text and may be null.
 */
public class Driver {

    /**
     * Each field stays null when its key is missing from the JSON, because Gson leaves absent
     * fields untouched.
     */
    @SerializedName("cab_name")
    private String cab_name;

    @SerializedName("model")
    private String model;

    @SerializedName("rating")
    private String rating;

    @SerializedName("gender")
    private String gender;

    @SerializedName("language_name")
    private String language_name;

    @SerializedName("state_code")
    private String state_code;

    @SerializedName("did")
    private String did;

    @SerializedName("full_name")
    private String full_name;

    @SerializedName("regno")
    private String regno;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("profile_pic")
    private String profile_pic;

    /**
     * Ride OTP and trip fields, sent only when the driver is read for a booked trip.
     */
    @SerializedName("otp")
    private String otp;

    @SerializedName("trip_status")
    private String trip_status;

    /**
     * The estimate is kept as text, so a caller must parse it before any arithmetic and must
     * handle null when the key is absent.
     */
    @SerializedName("estimate_cost")
    private String estimate_cost;

    public String getCab_name() {
        return cab_name;
    }

    public String getModel() {
        return model;
    }

    public String getRating() {
        return rating;
    }

    public String getGender() {
        return gender;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public String getState_code() {
        return state_code;
    }

    public String getDid() {
        return did;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getRegno() {
        return regno;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getOtp() {
        return otp;
    }

    public String getTrip_status() {
        return trip_status;
    }

    public String getEstimate_cost() {
        return estimate_cost;
    }
}
