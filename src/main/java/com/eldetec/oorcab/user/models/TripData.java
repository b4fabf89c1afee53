/*
 * Gson fills the page number, the neighbouring page URLs, and the list under the data key with
 * RideHistory entries.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of ride history. next_page_url is null on the last page.
 */
public class TripData {

    /**
     * This is an int, so a missing key reads as 0.
     */
    @SerializedName("current_page")
    private int current_page;

    @SerializedName("next_page_url")
    private String next_page_url;

    @SerializedName("prev_page_url")
    private String prev_page_url;

    /**
     * When the data key is absent, this list is null rather than empty.
     */
    @SerializedName("data")
    private List<RideHistory> rideHistories;

    public int getCurrent_page() {
        return current_page;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public String getPrev_page_url() {
        return prev_page_url;
    }

    public List<RideHistory> getRideHistories() {
        return rideHistories;
    }
}
