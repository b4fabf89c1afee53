/*
 * Gson-mapped payload describing an issue on a trip: the trip id, an issue value, an issue id and
 * free text. All four are Strings, so unset ones are null and left out under Gson defaults.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class IssueDetailRequest {

    @SerializedName("tripid")
    private String tripid;

    @SerializedName("issue")
    private String issue;

    /**
     * issue_id and issue_txt are sent next to issue, so a caller can fill any of the three
     * independently.
     */
    @SerializedName("issue_id")
    private String issue_id;

    @SerializedName("issue_txt")
    private String issue_txt;

    public String getTripid() {
        return tripid;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getIssue_id() {
        return issue_id;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    public String getIssue_txt() {
        return issue_txt;
    }

    public void setIssue_txt(String issue_txt) {
        this.issue_txt = issue_txt;
    }
}
