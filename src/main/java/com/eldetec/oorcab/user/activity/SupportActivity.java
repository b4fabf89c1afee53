/*
 * Lets the rider file a support ticket for one trip. onCreate decodes the trip and shows its id
 * and route. A tap on the issue line starts SupportDetailsActivity for a result, and
 * onActivityResult keeps the chosen category. Submit sends the trip id, category, category id and
 * trimmed description through IssueFeedbackPresenter. Success toasts and closes the screen;
 * failure toasts and leaves it open for another try.
 */
package com.eldetec.oorcab.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.models.RideHistory;
import com.eldetec.oorcab.user.presenters.IssueFeedbackPresenter;
import com.google.gson.Gson;

import nucleus.factory.RequiresPresenter;

/**
 * Raises a support ticket about one ended trip. The trip comes as JSON in the "TripKey" extra; the
 * issue category is picked on SupportDetailsActivity and an optional description is typed here.
 */
@RequiresPresenter(IssueFeedbackPresenter.class)
public class SupportActivity extends BaseActivity<IssueFeedbackPresenter> {

    /**
     * Request code that lets onActivityResult recognise the category picker's reply.
     */
    private static final int PICK_ISSUE = 1;

    private TextView tvIssue;
    private EditText etIssue;
    private RideHistory rideHistory;
    /**
     * Both stay null until a category comes back, and issue being null is what blocks submitting.
     */
    private String issue, issueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        // The extra must be present, because the lines after this one read rideHistory without a
        // check.
        rideHistory = new Gson().fromJson(getIntent().getStringExtra("TripKey"), RideHistory.class);
        ((TextView) findViewById(R.id.tvTripId)).setText(rideHistory.getTripid());
        ((TextView) findViewById(R.id.tvRoute)).setText(rideHistory.getSource() + " - " + rideHistory.getDestination());
        tvIssue = findViewById(R.id.tvIssue);
        etIssue = findViewById(R.id.etIssue);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        tvIssue.setOnClickListener(v -> startActivityForResult(new Intent(this, SupportDetailsActivity.class), PICK_ISSUE));
        findViewById(R.id.btsubmit).setOnClickListener(v -> onClickSubmit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed with back returns a code other than RESULT_OK, so any earlier choice
        // stays in place.
        if (requestCode == PICK_ISSUE && resultCode == RESULT_OK) {
            issue = data.getStringExtra("issue");
            issueId = data.getStringExtra("issueId");
            tvIssue.setText(issue);
        }
    }

    /**
     * A category is required; the description may be empty.
     */
    private void onClickSubmit() {
        if (issue == null) {
            showToast(getString(R.string.support_issue_empty));
        } else {
            // The description is trimmed, so a description made only of spaces is sent as an empty
            // string.
            getPresenter().issue(rideHistory.getTripid(), issue, issueId, etIssue.getText().toString().trim());
        }
    }

    public void onIssueDetailSuccess() {
        showToast(getString(R.string.support_raised));
        finish();
    }

    public void onFailure() {
        showToast(getString(R.string.support_failed));
    }
}
