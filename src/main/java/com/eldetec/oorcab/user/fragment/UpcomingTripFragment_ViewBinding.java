/*
 * Connects UpcomingTripFragment's annotated view fields to an inflated layout and releases them.
 * The constructor looks up each view by id under the given root and fails with the quoted field
 * name if a view is absent or has the wrong type. unbind() clears the target first, so a second
 * call is rejected, and then nulls every bound field.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class UpcomingTripFragment_ViewBinding implements Unbinder {
  private UpcomingTripFragment target;

  @UiThread
  public UpcomingTripFragment_ViewBinding(UpcomingTripFragment target, View source) {
    this.target = target;

    target.rvUpcoming = Utils.findRequiredViewAsType(source, R.id.rvUpcoming, "field 'rvUpcoming'", RecyclerView.class);
    target.tvNoUpcoming = Utils.findRequiredViewAsType(source, R.id.tvNoUpcoming, "field 'tvNoUpcoming'", TextView.class);
    target.flUTripDetails = Utils.findRequiredViewAsType(source, R.id.flUTripDetails, "field 'flUTripDetails'", FrameLayout.class);
    target.sfUpcoming = Utils.findRequiredViewAsType(source, R.id.sfUpcoming, "field 'sfUpcoming'", ShimmerFrameLayout.class);
    target.rlProgressBar = Utils.findRequiredViewAsType(source, R.id.rlProgressBar, "field 'rlProgressBar'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this method, or the bound fields are not released.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpcomingTripFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUpcoming = null;
    target.tvNoUpcoming = null;
    target.flUTripDetails = null;
    target.sfUpcoming = null;
    target.rlProgressBar = null;
  }
}
