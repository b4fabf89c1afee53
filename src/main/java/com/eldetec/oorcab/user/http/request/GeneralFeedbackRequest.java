/*
 * Body of the generalfeedback call: a user id plus free-text answers on performance, availability,
 * support and other.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class GeneralFeedbackRequest {

    /**
     * An int, so it is always sent and reads 0 if setUserId was never called; the string fields
     * are omitted while null.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("performance")
    private String performance;

    @SerializedName("availability")
    private String availability;

    @SerializedName("support")
    private String support;

    @SerializedName("other")
    private String other;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
