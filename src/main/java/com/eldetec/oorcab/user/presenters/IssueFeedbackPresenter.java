/*
 * Submits one support issue for a user and tells the SupportActivity only whether the request
 * succeeded or failed.
 */
package com.eldetec.oorcab.user.presenters;

import com.eldetec.oorcab.user.activity.SupportActivity;
import com.eldetec.oorcab.user.services.UserService;

import rx.Subscription;

public class IssueFeedbackPresenter extends BasePresenter<SupportActivity> {


    private Subscription issue, issuemsg;


    public void issue(String userid, String issueid, String description, String subject) {
        // Neither callback gets data: the response body and the error message are both discarded.
        issuemsg = UserService.issue(userid, issueid, description, subject)
                .compose(deliverFirst())
                .subscribe(split((supportActivity, issueSuccess) ->
                                supportActivity.onIssueDetailSuccess(), (supportActivity, error) -> supportActivity.onFailure()),
                        Throwable::printStackTrace);
    }
}
