/*
 * Connects GeneralHistoryHolder to its row layout. The constructor looks up each required view by
 * id, stores it in the holder's fields and attaches a click listener to the card that calls
 * onFriendClicked. unbind reverses both steps and may run only once per instance.
 */
package com.eldetec.oorcab.user.adapter.generalFeedback.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class GeneralHistoryHolder_ViewBinding implements Unbinder {
  private GeneralHistoryHolder target;

  /**
   * The card is kept so unbind can remove the listener it was given.
   */
  private View cvHistoryView;

  public GeneralHistoryHolder_ViewBinding(final GeneralHistoryHolder target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails here, and the quoted field name identifies
    // it in the error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvCabType = Utils.findRequiredViewAsType(source, R.id.tvCabType, "field 'tvCabType'", TextView.class);
    target.tvBookid = Utils.findRequiredViewAsType(source, R.id.tvBookid, "field 'tvBookid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvHistory, "method 'onFriendClicked'");
    cvHistoryView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers onFriendClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFriendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GeneralHistoryHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvAmount = null;
    target.tvCabType = null;
    target.tvBookid = null;

    // Detaching the listener stops the card from holding the anonymous class that refers to the
    // holder.
    cvHistoryView.setOnClickListener(null);
    cvHistoryView = null;
  }
}
