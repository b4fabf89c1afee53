/*
 * Body of the trip feedback call, with four string fields. Rating is a string, so setRating("4")
 * sends "rating":"4" rather than a number, and unset fields are omitted.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class FeedbackRequest {

    @SerializedName("comment")
    private String comment;

    @SerializedName("rating")
    private String rating;

    @SerializedName("driverid")
    private String driverid;

    @SerializedName("tripid")
    private String tripid;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }
}
