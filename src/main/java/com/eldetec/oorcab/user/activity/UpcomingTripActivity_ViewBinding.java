/*
 * Connects UpcomingTripActivity's annotated fields to the views with matching ids and attaches
 * five click listeners that call its handler methods. The single-argument constructor uses the
 * activity window's decor view as the lookup root, so the layout must be set first. Each required
 * lookup fails with the given field or method description if the id is missing or has the wrong
 * type. Views that carry listeners are kept in fields so unbind can detach them. unbind nulls
 * every bound field and may run only once.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class UpcomingTripActivity_ViewBinding implements Unbinder {
  private UpcomingTripActivity target;

  private View ivmailView;

  private View estimatefareLayView;

  private View llSupportView;

  private View bottomSheetView;

  private View ivBackView;

  /**
   * Uses the decor view, so this must run after setContentView has placed the layout.
   */
  public UpcomingTripActivity_ViewBinding(UpcomingTripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpcomingTripActivity_ViewBinding(final UpcomingTripActivity target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvCabtype = Utils.findRequiredViewAsType(source, R.id.tvCabtype, "field 'tvCabtype'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.ivMap, "field 'ivMap'", ImageView.class);
    // ivmail is both a field and a click target, so it is found once, cast for the field and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.ivmail, "field 'ivmail' and method 'onClickMail'");
    target.ivmail = Utils.castView(view, R.id.ivmail, "field 'ivmail'", ImageView.class);
    ivmailView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so onClickMail does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMail();
      }
    });
    target.ivProfilepic = Utils.findRequiredViewAsType(source, R.id.ivProfilepic, "field 'ivProfilepic'", ImageView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tvMail, "field 'tvMail'", TextView.class);
    target.tvarrive = Utils.findRequiredViewAsType(source, R.id.tvarrive, "field 'tvarrive'", TextView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.estimatefare_lay, "field 'estimatefare_lay' and method 'onClickFareBreakup'");
    target.estimatefare_lay = Utils.castView(view, R.id.estimatefare_lay, "field 'estimatefare_lay'", LinearLayout.class);
    estimatefareLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFareBreakup();
      }
    });
    target.upcomingrideProgress = Utils.findRequiredViewAsType(source, R.id.upcomingrideProgress, "field 'upcomingrideProgress'", RelativeLayout.class);
    target.detail_view_lay = Utils.findRequiredViewAsType(source, R.id.detail_view_lay, "field 'detail_view_lay'", LinearLayout.class);
    // llSupport, bottom_sheet and ivBack bind only methods, so no field on the activity is set for
    // them.
    view = Utils.findRequiredView(source, R.id.llSupport, "method 'onClickSupport'");
    llSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_sheet, "method 'onClicklayout'");
    bottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicklayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpcomingTripActivity target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvDate = null;
    target.tvCost = null;
    target.tvCabtype = null;
    target.tvSource = null;
    target.tvDestination = null;
    target.ivMap = null;
    target.ivmail = null;
    target.ivProfilepic = null;
    target.tvMail = null;
    target.tvarrive = null;
    target.tvProfile = null;
    target.estimatefare_lay = null;
    target.upcomingrideProgress = null;
    target.detail_view_lay = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the handler objects.
    ivmailView.setOnClickListener(null);
    ivmailView = null;
    estimatefareLayView.setOnClickListener(null);
    estimatefareLayView = null;
    llSupportView.setOnClickListener(null);
    llSupportView = null;
    bottomSheetView.setOnClickListener(null);
    bottomSheetView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
