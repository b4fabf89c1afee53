/*
 * Fills ProfilePicEditFragment's three view fields from the layout and routes btChoose clicks
 * through a debounced listener to onClickChoose. unbind, allowed once, nulls those fields and
 * detaches the listener.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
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
 * Binds ProfilePicEditFragment's photo, name and loader, and its choose-photo click.
 */
public class ProfilePicEditFragment_ViewBinding implements Unbinder {
  private ProfilePicEditFragment target;

  /**
   * Held only so unbind can detach the listener, since the fragment has no field for this button.
   */
  private View btChooseView;

  @UiThread
  public ProfilePicEditFragment_ViewBinding(final ProfilePicEditFragment target, View source) {
    this.target = target;

    View view;
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rlProgressBar = Utils.findRequiredViewAsType(source, R.id.rlProgressBar, "field 'rlProgressBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btChoose, "method 'onClickChoose'");
    btChooseView = view;
    // Debouncing keeps a double tap in one frame from launching the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChoose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePicEditFragment target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfilePic = null;
    target.tvName = null;
    target.rlProgressBar = null;

    // Detaching the listener stops a late click from reaching onClickChoose after the fields are
    // cleared.
    btChooseView.setOnClickListener(null);
    btChooseView = null;
  }
}
