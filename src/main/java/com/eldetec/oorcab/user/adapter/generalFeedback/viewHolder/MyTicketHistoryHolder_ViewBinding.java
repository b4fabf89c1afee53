/*
 * Links MyTicketHistoryHolder to its layout by filling all nine view fields, both chat cards and
 * the seven text views, from the row's view tree, and clears them again in unbind. No click
 * handlers are attached, so unbind only has to null the fields. Every view is required: if the
 * layout lacks any of these ids, or holds a different view class under one, construction fails at
 * once instead of the holder later hitting a null field.
 */
package com.eldetec.oorcab.user.adapter.generalFeedback.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class MyTicketHistoryHolder_ViewBinding implements Unbinder {
  private MyTicketHistoryHolder target;

  public MyTicketHistoryHolder_ViewBinding(MyTicketHistoryHolder target, View source) {
    this.target = target;

    // The class argument checks the found view's type, and the quoted name identifies the field in
    // the error message.
    target.cvChatLeft = Utils.findRequiredViewAsType(source, R.id.cvChatLeft, "field 'cvChatLeft'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.cvChatRight = Utils.findRequiredViewAsType(source, R.id.cvChatRight, "field 'cvChatRight'", CardView.class);
    target.tvStatusR = Utils.findRequiredViewAsType(source, R.id.tvStatusR, "field 'tvStatusR'", TextView.class);
    target.tvDescR = Utils.findRequiredViewAsType(source, R.id.tvDescR, "field 'tvDescR'", TextView.class);
    target.tvDateR = Utils.findRequiredViewAsType(source, R.id.tvDateR, "field 'tvDateR'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTicketHistoryHolder target = this.target;
    // Calling unbind twice throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer references the layout's views after unbinding.
    target.cvChatLeft = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvDesc = null;
    target.tvDate = null;
    target.cvChatRight = null;
    target.tvStatusR = null;
    target.tvDescR = null;
    target.tvDateR = null;
  }
}
