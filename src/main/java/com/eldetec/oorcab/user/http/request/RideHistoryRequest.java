/*
 * Body of getRideHistoryList and sendInvoice: a from and to pair, a page number, a trip id and an
 * email. Unset strings are omitted from the JSON.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class RideHistoryRequest {

    /**
     * Both bounds are plain strings, so their format is whatever the caller passes.
     */
    @SerializedName("from")
    private String from;

    @SerializedName("to")
    private String to;

    /**
     * A primitive, so it is always sent, 0 when not set.
     */
    @SerializedName("page")
    private int page;

    @SerializedName("tripid")
    private String tripid;

    @SerializedName("email")
    private String email;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
