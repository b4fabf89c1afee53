/*
 * Binds LanguageActivity's three language TextViews and its header, and routes back-icon clicks to
 * onBack; unbind undoes all of this. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. Every lookup fails when a view is missing or has
 * the wrong type.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  /**
   * The back icon is kept only here, because the activity has no field for it; unbind needs it to
   * remove the listener.
   */
  private View view7f0a01cd;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    target.english = Utils.findRequiredViewAsType(source, R.id.english, "field 'english'", TextView.class);
    target.tamil = Utils.findRequiredViewAsType(source, R.id.tamil, "field 'tamil'", TextView.class);
    target.malayalam = Utils.findRequiredViewAsType(source, R.id.malayalam, "field 'malayalam'", TextView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    // Looked up only for its click handler, so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBack'");
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // A second unbind throws instead of touching fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.english = null;
    target.tamil = null;
    target.malayalam = null;
    target.tvProfile = null;

    // The listener captures target, so it is detached before the view reference is dropped.
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
  }
}
