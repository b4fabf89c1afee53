/*
 * Collects feedback on the app, cab availability and support, each as a radio-group choice, plus
 * optional free text, and sends it through GeneralFeedbackPresenter. It also shows three
 * collapsible sections: the general form, past trips and the user's tickets. Each header tap
 * leaves at most one of them open. Opening the trips or tickets section shows a shimmer
 * placeholder and asks the presenter to load data. The presenter answers through the
 * onRideHistoryList…, onFailure or onMyTicket… callbacks, which stop the shimmer and show either
 * the list or an empty-state view. A successful send opens an alert, and its positive button
 * resets the form and closes the screen.
 */
package com.eldetec.oorcab.user.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.generalFeedback.GeneralHistoryAdapter;
import com.eldetec.oorcab.user.adapter.generalFeedback.MyTicketsAdapter;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.models.MyTicketsData;
import com.eldetec.oorcab.user.models.RideHistory;
import com.eldetec.oorcab.user.models.TripData;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.presenters.GeneralFeedbackPresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import nucleus.factory.RequiresPresenter;

/**
 * nucleus creates a GeneralFeedbackPresenter for this activity; getPresenter() returns that
 * instance in the calls below.
 */
@RequiresPresenter(GeneralFeedbackPresenter.class)
public class FeedbackActivity extends BaseActivity<GeneralFeedbackPresenter> implements GeneralHistoryAdapter.RideHistoryListItemClickListener, IAlertListener, MyTicketsAdapter.MyTicketItemClickListener {

