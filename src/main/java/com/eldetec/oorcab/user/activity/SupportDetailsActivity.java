/*
 * Lists issue categories for the signed-in user and returns the one tapped. onCreate asks
 * IssuePresenter for the list. onIssueSuccess shows it through UserCancelAdapter with this
 * activity as the tap listener, and onIssueClicked sends the choice back to the caller as its
 * result and closes.
 */
package com.eldetec.oorcab.user.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.usercancel.UserCancelAdapter;
import com.eldetec.oorcab.user.models.Reason;
import com.eldetec.oorcab.user.presenters.IssuePresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;

import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Lists the support issue categories. Tapping one returns it to the caller as the "issue"
 * (its text) and "issueId" extras.
 */
@RequiresPresenter(IssuePresenter.class)
public class SupportDetailsActivity extends BaseActivity<IssuePresenter> implements UserCancelAdapter.IssueItemClickListener {

    private RecyclerView rvIssue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_details);
        rvIssue = findViewById(R.id.rvIssue);
        rvIssue.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // The user id is sent as a string and is read from the stored account, so a signed-in user
        // is required.
        getPresenter().getIssues(String.valueOf(AccountUtils.getCurrentUser().getUserId()));
    }

    public void onIssueSuccess(List<Reason> issueList) {
        UserCancelAdapter adapter = new UserCancelAdapter();
        // Without this listener, taps on a row would never reach onIssueClicked.
        adapter.setListener(this);
        adapter.setIssueList(issueList);
        rvIssue.setAdapter(adapter);
    }

    @Override
    public void onIssueClicked(Reason issue) {
        // The result is set before finish(). SupportActivity reads these extras only when the
        // result is RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("issue", issue.getReason()).putExtra("issueId", issue.getId()));
        finish();
    }

    public void onIssueDetailSuccess() {
        showToast(getString(R.string.support_raised));
        finish();
    }

    /**
     * On failure the screen stays open, so the user can go back or try again.
     */
    public void onFailure() {
        showToast(getString(R.string.support_failed));
    }
}
