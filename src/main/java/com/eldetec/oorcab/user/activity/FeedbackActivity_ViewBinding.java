/*
 * Copies the views of a FeedbackActivity layout into the activity's fields and attaches debounced
 * click handlers to the back icon and the submit button. The one-argument constructor looks views
 * up from the window's decor view; the two-argument one does the lookups. Each lookup finds a view
 * by id and checks its type, and fails when the view is missing or has the wrong type. unbind
 * reverses every assignment and detaches both listeners, and it may run only once: a second call
 * throws.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; once set to null it marks the bindings as
   * cleared.
   */
  private FeedbackActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener. The anonymous listener captures
   * target, so leaving it attached would keep the activity reachable from the view.
   */
  private View view7f0a01cd;

  /**
   * Holds the submit button for the same reason; the activity has no field for this view.
   */
  private View view7f0a00ad;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the whole window hierarchy as the search root, so the activity's content view must
    // already be set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so the error for a missing view
    // points to both uses.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClickBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Stored before the listener is attached so unbind can detach that listener later.
    view7f0a01cd = view;
    // The debouncing listener keeps a burst of taps from calling onClickBack more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // The remaining views are bound for their fields only; no listener is attached to them here.
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    target.etOthers = Utils.findRequiredViewAsType(source, R.id.etOthers, "field 'etOthers'", EditText.class);
    target.app_performance_grp = Utils.findRequiredViewAsType(source, R.id.app_performance_grp, "field 'app_performance_grp'", RadioGroup.class);
    target.cab_avail_grp = Utils.findRequiredViewAsType(source, R.id.cab_avail_grp, "field 'cab_avail_grp'", RadioGroup.class);
    target.customer_support_grp = Utils.findRequiredViewAsType(source, R.id.customer_support_grp, "field 'customer_support_grp'", RadioGroup.class);
    target.rbAppExcelent = Utils.findRequiredViewAsType(source, R.id.rbAppExcelent, "field 'rbAppExcelent'", RadioButton.class);
    target.rbAppGood = Utils.findRequiredViewAsType(source, R.id.rbAppGood, "field 'rbAppGood'", RadioButton.class);
    target.rbAppAvg = Utils.findRequiredViewAsType(source, R.id.rbAppAvg, "field 'rbAppAvg'", RadioButton.class);
    target.rbAppBad = Utils.findRequiredViewAsType(source, R.id.rbAppBad, "field 'rbAppBad'", RadioButton.class);
    target.rbCabExcelent = Utils.findRequiredViewAsType(source, R.id.rbCabExcelent, "field 'rbCabExcelent'", RadioButton.class);
    target.rbCabgood = Utils.findRequiredViewAsType(source, R.id.rbCabgood, "field 'rbCabgood'", RadioButton.class);
    target.rbCabAvg = Utils.findRequiredViewAsType(source, R.id.rbCabAvg, "field 'rbCabAvg'", RadioButton.class);
    target.rbCabBad = Utils.findRequiredViewAsType(source, R.id.rbCabBad, "field 'rbCabBad'", RadioButton.class);
    target.rbsupExcellent = Utils.findRequiredViewAsType(source, R.id.rbsupExcellent, "field 'rbsupExcellent'", RadioButton.class);
    target.rbsupGood = Utils.findRequiredViewAsType(source, R.id.rbsupGood, "field 'rbsupGood'", RadioButton.class);
    target.rbsupAvg = Utils.findRequiredViewAsType(source, R.id.rbsupAvg, "field 'rbsupAvg'", RadioButton.class);
    target.rbsupBad = Utils.findRequiredViewAsType(source, R.id.rbsupBad, "field 'rbsupBad'", RadioButton.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerFrameLayout.class);
    target.general_btn = Utils.findRequiredViewAsType(source, R.id.general_btn, "field 'general_btn'", TextView.class);
    target.feedback_trip = Utils.findRequiredViewAsType(source, R.id.feedback_trip, "field 'feedback_trip'", TextView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLayout.class);
    target.expandableLayout2 = Utils.findRequiredViewAsType(source, R.id.expandableLayout2, "field 'expandableLayout2'", ExpandableLayout.class);
    target.takeRide = Utils.findRequiredViewAsType(source, R.id.takeRide, "field 'takeRide'", TextView.class);
    target.tvMyTicket = Utils.findRequiredViewAsType(source, R.id.tvMyTicket, "field 'tvMyTicket'", TextView.class);
    target.elMyTicket = Utils.findRequiredViewAsType(source, R.id.elMyTicket, "field 'elMyTicket'", ExpandableLayout.class);
    target.rvMyTicket = Utils.findRequiredViewAsType(source, R.id.rvMyTicket, "field 'rvMyTicket'", RecyclerView.class);
    target.sflMyTicket = Utils.findRequiredViewAsType(source, R.id.sflMyTicket, "field 'sflMyTicket'", ShimmerFrameLayout.class);
    target.tvMyTicketMsg = Utils.findRequiredViewAsType(source, R.id.tvMyTicketMsg, "field 'tvMyTicketMsg'", TextView.class);
    // btVerify is looked up only to route its clicks to onClickSubmit and is never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.btVerify, "method 'onClickSubmit'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared before the activity's fields are
    // nulled.
    FeedbackActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of this layout.
    target.ivBack = null;
    target.menu = null;
    target.tvProfile = null;
    target.etOthers = null;
    target.app_performance_grp = null;
    target.cab_avail_grp = null;
    target.customer_support_grp = null;
    target.rbAppExcelent = null;
    target.rbAppGood = null;
    target.rbAppAvg = null;
    target.rbAppBad = null;
    target.rbCabExcelent = null;
    target.rbCabgood = null;
    target.rbCabAvg = null;
    target.rbCabBad = null;
    target.rbsupExcellent = null;
    target.rbsupGood = null;
    target.rbsupAvg = null;
    target.rbsupBad = null;
    target.rvHistory = null;
    target.shimmerLayout = null;
    target.general_btn = null;
    target.feedback_trip = null;
    target.expandableLayout = null;
    target.expandableLayout2 = null;
    target.takeRide = null;
    target.tvMyTicket = null;
    target.elMyTicket = null;
    target.rvMyTicket = null;
    target.sflMyTicket = null;
    target.tvMyTicketMsg = null;

    // Listeners are removed before the view references are dropped, because the fields are the
    // only handles left to them.
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
