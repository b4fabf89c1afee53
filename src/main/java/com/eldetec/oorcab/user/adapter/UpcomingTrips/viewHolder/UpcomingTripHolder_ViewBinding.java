/*
 * Connects UpcomingTripHolder's annotated fields to the views in its row and sends row taps to
 * onClicked. The constructor looks up each view by id and fails if a required view is missing or
 * has the wrong type. unbind undoes this by clearing the fields and the row's click listener, so
 * the holder no longer refers to the views.
 */
package com.eldetec.oorcab.user.adapter.UpcomingTrips.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class UpcomingTripHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private UpcomingTripHolder target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View llUpcoming;

  @UiThread
  public UpcomingTripHolder_ViewBinding(final UpcomingTripHolder target, View source) {
    this.target = target;

    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvCancelTrip = Utils.findRequiredViewAsType(source, R.id.tvCancelTrip, "field 'tvCancelTrip'", TextView.class);
    target.tvEditTrip = Utils.findRequiredViewAsType(source, R.id.tvEditTrip, "field 'tvEditTrip'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.hlview = Utils.findRequiredView(source, R.id.hlview, "field 'hlview'");
    target.ivDest = Utils.findRequiredViewAsType(source, R.id.ivDest, "field 'ivDest'", ImageView.class);
    target.hlview1 = Utils.findRequiredView(source, R.id.hlview1, "field 'hlview1'");
    target.tvEstimateCost = Utils.findRequiredViewAsType(source, R.id.tvEstimateCost, "field 'tvEstimateCost'", TextView.class);
    target.tvCabtype = Utils.findRequiredViewAsType(source, R.id.tvCabtype, "field 'tvCabtype'", TextView.class);
    target.ivCab1 = Utils.findRequiredViewAsType(source, R.id.ivCab1, "field 'ivCab1'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.llUpcoming, "method 'onClicked'");
    llUpcoming = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reports one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpcomingTripHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSource = null;
    target.tvDestination = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvCancelTrip = null;
    target.tvEditTrip = null;
    target.tvCost = null;
    target.hlview = null;
    target.ivDest = null;
    target.hlview1 = null;
    target.tvEstimateCost = null;
    target.tvCabtype = null;
    target.ivCab1 = null;

    llUpcoming.setOnClickListener(null);
    llUpcoming = null;
  }
}
