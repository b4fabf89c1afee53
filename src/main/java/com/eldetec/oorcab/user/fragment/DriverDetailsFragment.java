/*
 * Drives the panel of a booked trip through DriverDetailsPresenter. Each tap starts a request and
 * shows a spinner, and the matching public callback hides it and updates the views. Two panels
 * share the space: llUserDetails shows the driver, and llcancelReason replaces it while
 * cancelling. The cancel and No buttons swap them. The loaded Driver is kept for the dial and fare
 * actions, so those taps rely on the first load having succeeded.
 */
package com.eldetec.oorcab.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.activity.ChangeLocationActivity;
import com.eldetec.oorcab.user.adapter.usercancel.UserCancelAdapter;
import com.eldetec.oorcab.user.models.CancelCharge;
import com.eldetec.oorcab.user.models.Driver;
import com.eldetec.oorcab.user.models.FareBreakup;
import com.eldetec.oorcab.user.models.Reason;
import com.eldetec.oorcab.user.presenters.DriverDetailsPresenter;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Panel of a booked trip: the assigned driver, cab, registration, price and ride OTP, with calls to
 * ring the driver, see the fare breakup, change the destination and cancel with a reason.
 */
@RequiresPresenter(DriverDetailsPresenter.class)
public class DriverDetailsFragment extends BaseFragment<DriverDetailsPresenter> implements UserCancelAdapter.IssueItemClickListener {
    /**
     * Argument key written by newInstance and read back in onActivityCreated.
     */
    private static final String TRIP_ID = "tripId";
    /**
     * Request code for ChangeLocationActivity; onActivityResult acts only on this code.
     */
    private static final int CHANGE_LOCATION = 2;

