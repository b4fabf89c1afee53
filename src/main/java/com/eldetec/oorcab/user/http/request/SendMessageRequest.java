/*
 * Body of sendMessage: a trip id and the message text, both strings that are omitted from the JSON
 * while null.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class SendMessageRequest {

    @SerializedName("tripid")
    private String tripid;

    @SerializedName("message")
    private String message;

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
