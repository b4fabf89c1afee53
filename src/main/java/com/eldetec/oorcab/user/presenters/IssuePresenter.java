/*
 * Serves the support details screen. It fetches a user's issue list and submits new issues, each
 * as a one-shot deliverFirst subscription that reaches the attached SupportDetailsActivity once.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.SupportDetailsActivity;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class IssuePresenter extends BasePresenter<SupportDetailsActivity> {

    private Subscription issue, issuemsg;


    public void getIssues(String userid) {
        // The extracted issue list goes to onIssueSuccess. A failure calls onFailure without the
        // error message.
        issue = UserService.getissue(userid)
                .compose(deliverFirst())
                .subscribe(split((supportDetailsActivity, issueSuccess) ->
                                supportDetailsActivity.onIssueSuccess(issueSuccess.getIssueList()), (supportDetailsActivity, error) -> supportDetailsActivity.onFailure()),
                        Throwable::printStackTrace);
    }

    public void issue(String userid, String issueid, String description, String subject) {
        // The same submission as IssueFeedbackPresenter.issue, with the result delivered to this
        // activity's callbacks.
        issuemsg = UserService.issue(userid, issueid, description, subject)
                .compose(deliverFirst())
                .subscribe(split((supportDetailsActivity, issueSuccess) ->
                                supportDetailsActivity.onIssueDetailSuccess(), (supportDetailsActivity, error) -> supportDetailsActivity.onFailure()),
                        Throwable::printStackTrace);
    }
}
