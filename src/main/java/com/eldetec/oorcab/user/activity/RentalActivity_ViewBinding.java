/*
 * Connects a RentalActivity to the views of its layout. The constructor looks up each required
 * view by id under the given source view, stores it in the activity's fields, and attaches
 * debounced click listeners that forward taps to the activity's handler methods. unbind undoes
 * this: it clears the activity's view fields and detaches every listener, and it can succeed only
 * once per binding. The activity's fields and handlers are live only between the constructor and
 * unbind.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class RentalActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; it is set to null there, and that null is how a
     * second unbind call is detected.
     */
    private RentalActivity target;

    /**
     * These seven views are the ones given click listeners, kept only so unbind can detach those
     * listeners again.
     */
    private View btCancelView;
    private View btRentalBookingView;
    private View llDateView;
    private View llTimeView;
    private View btNoView;
    private View btYesView;
    private View ivBackView;

    /**
     * The caller supplies the root to search. Each required lookup throws if the id is missing
     * under source or the view has the wrong type, so the layout must contain every id used below.
     */
    public RentalActivity_ViewBinding(RentalActivity target, View source) {
        this.target = target;

        // Reused as scratch for each clickable view before it is stored in its matching field.
        View view;
        target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
        target.spinercabtype = Utils.findRequiredViewAsType(source, R.id.spinercabtype, "field 'spinercabtype'", Spinner.class);
        target.tvpickup = Utils.findRequiredViewAsType(source, R.id.tvpickup, "field 'tvpickup'", TextView.class);
        target.spinerhrs = Utils.findRequiredViewAsType(source, R.id.spinerhrs, "field 'spinerhrs'", Spinner.class);
        target.tvKm = Utils.findRequiredViewAsType(source, R.id.tvKm, "field 'tvKm'", TextView.class);
        target.tvEstimate = Utils.findRequiredViewAsType(source, R.id.tvEstimate, "field 'tvEstimate'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RelativeLayout.class);
        target.tvApproximate = Utils.findRequiredViewAsType(source, R.id.tvApproximate, "field 'tvApproximate'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.rlprograss = Utils.findRequiredViewAsType(source, R.id.rlprograss, "field 'rlprograss'", LinearLayout.class);
        target.llCancel = Utils.findRequiredViewAsType(source, R.id.llCancel, "field 'llCancel'", LinearLayout.class);
        // btCancel is both a bound field and a click target, so it is found once, cast for the
        // field, and also kept in btCancelView for unbind.
        view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'onClickCancel'");
        target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", TextView.class);
        btCancelView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls onClickCancel
        // once. The anonymous class captures the constructor's target parameter, not the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
        target.bg_progress = Utils.findRequiredViewAsType(source, R.id.bg_progress, "field 'bg_progress'", RelativeLayout.class);
        target.cancelreglay = Utils.findRequiredViewAsType(source, R.id.cancelreglay, "field 'cancelreglay'", LinearLayout.class);
        target.rlrentalreq = Utils.findRequiredViewAsType(source, R.id.rlrentalreq, "field 'rlrentalreq'", RelativeLayout.class);
        target.llRentalmain = Utils.findRequiredViewAsType(source, R.id.llRentalmain, "field 'llRentalmain'", LinearLayout.class);
        // This view has only a method binding, so the activity gets no field for it and the view
        // is kept just for unbind.
        view = Utils.findRequiredView(source, R.id.btRentalBooking, "method 'onClickBooking'");
        btRentalBookingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBooking();
            }
        });
        // Taps on the llDate row are forwarded to OnDTClicked, and the llTime row below goes to
        // onClickTime.
        view = Utils.findRequiredView(source, R.id.llDate, "method 'OnDTClicked'");
        llDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnDTClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.llTime, "method 'onClickTime'");
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTime();
            }
        });
        // bt_no and bt_yes forward to separate handlers, onClickbtNo and OnClickYes.
        view = Utils.findRequiredView(source, R.id.bt_no, "method 'onClickbtNo'");
        btNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickbtNo();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_yes, "method 'OnClickYes'");
        btYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickYes();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickback'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickback();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before anything else, so a repeated unbind
        // throws IllegalStateException instead of clearing the fields twice.
        RentalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references means any later use of these fields throws
        // NullPointerException instead of reaching detached views.
        target.tvProfile = null;
        target.spinercabtype = null;
        target.tvpickup = null;
        target.spinerhrs = null;
        target.tvKm = null;
        target.tvEstimate = null;
        target.tvDate = null;
        target.tvTime = null;
        target.progressBar = null;
        target.tvApproximate = null;
        target.ivImage = null;
        target.rlprograss = null;
        target.llCancel = null;
        target.btCancel = null;
        target.bg_progress = null;
        target.cancelreglay = null;
        target.rlrentalreq = null;
        target.llRentalmain = null;

        // Listeners are removed before the references are dropped. The listeners hold the activity
        // through the captured constructor parameter, so leaving them attached would let later
        // taps still call its handlers.
        btCancelView.setOnClickListener(null);
        btCancelView = null;
        btRentalBookingView.setOnClickListener(null);
        btRentalBookingView = null;
        llDateView.setOnClickListener(null);
        llDateView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        btNoView.setOnClickListener(null);
        btNoView = null;
        btYesView.setOnClickListener(null);
        btYesView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
