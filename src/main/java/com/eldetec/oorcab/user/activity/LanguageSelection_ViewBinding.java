/*
 * Wires LanguageSelection's views when the screen is created. Each view is found by id in the
 * source view and cast to its field's type, and the three clickable views get listeners that call
 * the target's handlers. Those three views are also kept here, so that unbind can detach their
 * listeners after clearing the target's fields.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

/**
 * Binds LanguageSelection's two language rows, the header and the continue button, with the
 * clicks of both rows and the button. unbind() clears them and may run only once.
 */
public class LanguageSelection_ViewBinding implements Unbinder {
  private LanguageSelection target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewLlEnglish;

  private View viewLlTamil;

  private View viewBtnContinue;

  @UiThread
  public LanguageSelection_ViewBinding(LanguageSelection target) {
    // With no source given, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSelection_ViewBinding(final LanguageSelection target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description text is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.llEnglish, "field 'llEnglish' and method 'onClickEnglish'");
    target.llEnglish = Utils.castView(view, R.id.llEnglish, "field 'llEnglish'", LinearLayout.class);
    viewLlEnglish = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // the handler does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnglish();
      }
    });
    target.ivEnglish = Utils.findRequiredViewAsType(source, R.id.ivEnglish, "field 'ivEnglish'", ImageView.class);
    target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tvEnglish, "field 'tvEnglish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTamil, "field 'llTamil' and method 'onClickTamil'");
    target.llTamil = Utils.castView(view, R.id.llTamil, "field 'llTamil'", LinearLayout.class);
    viewLlTamil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTamil();
      }
    });
    target.ivTamil = Utils.findRequiredViewAsType(source, R.id.ivTamil, "field 'ivTamil'", ImageView.class);
    target.tvTamil = Utils.findRequiredViewAsType(source, R.id.tvTamil, "field 'tvTamil'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClickContinue'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSelection target = this.target;
    // A second call finds the target cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partly failed unbind cannot run twice.
    this.target = null;

    target.llEnglish = null;
    target.ivEnglish = null;
    target.tvEnglish = null;
    target.llTamil = null;
    target.ivTamil = null;
    target.tvTamil = null;
    target.btnContinue = null;
    target.tvHeader = null;

    // The anonymous listeners hold the target, so they are removed to keep the views from
    // referencing the activity.
    viewLlEnglish.setOnClickListener(null);
    viewLlEnglish = null;
    viewLlTamil.setOnClickListener(null);
    viewLlTamil = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
