/*
 * A reason with a String id and its text, both read by Gson and read-only.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class Reason {

    @SerializedName("id")
    private String id;

    @SerializedName("reason")
    private String reason;

    public String getReason() {
        return reason;
    }

    public String getId() {
        return id;
    }
}
