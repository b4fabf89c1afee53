/*
 * Attaches RegisterActivity's annotated fields to views found under a root view and routes clicks
 * to its handler methods through DebouncingOnClickListener, which drops rapid repeated clicks.
 * Each clickable view is kept in its own field so unbind can remove its listener. unbind nulls the
 * target's view fields and works only once.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These four fields hold the clickable views, so unbind can clear the listener on each.
   */
  private View view7f0a034c;

  private View view7f0a0349;

  private View view7f0a01cd;

  private View view7f0a00a8;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or of another type, and the quoted
    // text names the field in that error.
    target.etname = Utils.findRequiredViewAsType(source, R.id.etname, "field 'etname'", EditText.class);
    target.etemail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etemail'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rbMale, "field 'rbMale' and method 'onClickMale'");
    target.rbMale = Utils.castView(view, R.id.rbMale, "field 'rbMale'", RadioButton.class);
    view7f0a034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbFemale, "field 'rbFemale' and method 'onClickFeMale'");
    target.rbFemale = Utils.castView(view, R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
    view7f0a0349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeMale();
      }
    });
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    // The back icon serves two handler methods, and one listener calls them in the order shown.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack', method 'onBackClick', and method 'onClickBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btRegister, "method 'main'");
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.main();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etname = null;
    target.etemail = null;
    target.etMobile = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.tvProfile = null;
    target.ivBack = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // captured target.
    view7f0a034c.setOnClickListener(null);
    view7f0a034c = null;
    view7f0a0349.setOnClickListener(null);
    view7f0a0349 = null;
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
  }
}
