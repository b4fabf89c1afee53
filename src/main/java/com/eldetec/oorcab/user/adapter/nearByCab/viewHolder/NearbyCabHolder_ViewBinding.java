/*
 * Binds the thirteen view fields of a NearbyCabHolder to views in its row layout by resource id.
 * It sends clicks on cvCab to onCabClicked. ButterKnife.bind in the holder's constructor creates
 * this object. unbind() clears the fields and the click listener and may run only once.
 */
package com.eldetec.oorcab.user.adapter.nearByCab.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class NearbyCabHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null as its already-cleared flag.
   */
  private NearbyCabHolder target;

  /**
   * Retained only so unbind() can detach the click listener from this view.
   */
  private View cvCabClickView;

  public NearbyCabHolder_ViewBinding(final NearbyCabHolder target, View source) {
    this.target = target;

    View view;
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", TextView.class);
    target.tvamount = Utils.findRequiredViewAsType(source, R.id.tvamount, "field 'tvamount'", TextView.class);
    // One lookup serves both the cvCab field and the click wiring, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.cvCab, "field 'cvCab' and method 'onCabClicked'");
    target.cvCab = Utils.castView(view, R.id.cvCab, "field 'cvCab'", LinearLayout.class);
    cvCabClickView = view;
    // Repeated taps arriving before the first is handled are dropped, so onCabClicked runs once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCabClicked();
      }
    });
    target.ivCab = Utils.findRequiredViewAsType(source, R.id.ivCab, "field 'ivCab'", ImageView.class);
    target.tvmin = Utils.findRequiredViewAsType(source, R.id.tvmin, "field 'tvmin'", TextView.class);
    target.tvRs = Utils.findRequiredViewAsType(source, R.id.tvRs, "field 'tvRs'", TextView.class);
    target.tvRatting = Utils.findRequiredViewAsType(source, R.id.tvRatting, "field 'tvRatting'", TextView.class);
    target.tvCabtype = Utils.findRequiredViewAsType(source, R.id.tvCabtype, "field 'tvCabtype'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'tvModel'", TextView.class);
    target.Flbg = Utils.findRequiredViewAsType(source, R.id.Flbg, "field 'Flbg'", RelativeLayout.class);
    target.Flbgclicked = Utils.findRequiredViewAsType(source, R.id.Flbgclicked, "field 'Flbgclicked'", RelativeLayout.class);
    target.selected_framelay = Utils.findRequiredViewAsType(source, R.id.selected_framelay, "field 'selected_framelay'", FrameLayout.class);
    // Any id missing from the inflated layout makes the matching lookup throw here, when the
    // holder is built.
    target.ivCab1 = Utils.findRequiredViewAsType(source, R.id.ivCab1, "field 'ivCab1'", ImageView.class);
  }

  @Override
  public void unbind() {
    NearbyCabHolder target = this.target;
    // A second call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMinute = null;
    target.tvamount = null;
    target.cvCab = null;
    target.ivCab = null;
    target.tvmin = null;
    target.tvRs = null;
    target.tvRatting = null;
    target.tvCabtype = null;
    target.tvModel = null;
    target.Flbg = null;
    target.Flbgclicked = null;
    target.selected_framelay = null;
    target.ivCab1 = null;

    // Breaks the listener's captured reference to the holder so the view does not keep it alive.
    cvCabClickView.setOnClickListener(null);
    cvCabClickView = null;
  }
}
