/*
 * Ties ProfileFragment to its layout. The constructor assigns the six view fields; ivProfilePic is
 * found once and serves both as a field and as the photo click target. Clicks on update, photo,
 * change-mobile and logout go through debounced listeners to their handlers. unbind, allowed once,
 * nulls the fields and detaches all four listeners.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

/**
 * Binds ProfileFragment's fields and its four click handlers to R.layout.fragment_profile.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Each clicked view is held so unbind can detach its listener; only ivProfilePic also has a
   * fragment field.
   */
  private View btUpdateView;

  private View ivProfilePicView;

  private View tvChangeMobileView;

  private View btLogoutView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    // rlProgressBar must exist in the layout or binding throws, since showLoader and hideLoader
    // use it without checks.
    target.rlProgressBar = Utils.findRequiredViewAsType(source, R.id.rlProgressBar, "field 'rlProgressBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btUpdate, "method 'onClickUpdate'");
    btUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate();
      }
    });
    // castView checks that the found view is an ImageView and throws, naming the field, when it is
    // not.
    view = Utils.findRequiredView(source, R.id.ivProfilePic, "field 'ivProfilePic' and method 'onClickPhoto'");
    target.ivProfilePic = Utils.castView(view, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    ivProfilePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeMobile, "method 'onClickChangeMobile'");
    tvChangeMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btLogout, "method 'onClickLogout'");
    btLogoutView = view;
    // The debounced listener keeps a double tap in one frame from starting two logout sequences.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws rather than clearing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etEmail = null;
    target.etMobile = null;
    target.tvGender = null;
    target.rlProgressBar = null;
    target.ivProfilePic = null;

    // Without removing the listeners, a click after unbind would reach the handlers while their
    // view fields are null.
    btUpdateView.setOnClickListener(null);
    btUpdateView = null;
    ivProfilePicView.setOnClickListener(null);
    ivProfilePicView = null;
    tvChangeMobileView.setOnClickListener(null);
    tvChangeMobileView = null;
    btLogoutView.setOnClickListener(null);
    btLogoutView = null;
  }
}
