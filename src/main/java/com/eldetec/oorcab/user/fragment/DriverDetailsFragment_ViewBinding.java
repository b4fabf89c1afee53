/*
 * Connects a `DriverDetailsFragment` to its inflated layout and later disconnects it. The
 * constructor looks up each required view by id in `source`, stores it in the matching fragment
 * field, and attaches debounced click listeners that call the fragment's handler methods. It also
 * keeps its own references to every clickable view, so that `unbind` can detach those listeners.
 * Call `unbind` once, after the fragment's views are no longer needed; it clears the fragment
 * fields and listeners, and a second call throws `IllegalStateException`.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DriverDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; set to null by `unbind`, where it also serves as the
     * marker that bindings were already cleared.
     */
    private DriverDetailsFragment target;

    /**
     * Raw references to the six clickable views, kept only so `unbind` can remove their listeners;
     * `bt_yes`, `bt_no` and `llFarebreakup` have no field on the fragment, so these are the only
     * references to them held here.
     */
    private View llCancelRideView;
    private View llEditrideView;
    private View btMobileView;
    private View btYesView;
    private View btNoView;
    private View llFarebreakupView;

    /**
     * `source` is the root view to search; every lookup is required, so a missing id or a view of
     * the wrong class stops binding with an exception at that point.
     */
    public DriverDetailsFragment_ViewBinding(DriverDetailsFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click handler, or a handler alone.
        View view;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RelativeLayout.class);
        target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
        target.ivProfilepic = Utils.findRequiredViewAsType(source, R.id.ivProfilepic, "field 'ivProfilepic'", ImageView.class);
        target.tvCabtype = Utils.findRequiredViewAsType(source, R.id.tvCabtype, "field 'tvCabtype'", TextView.class);
        target.tvarrive = Utils.findRequiredViewAsType(source, R.id.tvarrive, "field 'tvarrive'", TextView.class);
        target.cancel_lay = Utils.findRequiredViewAsType(source, R.id.cancel_lay, "field 'cancel_lay'", LinearLayout.class);
        target.llbottom = Utils.findRequiredViewAsType(source, R.id.llbottom, "field 'llbottom'", LinearLayout.class);
        target.tvOTP = Utils.findRequiredViewAsType(source, R.id.tvOTP, "field 'tvOTP'", TextView.class);
        target.tvOTPlabel = Utils.findRequiredViewAsType(source, R.id.tvOTPlabel, "field 'tvOTPlabel'", TextView.class);
        // For a view with both a field and a handler, the view is found once untyped, cast for the
        // field, and kept uncast for listener removal; the description string names both uses, so
        // an error message identifies which binding failed.
        view = Utils.findRequiredView(source, R.id.llCancelRide, "field 'llCancelRide' and method 'onClick'");
        target.llCancelRide = Utils.castView(view, R.id.llCancelRide, "field 'llCancelRide'", LinearLayout.class);
        llCancelRideView = view;
        // The debounced listener suppresses rapid repeat clicks; the clicked view `p0` is ignored
        // and the fragment's no-argument handler is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.llDetail, "field 'llDetail'", LinearLayout.class);
        target.tvRegno = Utils.findRequiredViewAsType(source, R.id.tvRegno, "field 'tvRegno'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llEditride, "field 'llEditride' and method 'onClickEditRide'");
        target.llEditride = Utils.castView(view, R.id.llEditride, "field 'llEditride'", LinearLayout.class);
        llEditrideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditRide();
            }
        });
        // The loader must be declared as a `ShimmerFrameLayout` in the layout, or the typed lookup
        // fails.
        target.llUserDetailsLoader = Utils.findRequiredViewAsType(source, R.id.llUserDetailsLoader, "field 'llUserDetailsLoader'", ShimmerFrameLayout.class);
        target.llUserDetails = Utils.findRequiredViewAsType(source, R.id.llUserDetails, "field 'llUserDetails'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btMobile, "field 'btMobile' and method 'onClickCabBooking'");
        target.btMobile = Utils.castView(view, R.id.btMobile, "field 'btMobile'", LinearLayout.class);
        btMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCabBooking();
            }
        });
        target.rvIssue = Utils.findRequiredViewAsType(source, R.id.rvIssue, "field 'rvIssue'", RecyclerView.class);
        target.etIssue = Utils.findRequiredViewAsType(source, R.id.etIssue, "field 'etIssue'", EditText.class);
        target.llcancelReason = Utils.findRequiredViewAsType(source, R.id.llcancelReason, "field 'llcancelReason'", LinearLayout.class);
        target.btsubmit = Utils.findRequiredViewAsType(source, R.id.btsubmit, "field 'btsubmit'", TextView.class);
        target.cancel_charge_msg = Utils.findRequiredViewAsType(source, R.id.cancel_charge_msg, "field 'cancel_charge_msg'", TextView.class);
        // These three views are bound for their click handler only, so nothing is assigned on the
        // fragment for them.
        view = Utils.findRequiredView(source, R.id.bt_yes, "method 'onClickYes'");
        btYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickYes();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_no, "method 'onClickNo'");
        btNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNo();
            }
        });
        view = Utils.findRequiredView(source, R.id.llFarebreakup, "method 'onClickFarebrkup'");
        llFarebreakupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFarebrkup();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so the fields can be cleared after `this.target` is nulled.
        DriverDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing `target` before anything else makes a repeated call fail at the check above
        // instead of touching released views.
        this.target = null;

        target.progressBar = null;
        target.progressBar1 = null;
        target.tvName = null;
        target.tvprice = null;
        target.ivProfilepic = null;
        target.tvCabtype = null;
        target.tvarrive = null;
        target.cancel_lay = null;
        target.llbottom = null;
        target.tvOTP = null;
        target.tvOTPlabel = null;
        target.llCancelRide = null;
        target.bottom_sheet = null;
        target.llDetail = null;
        target.tvRegno = null;
        target.llEditride = null;
        target.llUserDetailsLoader = null;
        target.llUserDetails = null;
        target.btMobile = null;
        target.rvIssue = null;
        target.etIssue = null;
        target.llcancelReason = null;
        target.btsubmit = null;
        target.cancel_charge_msg = null;

        // Each anonymous listener holds the constructor's `target`, so removing the listeners
        // drops the views' last path back to the fragment from this binding.
        llCancelRideView.setOnClickListener(null);
        llCancelRideView = null;
        llEditrideView.setOnClickListener(null);
        llEditrideView = null;
        btMobileView.setOnClickListener(null);
        btMobileView = null;
        btYesView.setOnClickListener(null);
        btYesView = null;
        btNoView.setOnClickListener(null);
        btNoView = null;
        llFarebreakupView.setOnClickListener(null);
        llFarebreakupView = null;
    }
}
