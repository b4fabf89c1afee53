/*
 * Connects a `FareBreakupFragment` to its inflated dialog layout on top of the base dialog
 * binding. The superclass constructor runs first, then each fare row view is looked up by id and
 * stored in the fragment's fields, and the OK button gets a debounced listener that calls
 * `onbackClick`. `unbind` must run only once: it clears this class's fields and listener first and
 * then hands over to the base binding's `unbind`.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class FareBreakupFragment_ViewBinding extends BaseDialogueFragment_ViewBinding {
    /**
     * Separate from any target held by the superclass; set to null by `unbind` to mark these
     * bindings as cleared.
     */
    private FareBreakupFragment target;

    /**
     * Kept only so `unbind` can remove the OK button's listener; the fragment has no field for
     * this view.
     */
    private View btokView;

    public FareBreakupFragment_ViewBinding(FareBreakupFragment target, View source) {
        // Runs before any lookup here, so the base dialog's bindings exist before the fare views
        // are bound.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing from `source` or the view is not of the stated
        // class, stopping the remaining bindings.
        target.tvbaseFare = Utils.findRequiredViewAsType(source, R.id.tvbaseFare, "field 'tvbaseFare'", TextView.class);
        target.tvFareAter = Utils.findRequiredViewAsType(source, R.id.tvFareAter, "field 'tvFareAter'", TextView.class);
        target.tvRidetime = Utils.findRequiredViewAsType(source, R.id.tvRidetime, "field 'tvRidetime'", TextView.class);
        target.tvGst = Utils.findRequiredViewAsType(source, R.id.tvGst, "field 'tvGst'", TextView.class);
        target.tvOthers = Utils.findRequiredViewAsType(source, R.id.tvOthers, "field 'tvOthers'", TextView.class);
        target.tvToatlfare = Utils.findRequiredViewAsType(source, R.id.tvToatlfare, "field 'tvToatlfare'", TextView.class);
        target.tvminchrg_view = Utils.findRequiredViewAsType(source, R.id.tvminchrg_view, "field 'tvminchrg_view'", TextView.class);
        target.tvFareAfter = Utils.findRequiredViewAsType(source, R.id.tvFareAfter, "field 'tvFareAfter'", TextView.class);
        target.tvpermin = Utils.findRequiredViewAsType(source, R.id.tvpermin, "field 'tvpermin'", TextView.class);
        target.tvFarekm = Utils.findRequiredViewAsType(source, R.id.tvFarekm, "field 'tvFarekm'", TextView.class);
        target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tvTotalFare, "field 'tvTotalFare'", TextView.class);
        target.llCancellation = Utils.findRequiredViewAsType(source, R.id.llCancellation, "field 'llCancellation'", LinearLayout.class);
        target.tvCancellationCharge = Utils.findRequiredViewAsType(source, R.id.tvCancellationCharge, "field 'tvCancellationCharge'", TextView.class);
        target.base_fare_lable = Utils.findRequiredViewAsType(source, R.id.base_fare_lable, "field 'base_fare_lable'", TextView.class);
        target.emptykm = Utils.findRequiredViewAsType(source, R.id.emptykm, "field 'emptykm'", TextView.class);
        target.emptykm_cost = Utils.findRequiredViewAsType(source, R.id.emptykm_cost, "field 'emptykm_cost'", TextView.class);
        target.emptykm_lay = Utils.findRequiredViewAsType(source, R.id.emptykm_lay, "field 'emptykm_lay'", LinearLayout.class);
        target.discount_lay = Utils.findRequiredViewAsType(source, R.id.discount_lay, "field 'discount_lay'", LinearLayout.class);
        target.discount_cost = Utils.findRequiredViewAsType(source, R.id.discount_cost, "field 'discount_cost'", TextView.class);
        target.night_fare_lay = Utils.findRequiredViewAsType(source, R.id.night_fare_lay, "field 'night_fare_lay'", LinearLayout.class);
        target.night_fare = Utils.findRequiredViewAsType(source, R.id.night_fare, "field 'night_fare'", TextView.class);
        target.returnchargeamt_lay = Utils.findRequiredViewAsType(source, R.id.returnchargeamt_lay, "field 'returnchargeamt_lay'", LinearLayout.class);
        target.returncharge_cost = Utils.findRequiredViewAsType(source, R.id.returncharge_cost, "field 'returncharge_cost'", TextView.class);
        target.distanceexemptedcharge_cost = Utils.findRequiredViewAsType(source, R.id.distanceexemptedcharge_cost, "field 'distanceexemptedcharge_cost'", TextView.class);
        target.returntime_charge_key = Utils.findRequiredViewAsType(source, R.id.returntime_charge_key, "field 'returntime_charge_key'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btok, "method 'onbackClick'");
        btokView = view;
        // Debounced so rapid repeat taps do not trigger `onbackClick`, which dismisses the dialog,
        // more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbackClick();
            }
        });
    }

    @Override
    public void unbind() {
        FareBreakupFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a second call fails at the check above.
        this.target = null;

        target.tvbaseFare = null;
        target.tvFareAter = null;
        target.tvRidetime = null;
        target.tvGst = null;
        target.tvOthers = null;
        target.tvToatlfare = null;
        target.tvminchrg_view = null;
        target.tvFareAfter = null;
        target.tvpermin = null;
        target.tvFarekm = null;
        target.tvTotalFare = null;
        target.llCancellation = null;
        target.tvCancellationCharge = null;
        target.base_fare_lable = null;
        target.emptykm = null;
        target.emptykm_cost = null;
        target.emptykm_lay = null;
        target.discount_lay = null;
        target.discount_cost = null;
        target.night_fare_lay = null;
        target.night_fare = null;
        target.returnchargeamt_lay = null;
        target.returncharge_cost = null;
        target.distanceexemptedcharge_cost = null;
        target.returntime_charge_key = null;

        // The listener captured the fragment, so removing it releases that reference held by the
        // button.
        btokView.setOnClickListener(null);
        btokView = null;

        // Called last, so the base-class bindings are released only after this class's own.
        super.unbind();
    }
}
