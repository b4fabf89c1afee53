/*
 * Body of getIssue: only a type string, left out of the JSON while null.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

public class IssueRequest {

    @SerializedName("type")
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
