/*
 * ButterKnife binding for `BaseDialogueFragment`: it finds the optional progress bar on bind and
 * sets it back to null on `unbind`.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class BaseDialogueFragment_ViewBinding implements Unbinder {
  private BaseDialogueFragment target;

  @UiThread
  public BaseDialogueFragment_ViewBinding(BaseDialogueFragment target, View source) {
    this.target = target;

    // The optional lookup leaves the field null when the layout has no `progressBar`, instead of
    // throwing.
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialogueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