    /**
     * progressBar covers cancelling and changing the destination. progressBar1 covers loading the
     * fare breakup and the cancel reasons.
     */
    @BindView(R.id.progressBar)
    RelativeLayout progressBar;
    @BindView(R.id.progressBar1)
    RelativeLayout progressBar1;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvprice)
    TextView tvprice;
    @BindView(R.id.ivProfilepic)
    ImageView ivProfilepic;
    @BindView(R.id.tvCabtype)
    TextView tvCabtype;
    @BindView(R.id.tvarrive)
    TextView tvarrive;
    @BindView(R.id.cancel_lay)
    LinearLayout cancel_lay;
    @BindView(R.id.llbottom)
    LinearLayout llbottom;
    @BindView(R.id.tvOTP)
    TextView tvOTP;
    @BindView(R.id.tvOTPlabel)
    TextView tvOTPlabel;
    @BindView(R.id.llCancelRide)
    LinearLayout llCancelRide;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottom_sheet;
    @BindView(R.id.llDetail)
    LinearLayout llDetail;
    @BindView(R.id.tvRegno)
    TextView tvRegno;
    @BindView(R.id.llEditride)
    LinearLayout llEditride;
    @BindView(R.id.llUserDetailsLoader)
    ShimmerFrameLayout llUserDetailsLoader;
    @BindView(R.id.llUserDetails)
    LinearLayout llUserDetails;
    @BindView(R.id.btMobile)
    LinearLayout btMobile;
    @BindView(R.id.rvIssue)
    RecyclerView rvIssue;
    @BindView(R.id.etIssue)
    EditText etIssue;
    @BindView(R.id.llcancelReason)
    LinearLayout llcancelReason;
    @BindView(R.id.btsubmit)
    TextView btsubmit;
    @BindView(R.id.cancel_charge_msg)
    TextView cancel_charge_msg;

    private String tripId;
    /**
     * Null until onDriverListSuccess, and replaced on each reload after a destination change.
     */
    private Driver driver;
    /**
     * The cancel reason last tapped; null until one is.
     */
    private Reason reason;

    /**
     * The trip id goes into the fragment's arguments, which Android restores when it recreates the
     * fragment.
     */
    public static DriverDetailsFragment newInstance(String tripId) {
        DriverDetailsFragment fragment = new DriverDetailsFragment();
        Bundle args = new Bundle();
        args.putString(TRIP_ID, tripId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_driver_details, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the fragment to have been created through newInstance, since the arguments are
        // read without a null check.
        tripId = getArguments().getString(TRIP_ID);
        rvIssue.setLayoutManager(new LinearLayoutManager(getContext()));
        // The shimmer runs until the driver arrives in onDriverListSuccess or a failure reaches
        // onFailure.
        llUserDetailsLoader.startShimmerAnimation();
        getPresenter().getDriverList(tripId);
    }

    public void onDriverListSuccess(Driver driver) {
        this.driver = driver;
        llUserDetailsLoader.stopShimmerAnimation();
        llUserDetailsLoader.setVisibility(View.GONE);
        llUserDetails.setVisibility(View.VISIBLE);
        tvName.setText(driver.getFull_name());
        tvCabtype.setText(driver.getCab_name());
        tvRegno.setText(driver.getRegno());
        tvOTP.setText(driver.getOtp());
        // The rs_word string is joined directly to the cost, so any space between them must come
        // from the string resource.
        tvprice.setText(getString(R.string.rs_word) + driver.getEstimate_cost());
        // The driver icon shows while the picture loads and stays if the load fails.
        Glide.with(this).load(driver.getProfile_pic()).placeholder(R.drawable.ic_driver).error(R.drawable.ic_driver).into(ivProfilepic);
    }

    /**
     * This callback hides only progressBar1 and the shimmer, not progressBar, which the cancel and
     * address requests report through their own failure callbacks.
     */
    public void onFailure(String message) {
        llUserDetailsLoader.stopShimmerAnimation();
        progressBar1.setVisibility(View.GONE);
        showToast(message);
    }

    /**
     * Rings the driver through the phone's dialer.
     */
    @OnClick(R.id.btMobile)
    void onClickCabBooking() {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // rider still presses call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driver.getMobile())));
    }

    @OnClick(R.id.llFarebreakup)
    void onClickFarebrkup() {
        progressBar1.setVisibility(View.VISIBLE);
        // The spinner stays until onFareListSuccess or onFailure hides it.
        getPresenter().getFareList(tripId);
    }

    public void onFareListSuccess(List<FareBreakup> fareBreakups) {
        progressBar1.setVisibility(View.GONE);
        FareBreakupFragment fareBreakupFragment = FareBreakupFragment.newInstance();
        fareBreakupFragment.setFareBreakups(fareBreakups);
        // The status comes from the most recently loaded driver.
        fareBreakupFragment.setTripStatus(driver.getTrip_status());
        fareBreakupFragment.show(getChildFragmentManager(), "fare");
    }

    /**
     * Cancel ride: loads the reasons, then the reason panel takes the details' place.
     */
    @OnClick(R.id.llCancelRide)
    void onClick() {
        progressBar1.setVisibility(View.VISIBLE);
        getPresenter().getUsercancel(tripId);
    }

    public void onUsercanelListSuccess(List<Reason> reasons, CancelCharge cancelCharge) {
        progressBar1.setVisibility(View.GONE);
        // Clearing the previous pick means a reason tapped in an earlier opening is not sent with
        // the new list.
        reason = null;
        UserCancelAdapter adapter = new UserCancelAdapter();
        adapter.setIssueList(reasons);
        adapter.setListener(this);
        rvIssue.setAdapter(adapter);
        // The fee message from the server is shown above the reasons.
        cancel_charge_msg.setText(cancelCharge.getCancel_fee_flag_msg());
        llUserDetails.setVisibility(View.GONE);
        llcancelReason.setVisibility(View.VISIBLE);
    }

    @Override
    public void onIssueClicked(Reason issue) {
        reason = issue;
    }

    /**
     * Sends the cancel with the chosen reason and any text typed beside it.
     */
    @OnClick(R.id.bt_yes)
    void onClickYes() {
        progressBar.setVisibility(View.VISIBLE);
        // With no reason tapped, a null reason id is sent; the typed text is sent untrimmed.
        getPresenter().userreject(tripId, "user_cancel", reason == null ? null : reason.getId(), etIssue.getText().toString());
    }

    @OnClick(R.id.bt_no)
    void onClickNo() {
        // No only swaps the panels back. The tapped reason and the typed text stay until the next
        // reason list resets the reason.
        llcancelReason.setVisibility(View.GONE);
        llUserDetails.setVisibility(View.VISIBLE);
    }

    /**
     * The trip is over once cancelled, so its panel leaves the host, which hears of it (TRIP_CLOSED).
     */
    public void onrejectSuccess() {
        progressBar.setVisibility(View.GONE);
        showToast(getString(R.string.trips_ride_cancelled));
        // commit() is asynchronous, so the result is posted on the parent manager while the
        // fragment is still attached.
        getParentFragmentManager().beginTransaction().remove(this).commit();
        getParentFragmentManager().setFragmentResult(MainActivity.TRIP_CLOSED, new Bundle());
    }

    public void onRejectFailure(String message) {
        progressBar.setVisibility(View.GONE);
        showToast(message);
    }

    @OnClick(R.id.llEditride)
    void onClickEditRide() {
        // The chosen place comes back through onActivityResult.
        startActivityForResult(new Intent(getActivity(), ChangeLocationActivity.class), CHANGE_LOCATION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is acted on only when it is OK and has data. Missing "lat" or "lng" extras
        // read as 0.
        if (requestCode == CHANGE_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
            progressBar.setVisibility(View.VISIBLE);
            getPresenter().Changeadress(tripId, "CHANGE_LOC", data.getDoubleExtra("lat", 0),
                    data.getDoubleExtra("lng", 0), data.getStringExtra("address"));
        }
    }

    /**
     * The new destination changes the price, so the trip's details are read again.
     */
    public void onChangeSuccess() {
        progressBar.setVisibility(View.GONE);
        showToast(getString(R.string.trips_destination_changed));
        // The shimmer is not restarted here: the old values stay on screen until the new driver
        // data replaces them.
        getPresenter().getDriverList(tripId);
    }

    public void onFailureChangeAddress(String message) {
        progressBar.setVisibility(View.GONE);
        showToast(message);
    }
}
