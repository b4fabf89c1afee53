/*
 * Connects a TripListHolder to its item view. The constructor finds the label and row views by id,
 * stores them in the holder's fields, and puts a debouncing click listener on the row that calls
 * the holder's onFriendClicked. unbind undoes this once: it clears the holder's fields, removes
 * the row listener and drops its own references.
 */
package com.eldetec.oorcab.user.adapter.tripList.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class TripListHolder_ViewBinding implements Unbinder {
  private TripListHolder target;

  private View lltripView;

  public TripListHolder_ViewBinding(TripListHolder target, View source) {
    this.target = target;
    target.tvTripid = Utils.findRequiredViewAsType(source, R.id.tvTripid, "field 'tvTripid'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lltrip, "field 'lltrip' and method 'onFriendClicked'");
    target.lltrip = Utils.castView(view, R.id.lltrip, "field 'lltrip'", LinearLayout.class);
    lltripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TripListHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTripid = null;
    target.lltrip = null;

    lltripView.setOnClickListener(null);
    lltripView = null;
  }
}
