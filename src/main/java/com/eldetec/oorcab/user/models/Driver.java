package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * rating holds a number as text and may be null.
 */
public class Driver {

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
}
