/*
 * Connects RideHistoryHolder's annotated fields to the views of its row and wires clicks on the
 * cvHistory card to onFriendClicked. ButterKnife.bind in the holder's constructor builds one of
 * these per row. unbind reverses the work by clearing the same fields and removing the click
 * listener.
 */
package com.eldetec.oorcab.user.adapter.rideHistory.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class RideHistoryHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private RideHistoryHolder target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View cvHistoryView;

  @UiThread
  public RideHistoryHolder_ViewBinding(final RideHistoryHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the row layout or the view has a different
    // class, naming the field in the message. A layout change therefore shows up when the row is
    // created rather than when it is bound.
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCabType = Utils.findRequiredViewAsType(source, R.id.tvCabType, "field 'tvCabType'", TextView.class);
    target.tvBookid = Utils.findRequiredViewAsType(source, R.id.tvBookid, "field 'tvBookid'", TextView.class);
    target.llridehistory = Utils.findRequiredViewAsType(source, R.id.llridehistory, "field 'llridehistory'", LinearLayout.class);
    target.ivCanceled = Utils.findRequiredViewAsType(source, R.id.ivCanceled, "field 'ivCanceled'", LinearLayout.class);
    target.ivProfilepic = Utils.findRequiredViewAsType(source, R.id.ivProfilepic, "field 'ivProfilepic'", ImageView.class);
    target.tvCancellabel = Utils.findRequiredViewAsType(source, R.id.tvCancellabel, "field 'tvCancellabel'", TextView.class);
    target.tvCancelby = Utils.findRequiredViewAsType(source, R.id.tvCancelby, "field 'tvCancelby'", TextView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tvCompleted, "field 'tvCompleted'", TextView.class);
    target.lldest = Utils.findRequiredViewAsType(source, R.id.lldest, "field 'lldest'", LinearLayout.class);
    target.whatsapp_trip = Utils.findRequiredViewAsType(source, R.id.whatsapp_trip, "field 'whatsapp_trip'", LinearLayout.class);
    target.app_trip = Utils.findRequiredViewAsType(source, R.id.app_trip, "field 'app_trip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cvHistory, "method 'onFriendClicked'");
    cvHistoryView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has posted its reset,
    // so a fast double tap calls onFriendClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RideHistoryHolder target = this.target;
    // Calling unbind twice fails here rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSource = null;
    target.tvDestination = null;
    target.tvDate = null;
    target.tvCabType = null;
    target.tvBookid = null;
    target.llridehistory = null;
    target.ivCanceled = null;
    target.ivProfilepic = null;
    target.tvCancellabel = null;
    target.tvCancelby = null;
    target.tvCompleted = null;
    target.lldest = null;
    target.whatsapp_trip = null;
    target.app_trip = null;

    // Removing the listener stops a tap on the card from reaching the holder after its fields are
    // cleared.
    cvHistoryView.setOnClickListener(null);
    cvHistoryView = null;
  }
}
