/*
 * Connects RideHistoryActivity's bound fields and click handlers to its layout. The constructor
 * looks up each required id, assigns the activity's view fields, and attaches debounced listeners.
 * These forward taps to onClickMail, onClickSupport, onClicklayout and onClick. unbind clears
 * those fields and detaches the four listeners, and it can succeed only once per binding.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class RideHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, where a null value marks the binding as already released.
     */
    private RideHistoryActivity target;

    /**
     * The four views that receive click listeners, kept only so unbind can detach them.
     */
    private View ivmailView;
    private View llSupportView;
    private View bottomSheetView;
    private View ivBackView;

    /**
     * Searches the activity's window decor view, so the content view must already be set when this
     * is called.
     */
    public RideHistoryActivity_ViewBinding(RideHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing under source or the view has the wrong
     * type, so the layout must contain every id below.
     */
    public RideHistoryActivity_ViewBinding(RideHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
        target.tvCabtype = Utils.findRequiredViewAsType(source, R.id.tvCabtype, "field 'tvCabtype'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
        target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
        target.tvBookid = Utils.findRequiredViewAsType(source, R.id.tvBookid, "field 'tvBookid'", TextView.class);
        target.ivProfilepic = Utils.findRequiredViewAsType(source, R.id.ivProfilepic, "field 'ivProfilepic'", ImageView.class);
        target.ivMap = Utils.findRequiredViewAsType(source, R.id.ivMap, "field 'ivMap'", ImageView.class);
        // ivmail is both a field and a click target, so one lookup serves both, and the view is
        // also kept in ivmailView.
        view = Utils.findRequiredView(source, R.id.ivmail, "field 'ivmail' and method 'onClickMail'");
        target.ivmail = Utils.castView(view, R.id.ivmail, "field 'ivmail'", ImageView.class);
        ivmailView = view;
        // The debounced listener drops rapid repeat taps, so a double tap sends one invoice
        // request. Like the other listeners, it captures the constructor's target parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMail();
            }
        });
        target.ivOpacitymail = Utils.findRequiredViewAsType(source, R.id.ivOpacitymail, "field 'ivOpacitymail'", ImageView.class);
        target.tvRegno = Utils.findRequiredViewAsType(source, R.id.tvRegno, "field 'tvRegno'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tvMail, "field 'tvMail'", TextView.class);
        target.lldest = Utils.findRequiredViewAsType(source, R.id.lldest, "field 'lldest'", LinearLayout.class);
        target.tvarrive = Utils.findRequiredViewAsType(source, R.id.tvarrive, "field 'tvarrive'", TextView.class);
        target.whatsapp_trip = Utils.findRequiredViewAsType(source, R.id.whatsapp_trip, "field 'whatsapp_trip'", LinearLayout.class);
        target.app_trip = Utils.findRequiredViewAsType(source, R.id.app_trip, "field 'app_trip'", LinearLayout.class);
        target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
        // llSupport, bottom_sheet and ivBack have only method bindings, so the activity has no
        // fields for them.
        view = Utils.findRequiredView(source, R.id.llSupport, "method 'onClickSupport'");
        llSupportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSupport();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_sheet, "method 'onClicklayout'");
        bottomSheetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicklayout();
            }
        });
        // Back taps are forwarded to onClick, which calls onBackPressed.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied and cleared first, so a repeated unbind throws
        // IllegalStateException.
        RideHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvCost = null;
        target.tvCabtype = null;
        target.tvSource = null;
        target.tvDestination = null;
        target.tvBookid = null;
        target.ivProfilepic = null;
        target.ivMap = null;
        target.ivmail = null;
        target.ivOpacitymail = null;
        target.tvRegno = null;
        target.tvName = null;
        target.ivCancel = null;
        target.progressView = null;
        target.tvMail = null;
        target.lldest = null;
        target.tvarrive = null;
        target.whatsapp_trip = null;
        target.app_trip = null;
        target.tvProfile = null;

        // Detaching is needed because each listener holds the captured activity and would
        // otherwise keep calling its handlers after unbind.
        ivmailView.setOnClickListener(null);
        ivmailView = null;
        llSupportView.setOnClickListener(null);
        llSupportView = null;
        bottomSheetView.setOnClickListener(null);
        bottomSheetView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
