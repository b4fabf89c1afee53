/*
 * Binding and unbinding run as a pair. The constructor fills FeedbackFragment's five view fields
 * from the layout and routes btSubmit clicks through a debounced listener to onClickSubmit.
 * unbind, allowed once, nulls those fields and removes the listener.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

/**
 * Looks up FeedbackFragment's views and wires its submit button. Every view is required, so a
 * missing id makes construction throw.
 */
public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  /**
   * Kept only so unbind can detach the submit listener, since the fragment has no field for the
   * button.
   */
  private View btSubmitView;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.ivProfilepic = Utils.findRequiredViewAsType(source, R.id.ivProfilepic, "field 'ivProfilepic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onClickSubmit'");
    btSubmitView = view;
    // The debouncing listener drops a second tap in the same frame, so such a burst submits only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfilepic = null;
    target.tvName = null;
    target.tvprice = null;
    target.rbRating = null;
    target.etComment = null;

    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
