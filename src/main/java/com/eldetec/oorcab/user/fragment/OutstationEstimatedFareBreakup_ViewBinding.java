/*
 * Connects the fare breakup fragment's annotated fields to views found in the inflated layout and
 * wires its OK button. The constructor runs the base class binding first, then looks up each view
 * by id; a missing id or a view of the wrong type throws with a message naming the field. unbind
 * reverses this by nulling each field and removing the button's click listener, and it may run
 * only once per binding.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class OutstationEstimatedFareBreakup_ViewBinding extends BaseDialogueFragment_ViewBinding {
  private OutstationEstimatedFareBreakup target;

  /**
   * Keeps the OK button view so that unbind can detach its listener after the fragment's own field
   * has been cleared.
   */
  private View view2131362502;

  public OutstationEstimatedFareBreakup_ViewBinding(OutstationEstimatedFareBreakup target,
      View source) {
    super(target, source);

    // Held so that unbind can clear the same fragment's fields; null marks the binding as already
    // released.
    this.target = target;

    View view;
    target.os_base_fare_label = Utils.findRequiredViewAsType(source, R.id.os_base_fare_label, "field 'os_base_fare_label'", TextView.class);
    target.os_tvbaseFare = Utils.findRequiredViewAsType(source, R.id.os_tvbaseFare, "field 'os_tvbaseFare'", TextView.class);
    target.os_tvadditionalkm = Utils.findRequiredViewAsType(source, R.id.os_tvadditionalkm, "field 'os_tvadditionalkm'", TextView.class);
    target.os_additional_ride_time = Utils.findRequiredViewAsType(source, R.id.os_additional_ride_time, "field 'os_additional_ride_time'", TextView.class);
    target.os_additional_ride_time_min = Utils.findRequiredViewAsType(source, R.id.os_additional_ride_time_min, "field 'os_additional_ride_time_min'", TextView.class);
    target.os_return_ride_charge = Utils.findRequiredViewAsType(source, R.id.os_return_ride_charge, "field 'os_return_ride_charge'", TextView.class);
    target.os_return_ride_charge_lay = Utils.findRequiredViewAsType(source, R.id.os_return_ride_charge_lay, "field 'os_return_ride_charge_lay'", LinearLayout.class);
    target.os_return_ride_charge_km = Utils.findRequiredViewAsType(source, R.id.os_return_ride_charge_km, "field 'os_return_ride_charge_km'", TextView.class);
    target.note_km_min_amount = Utils.findRequiredViewAsType(source, R.id.note_km_min_amount, "field 'note_km_min_amount'", TextView.class);
    target.os_tvToatlfare = Utils.findRequiredViewAsType(source, R.id.os_tvToatlfare, "field 'os_tvToatlfare'", TextView.class);
    target.os_tvGst = Utils.findRequiredViewAsType(source, R.id.os_tvGst, "field 'os_tvGst'", TextView.class);
    target.os_tvOthers = Utils.findRequiredViewAsType(source, R.id.os_tvOthers, "field 'os_tvOthers'", TextView.class);
    // The button is fetched once as a plain View and then cast, so the same reference serves both
    // the field and the listener registration.
    view = Utils.findRequiredView(source, R.id.os_btok, "field 'os_btok' and method 'onbackClick'");
    target.os_btok = Utils.castView(view, R.id.os_btok, "field 'os_btok'", Button.class);
    view2131362502 = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a quick double tap calls onbackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbackClick();
      }
    });
  }

  @Override
  public void unbind() {
    OutstationEstimatedFareBreakup target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer holds the fragment.
    this.target = null;

    target.os_base_fare_label = null;
    target.os_tvbaseFare = null;
    target.os_tvadditionalkm = null;
    target.os_additional_ride_time = null;
    target.os_additional_ride_time_min = null;
    target.os_return_ride_charge = null;
    target.os_return_ride_charge_lay = null;
    target.os_return_ride_charge_km = null;
    target.note_km_min_amount = null;
    target.os_tvToatlfare = null;
    target.os_tvGst = null;
    target.os_tvOthers = null;
    target.os_btok = null;

    // Removing the listener drops the anonymous class's reference to target, and then the view
    // reference itself is released.
    view2131362502.setOnClickListener(null);
    view2131362502 = null;

    // The base class unbinds last, after this level's fields are cleared.
    super.unbind();
  }
}