    /**
     * ButterKnife fills these fields from the activity_feedback layout, so they stay null until
     * binding has run.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.menu)
    ImageView menu;

    /**
     * Each rating group holds four buttons. The text of the checked button, not its id, is the
     * value that is stored and sent.
     */
    @BindView(R.id.rbAppGood)
    RadioButton rbAppGood;
    @BindView(R.id.rbAppAvg)
    RadioButton rbAppAvg;
    @BindView(R.id.rbAppExcelent)
    RadioButton rbAppExcelent;
    @BindView(R.id.rbAppBad)
    RadioButton rbAppBad;
    @BindView(R.id.rbCabgood)
    RadioButton rbCabgood;
    @BindView(R.id.rbCabAvg)
    RadioButton rbCabAvg;
    @BindView(R.id.rbCabExcelent)
    RadioButton rbCabExcelent;
    @BindView(R.id.rbCabBad)
    RadioButton rbCabBad;
    @BindView(R.id.rbsupAvg)
    RadioButton rbsupAvg;
    @BindView(R.id.rbsupGood)
    RadioButton rbsupGood;
    @BindView(R.id.rbsupBad)
    RadioButton rbsupBad;
    @BindView(R.id.rbsupExcellent)
    RadioButton rbsupExcellent;
    @BindView(R.id.tvProfile)
    TextView tvProfile;
    @BindView(R.id.general_btn)
    TextView general_btn;
    @BindView(R.id.tvMyTicket)
    TextView tvMyTicket;
    @BindView(R.id.tvMyTicketMsg)
    TextView tvMyTicketMsg;
    @BindView(R.id.app_performance_grp)
    RadioGroup app_performance_grp;
    @BindView(R.id.cab_avail_grp)
    RadioGroup cab_avail_grp;
    @BindView(R.id.customer_support_grp)
    RadioGroup customer_support_grp;
    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout shimmerLayout;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.rvMyTicket)
    RecyclerView rvMyTicket;
    @BindView(R.id.etOthers)
    EditText etOthers;
    @BindView(R.id.takeRide)
    TextView takeRide;
    @BindView(R.id.feedback_trip)
    TextView feedback_trip;
    @BindView(R.id.expandableLayout)
    ExpandableLayout expandableLayout;
    @BindView(R.id.expandableLayout2)
    ExpandableLayout expandableLayout2;
    @BindView(R.id.sflMyTicket)
    ShimmerFrameLayout sflMyTicket;
    @BindView(R.id.elMyTicket) ExpandableLayout elMyTicket;
    /**
     * app_perform, cab_avail and support stay null until their group has a checked button;
     * onClickSubmit relies on that null. from and to are passed unchanged to getTripHistory.
     */
    private String app_perform, cab_avail, support, from, to, others;
    private List<RideHistory> rideHistoryList;
    private GeneralHistoryAdapter adapter;
    CustomAlertDialog alert;
    /**
     * Read once when the activity object is built, before onCreate; its user id is used both for
     * sending feedback and for fetching tickets.
     */
    User user = AccountUtils.getCurrentUser();
    private List<MyTicketsData> myTicketList;
    private MyTicketsAdapter myTicketsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the bound views below are used.
        setContentView(R.layout.activity_feedback);
        menu.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tvProfile.setText(getResources().getString(R.string.feeback));
        // With this activity as the listener, button taps in the alert come back to onpButton and
        // the other IAlertListener methods.
        alert = new CustomAlertDialog(this);
        alert.setAlertListener(this);
        // The general header toggles only its own section; it only ever collapses the other two.
        // When open, a header has the oor_text colour and an up arrow; when closed, secondary_text
        // and a down arrow.
        general_btn.setOnClickListener(view -> {
            if (expandableLayout.isExpanded()) {
                expandableLayout.collapse();
                general_btn.setTextColor(getResources().getColor(R.color.secondary_text));
                general_btn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow, 0, 0, 0);
            } else {
                expandableLayout.expand();
                general_btn.setTextColor(getResources().getColor(R.color.oor_text));
                general_btn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow, 0, 0, 0);
            }
            if (expandableLayout2.isExpanded()) {
                expandableLayout2.collapse();
                feedback_trip.setTextColor(getResources().getColor(R.color.secondary_text));
                feedback_trip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow, 0, 0, 0);
            }
            if (elMyTicket.isExpanded()) {
                elMyTicket.collapse();
                tvMyTicket.setTextColor(getResources().getColor(R.color.secondary_text));
                tvMyTicket.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow, 0, 0, 0);
            }
        });

        // Each time the trip section opens, it shows the shimmer, hides both the list and the
        // take-ride message, and reloads history from the presenter with 0 as the third argument.
        // Closing it starts no request.
        feedback_trip.setOnClickListener(view -> {
            if (expandableLayout.isExpanded()) {
                expandableLayout.collapse();
                general_btn.setTextColor(getResources().getColor(R.color.secondary_text));
                general_btn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow, 0, 0, 0);
            }
            if (expandableLayout2.isExpanded()) {
                expandableLayout2.collapse();
                feedback_trip.setTextColor(getResources().getColor(R.color.secondary_text));
                feedback_trip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow, 0, 0, 0);
            } else {
                expandableLayout2.expand();
                feedback_trip.setTextColor(getResources().getColor(R.color.oor_text));
                feedback_trip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow, 0, 0, 0);
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmerAnimation();
                rvHistory.setVisibility(View.GONE);
                takeRide.setVisibility(View.GONE);
                // The result comes back through onRideHistoryListSuccess or onFailure, which undo
                // the loading state set just above.
                getPresenter().getTripHistory(from, to, 0);
            }
            if (elMyTicket.isExpanded()) {
                elMyTicket.collapse();
                tvMyTicket.setTextColor(getResources().getColor(R.color.secondary_text));
                tvMyTicket.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow, 0, 0, 0);
            }
        });

        // Works like the trip header, but fetches the user's tickets by user id, passed as a
        // string. The answer arrives in onMyTicketSuccess or onMyTicketFailure.
        tvMyTicket.setOnClickListener(view -> {

            if (expandableLayout.isExpanded()) {
                expandableLayout.collapse();
                general_btn.setTextColor(getResources().getColor(R.color.secondary_text));
                general_btn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow, 0, 0, 0);
            }
            if (expandableLayout2.isExpanded()) {
                expandableLayout2.collapse();
                feedback_trip.setTextColor(getResources().getColor(R.color.secondary_text));
                feedback_trip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow, 0, 0, 0);
            }
            if (elMyTicket.isExpanded()) {
                elMyTicket.collapse();
                tvMyTicket.setTextColor(getResources().getColor(R.color.secondary_text));
                tvMyTicket.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow, 0, 0, 0);
            }
            else{
                elMyTicket.expand();
                tvMyTicket.setTextColor(getResources().getColor(R.color.oor_text));
                tvMyTicket.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow, 0, 0, 0);
                sflMyTicket.setVisibility(View.VISIBLE);
                sflMyTicket.startShimmerAnimation();
                rvMyTicket.setVisibility(View.GONE);
                tvMyTicketMsg.setVisibility(View.GONE);
                getPresenter().getMyTickets(String.valueOf(user.getUserId()));
            }
        });
        // Registers the three rating listeners; until then a selection would not reach the fields
        // that submit checks.
        onClickRadiobutton();
    }

    /**
     * Each listener reads its group's checked id itself and ignores the id it is given. After
     * clearCheck the checked id is -1, which matches no case, so the field keeps its old value.
     * That is why onpButton sets the three fields to null itself.
     */
    public void onClickRadiobutton() {
        app_performance_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (app_performance_grp.getCheckedRadioButtonId()) {
                    // For example, checking rbAppAvg stores whatever label that button shows, so
                    // the value sent follows the layout text.
                    case R.id.rbAppBad:
                        app_perform = rbAppBad.getText().toString();
                        break;
                    case R.id.rbAppAvg:
                        app_perform = rbAppAvg.getText().toString();
                        break;
                    case R.id.rbAppGood:
                        app_perform = rbAppGood.getText().toString();
                        break;
                    case R.id.rbAppExcelent:
                        app_perform = rbAppExcelent.getText().toString();
                        break;
                }
            }
        });

        cab_avail_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same mapping as the app group, written to cab_avail.
                switch (cab_avail_grp.getCheckedRadioButtonId()) {
                    case R.id.rbCabBad:
                        cab_avail = rbCabBad.getText().toString();

                        break;
                    case R.id.rbCabgood:
                        cab_avail = rbCabgood.getText().toString();

                        break;
                    case R.id.rbCabAvg:
                        cab_avail = rbCabAvg.getText().toString();
                        break;
                    case R.id.rbCabExcelent:
                        cab_avail = rbCabExcelent.getText().toString();
                        break;
                }

            }
        });
        customer_support_grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same mapping again, written to support.
                switch (customer_support_grp.getCheckedRadioButtonId()) {
                    case R.id.rbsupBad:
                        support = rbsupBad.getText().toString();

                        break;
                    case R.id.rbsupAvg:
                        support = rbsupAvg.getText().toString();

                        break;
                    case R.id.rbsupGood:
                        support = rbsupGood.getText().toString();
                        break;
                    case R.id.rbsupExcellent:
                        support = rbsupExcellent.getText().toString();
                        break;
                }
            }
        });

    }

    /**
     * Bound to the back icon; it only closes this screen.
     */
    @OnClick(R.id.ivBack)
    public void onClickBack() {
        finish();
    }

    /**
     * Free text is optional, and an empty field is sent as "Nil". The ratings are checked in a
     * fixed order and only the first missing one is reported. With nothing selected, only the
     * app_perform_empty toast appears, even though the other two are also unset.
     */
    @OnClick(R.id.btnSend)
    public void onClickSubmit() {
        others = etOthers.getText().toString();
        if (others.isEmpty()) {
            others = "Nil";
        }
        if (app_perform == null) {
            showToast(getResources().getString(R.string.app_perform_empty));
        } else if (cab_avail == null) {
            showToast(getResources().getString(R.string.cab_avail_empty));
        } else if (support == null) {
            showToast(getResources().getString(R.string.customer_support_empty));
        } else {
            // Runs only when all three ratings have a value. On success the presenter calls
            // onFeedbackSuccess.
            getPresenter().sendFeedback(user.getUserId(), app_perform, cab_avail, support, others);
        }
    }

    public void onFeedbackSuccess(String message) {
        // Alert type 1 is the value onpButton checks before it resets the form and finishes.
        alert.alert_Two(getResources().getString(R.string.generalFeedback), message, getResources().getString(R.string.close), 1, getApplicationContext());
    }

    /**
     * The shimmer is hidden first whatever the result. A null or empty history shows the take-ride
     * prompt in place of the list.
     */
    public void onRideHistoryListSuccess(TripData tripData) {
        rideHistoryList = tripData.getRideHistories();
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayout.stopShimmerAnimation();
        if (rideHistoryList == null || rideHistoryList.isEmpty()) {
            takeRide.setVisibility(View.VISIBLE);
            rvHistory.setVisibility(View.GONE);
        } else {
            rvHistory.setVisibility(View.VISIBLE);
            takeRide.setVisibility(View.GONE);
            onsetAdapter();
        }
    }

    /**
     * Builds a new adapter and layout manager on every load, so a reload replaces the old list
     * entirely. This activity receives the row taps through onHistoryClicked.
     */
    public void onsetAdapter() {
        adapter = new GeneralHistoryAdapter();
        adapter.setListener(this);
        adapter.setRideHistoryScema(rideHistoryList);
        adapter.notifyDataSetChanged();
        rvHistory.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvHistory.setAdapter(adapter);
    }

    /**
     * The message is not shown; a failed load looks the same as an empty history.
     */
    public void onFailure(String message) {
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayout.stopShimmerAnimation();
        rvHistory.setVisibility(View.GONE);
        takeRide.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHistoryClicked(RideHistory rideHistory) {
        // Only trips whose status is one of the four listed values open SupportActivity; any other
        // status shows the acttrip toast. The trip is turned into a string, saved in shared
        // preferences under "TripKey", and also passed as an extra with from set to "History".
        if (rideHistory.getStatus().equals("USER_CANCEL") || rideHistory.getStatus().equals("DRIVER_CANCEL") || rideHistory.getStatus().equals("DRIVER_REJECT") || rideHistory.getStatus().equals("TRIP_END")) {
            String tripString = ConversionUtils.getRideString(rideHistory);
            SharedPrefsUtils.setAchievements("TripKey", tripString);
            Intent intent = new Intent(getApplicationContext(), SupportActivity.class);
            intent.putExtra("TripKey", tripString);
            intent.putExtra("from", "History");
            startActivity(intent);
        } else {
            showToast(getResources().getString(R.string.acttrip));
        }

    }

    /**
     * These dialog callbacks do nothing on this screen; only onpButton with type 1 acts.
     */
    @Override
    public void onEditValue(DialogInterface dialog, String value, int alertType, int userType) {

    }

    @Override
    public void onpButton(DialogInterface dialog, int alertType) {
        // Type 1 comes from the feedback-success alert. The form is cleared and the rating fields
        // set to null before the activity finishes.
        if (alertType == 1) {
            dialog.dismiss();
            etOthers.setText("");
            app_performance_grp.clearCheck();
            cab_avail_grp.clearCheck();
            customer_support_grp.clearCheck();
            app_perform = null;
            cab_avail = null;
            support = null;
            finish();
        }
    }

    @Override
    public void onnButton(DialogInterface dialog, int alertType) {

    }

    @Override
    public void onpButtonCopy(DialogInterface dialog, int alertType, int userType) {

    }

    @Override
    public void onnButtonCopy(DialogInterface dialog, int alertType, int userType) {

    }


    /**
     * Mirrors onRideHistoryListSuccess for tickets: the list is kept for onsetMyTicketAdapter, and
     * a null or empty list shows tvMyTicketMsg.
     */
    public void onMyTicketSuccess(List<MyTicketsData> myTicketList) {
        this.myTicketList = myTicketList;
        sflMyTicket.setVisibility(View.GONE);
        sflMyTicket.stopShimmerAnimation();
        if (this.myTicketList == null || this.myTicketList.isEmpty()) {
            tvMyTicketMsg.setVisibility(View.VISIBLE);
            rvMyTicket.setVisibility(View.GONE);
        } else {
            rvMyTicket.setVisibility(View.VISIBLE);
            tvMyTicketMsg.setVisibility(View.GONE);
            onsetMyTicketAdapter();
        }
    }

    /**
     * A new adapter is built on each load, with this activity receiving row taps through
     * onTicketClicked.
     */
    public void onsetMyTicketAdapter() {
        myTicketsAdapter = new MyTicketsAdapter();
        myTicketsAdapter.setListener(this);
        myTicketsAdapter.setMyTicket(myTicketList);
        myTicketsAdapter.notifyDataSetChanged();
        rvMyTicket.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvMyTicket.setAdapter(myTicketsAdapter);

    }
    /**
     * The message is not shown; failure shows the same empty-state text as an empty list.
     */
    public void onMyTicketFailure(String message) {
        sflMyTicket.setVisibility(View.GONE);
        sflMyTicket.stopShimmerAnimation();
        rvMyTicket.setVisibility(View.GONE);
        tvMyTicketMsg.setVisibility(View.VISIBLE);
    }


    @Override
    public void onTicketClicked(MyTicketsData myTicketsData) {
        // The status is upper-cased before comparing, so "open" and "Open" are both skipped and
        // the tap does nothing. Any other status stores the ticket in AppUtils.myTicketsData and
        // opens MyTicketHistory, with the ticket id and its trip id passed as extras.
        if (!myTicketsData.getStatus().toUpperCase(Locale.getDefault()).equals("OPEN")) {
            AppUtils.myTicketsData=myTicketsData;
            Intent intent = new Intent(getApplicationContext(), MyTicketHistory.class);
            intent.putExtra("id", myTicketsData.getId());
            intent.putExtra("ticketId", myTicketsData.getTripid());
            startActivity(intent);
        }

    }
}
