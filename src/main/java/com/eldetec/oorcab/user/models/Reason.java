package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class Reason {

    @SerializedName("reason")
    private String reason;

    public String getReason() {
        return reason;
    }
}
