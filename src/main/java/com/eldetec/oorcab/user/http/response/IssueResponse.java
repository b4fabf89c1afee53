/*
 * Reply to getIssue; the "issues" array becomes a list of Reason, the same element type that
 * ReasonResponse uses.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.Reason;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueResponse extends OneCabApiResponse {

    @SerializedName("issues")
    private List<Reason> issueList;

    public List<Reason> getIssueList() {
        return issueList;
    }
}
