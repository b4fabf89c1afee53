/*
 * One support ticket as Gson reads it: an int id, plus the trip id, status, creation time, comment
 * and description as Strings behind getters.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class MyTicketsData {

    /**
     * A missing id key leaves this at 0, since an int field cannot be null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("tripid")
    private String tripid;

    @SerializedName("status")
    private String status;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("comment")
    private String comment;

    @SerializedName("desc")
    private String desc;

    public int getId() {
        return id;
    }

    public String getTripid() {
        return tripid;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getComment() {
        return comment;
    }

    public String getDesc() {
        return desc;
    }
}
