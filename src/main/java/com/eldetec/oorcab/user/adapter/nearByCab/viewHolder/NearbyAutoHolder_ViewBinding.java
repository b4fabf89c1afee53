/*
 * Binds the fields of a NearbyAutoHolder to the views of its item layout, looking each one up by
 * resource id. It also routes clicks on the cvCab view to the holder's onCabClicked method. The
 * constructor does all the binding at once. unbind() later nulls every bound field and detaches
 * the click listener. unbind() may run only once, because a second call finds target already null
 * and throws IllegalStateException.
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

/**
 * Instances pair one holder with one inflated item view. The binder stays valid until unbind() is
 * called.
 */
public class NearbyAutoHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder so unbind() can clear its fields. Setting it to null marks this binding as
   * cleared.
   */
  private NearbyAutoHolder target;

  /**
   * Keeps the clickable view so unbind() can remove the listener installed in the constructor.
   */
  private View cvCabClickView;

  public NearbyAutoHolder_ViewBinding(final NearbyAutoHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time with an exception naming the field if the id is missing or
    // the view is of another class. So a layout change shows up immediately rather than as a null
    // later.
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", TextView.class);
    target.tvamount = Utils.findRequiredViewAsType(source, R.id.tvamount, "field 'tvamount'", TextView.class);
    // cvCab is fetched once as a plain View and then cast, so the same view object becomes both
    // the field and the click source.
    view = Utils.findRequiredView(source, R.id.cvCab, "field 'cvCab' and method 'onCabClicked'");
    target.cvCab = Utils.castView(view, R.id.cvCab, "field 'cvCab'", LinearLayout.class);
    cvCabClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onCabClicked once.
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
    // The class passed here must match the view in the layout. Here Flbg is a RelativeLayout and
    // framelay is a FrameLayout, otherwise the cast throws.
    target.Flbg = Utils.findRequiredViewAsType(source, R.id.Flbg, "field 'Flbg'", RelativeLayout.class);
    target.framelay = Utils.findRequiredViewAsType(source, R.id.framelay, "field 'framelay'", FrameLayout.class);
    target.Flbgclicked = Utils.findRequiredViewAsType(source, R.id.Flbgclicked, "field 'Flbgclicked'", RelativeLayout.class);
    target.selected_framelay = Utils.findRequiredViewAsType(source, R.id.selected_framelay, "field 'selected_framelay'", FrameLayout.class);
    target.ivCab1 = Utils.findRequiredViewAsType(source, R.id.ivCab1, "field 'ivCab1'", ImageView.class);
    target.offer_lay = Utils.findRequiredViewAsType(source, R.id.offer_lay, "field 'offer_lay'", LinearLayout.class);
    target.tvRs1 = Utils.findRequiredViewAsType(source, R.id.tvRs1, "field 'tvRs1'", TextView.class);
    target.tvOfferAmount = Utils.findRequiredViewAsType(source, R.id.tvOfferAmount, "field 'tvOfferAmount'", TextView.class);
    target.tvComma1 = Utils.findRequiredViewAsType(source, R.id.tvComma1, "field 'tvComma1'", TextView.class);
    target.tvMinute1 = Utils.findRequiredViewAsType(source, R.id.tvMinute1, "field 'tvMinute1'", TextView.class);
    target.tvmin1 = Utils.findRequiredViewAsType(source, R.id.tvmin1, "field 'tvmin1'", TextView.class);
    target.cost_lay = Utils.findRequiredViewAsType(source, R.id.cost_lay, "field 'cost_lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NearbyAutoHolder target = this.target;
    // Guards against a second unbind(), which would otherwise null the fields of an
    // already-released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the holder is released even though the field nulling
    // below still uses the local copy.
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
    target.framelay = null;
    target.Flbgclicked = null;
    target.selected_framelay = null;
    target.ivCab1 = null;
    target.offer_lay = null;
    target.tvRs1 = null;
    target.tvOfferAmount = null;
    target.tvComma1 = null;
    target.tvMinute1 = null;
    target.tvmin1 = null;
    target.cost_lay = null;

    // The anonymous listener captures target. Removing it stops the view from keeping the holder
    // reachable after unbinding.
    cvCabClickView.setOnClickListener(null);
    cvCabClickView = null;
  }
}
