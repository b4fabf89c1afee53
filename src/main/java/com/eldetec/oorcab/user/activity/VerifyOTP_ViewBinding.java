/*
 * Connects VerifyOTP's view fields and click methods to the views of its layout. The constructor
 * looks up each view by ID, assigns it to the matching field and attaches click listeners for
 * resend, back and verify. It keeps those three views so unbind can detach their listeners later.
 * unbind clears every field and listener and may run only once per binding.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;
import com.chaos.view.PinView;

public class VerifyOTP_ViewBinding implements Unbinder {
  private VerifyOTP target;

  private View tvResendView;

  private View ivBackView;

  private View btVerifyView;

  @UiThread
  public VerifyOTP_ViewBinding(VerifyOTP target) {
    // With no explicit root, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyOTP_ViewBinding(final VerifyOTP target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted description if the ID is missing or the view has a
    // different type.
    target.etOTP = Utils.findRequiredViewAsType(source, R.id.etOTP, "field 'etOTP'", PinView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvtimecounter = Utils.findRequiredViewAsType(source, R.id.tvtimecounter, "field 'tvtimecounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvresend, "field 'tvresend' and method 'resendClick'");
    target.tvresend = Utils.castView(view, R.id.tvresend, "field 'tvresend'", TextView.class);
    tvResendView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.rlProgressBar = Utils.findRequiredViewAsType(source, R.id.rlProgressBar, "field 'rlProgressBar'", RelativeLayout.class);
    target.llTimer = Utils.findRequiredViewAsType(source, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    // The verify button has a click method but no field, so only its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btVerify, "method 'onClickLogin'");
    btVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOTP target = this.target;
    // A second call throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOTP = null;
    target.tvMobile = null;
    target.tvtimecounter = null;
    target.tvresend = null;
    target.ivBack = null;
    target.rlProgressBar = null;
    target.llTimer = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btVerifyView.setOnClickListener(null);
    btVerifyView = null;
  }
}
