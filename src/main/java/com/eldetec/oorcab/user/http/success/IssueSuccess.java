/*
 * Holds a list of Reason that stays null until setIssueList is called and is then stored as given.
 */
package com.eldetec.oorcab.user.http.success;

import com.eldetec.oorcab.user.models.Reason;

import java.util.List;

public class IssueSuccess {
    private List<Reason> issueList;

    public List<Reason> getIssueList() {
        return issueList;
    }

    public void setIssueList(List<Reason> issueList) {
        this.issueList = issueList;
    }
}
