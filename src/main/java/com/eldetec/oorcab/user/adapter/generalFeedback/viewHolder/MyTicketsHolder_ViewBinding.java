/*
 * Connects MyTicketsHolder to its layout. The constructor finds the three required text views by
 * id, stores them in the holder and sets a click listener on llMyTicket that calls
 * onTicketClicked. unbind nulls the fields and removes that listener, and it may run only once.
 */
package com.eldetec.oorcab.user.adapter.generalFeedback.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class MyTicketsHolder_ViewBinding implements Unbinder {
  private MyTicketsHolder target;

  /**
   * The clickable layout is kept so unbind can remove its listener.
   */
  private View llMyTicketView;

  public MyTicketsHolder_ViewBinding(final MyTicketsHolder target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTicketId = Utils.findRequiredViewAsType(source, R.id.tvTicketId, "field 'tvTicketId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMyTicket, "method 'onTicketClicked'");
    llMyTicketView = view;
    // Rapid repeated clicks are dropped, so a double tap reports the ticket once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTicketClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyTicketsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTicketId = null;
    target.tvStatus = null;

    // Removing the listener releases the anonymous class that refers to the holder.
    llMyTicketView.setOnClickListener(null);
    llMyTicketView = null;
  }
}
