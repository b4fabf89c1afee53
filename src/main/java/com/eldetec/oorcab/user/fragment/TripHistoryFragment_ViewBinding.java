/*
 * Connects TripHistoryFragment's annotated view fields to views in an inflated layout and releases
 * them again. The constructor fills each field by id from the given root view. unbind() nulls
 * those fields and the stored target, so the bindings cannot be cleared twice.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class TripHistoryFragment_ViewBinding implements Unbinder {
  private TripHistoryFragment target;

  @UiThread
  public TripHistoryFragment_ViewBinding(TripHistoryFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
    target.flHTripDetails = Utils.findRequiredViewAsType(source, R.id.flHTripDetails, "field 'flHTripDetails'", FrameLayout.class);
    target.sfHistory = Utils.findRequiredViewAsType(source, R.id.sfHistory, "field 'sfHistory'", ShimmerFrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.simpleSwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripHistoryFragment target = this.target;
    // A second call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment stay alive without holding on to its views.
    target.rvHistory = null;
    target.tvNoHistory = null;
    target.flHTripDetails = null;
    target.sfHistory = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
  }
}
