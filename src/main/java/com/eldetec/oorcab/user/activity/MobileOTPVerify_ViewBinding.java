/*
 * Connects MobileOTPVerify's views and clicks. The constructor looks up the three fields and the
 * back, verify and resend views by id, then attaches debouncing listeners that call the activity's
 * handlers. unbind undoes all of it. The one-argument constructor searches the activity window's
 * decor view. Each clickable view is kept in a field so unbind can detach its listener later.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.eldetec.oorcab.user.R;

/**
 * Binds MobileOTPVerify's views and its back, verify and resend clicks.
 */
public class MobileOTPVerify_ViewBinding implements Unbinder {
  private MobileOTPVerify target;

  private View ivBackView;

  private View btVerifyView;

  private View tvresendView;

  @UiThread
  public MobileOTPVerify_ViewBinding(MobileOTPVerify target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileOTPVerify_ViewBinding(final MobileOTPVerify target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted description names the
    // field in that error.
    target.etOTP = Utils.findRequiredViewAsType(source, R.id.etOTP, "field 'etOTP'", PinView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.rlProgressBar = Utils.findRequiredViewAsType(source, R.id.rlProgressBar, "field 'rlProgressBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btVerify, "method 'onClickVerify'");
    btVerifyView = view;
    // Debouncing drops a click that arrives in the same frame as the last one, so a double tap
    // does not send two verify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvresend, "method 'resendClick'");
    tvresendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileOTPVerify target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind fails at the check above.
    this.target = null;

    target.etOTP = null;
    target.tvMobile = null;
    target.rlProgressBar = null;

    // Clearing the listeners drops the activity reference they captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btVerifyView.setOnClickListener(null);
    btVerifyView = null;
    tvresendView.setOnClickListener(null);
    tvresendView = null;
  }
}
