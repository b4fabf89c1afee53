/*
 * Connects SearchHolder's four view fields to their views in the row, routes taps on ivpin and
 * llwork to the holder's handlers, and reverses all of it in unbind. Each lookup fails with its
 * quoted description if the id is missing, so the row layout must contain all five ids. The two
 * clicked views are kept so unbind can remove their listeners.
 */
package com.eldetec.oorcab.user.adapter.searchLocation.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class SearchHolder_ViewBinding implements Unbinder {
  private SearchHolder target;

  private View ivpinView;

  private View llworkView;

  public SearchHolder_ViewBinding(final SearchHolder target, View source) {
    this.target = target;

    View view;
    target.workPlaceHTxt = Utils.findRequiredViewAsType(source, R.id.workPlaceHTxt, "field 'workPlaceHTxt'", TextView.class);
    target.workPlaceTxt = Utils.findRequiredViewAsType(source, R.id.workPlaceTxt, "field 'workPlaceTxt'", TextView.class);
    // ivpin is looked up once and serves both as the field and as the click target for
    // onFavClicked.
    view = Utils.findRequiredView(source, R.id.ivpin, "field 'ivpin' and method 'onFavClicked'");
    target.ivpin = Utils.castView(view, R.id.ivpin, "field 'ivpin'", ImageView.class);
    ivpinView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive in quick
    // succession, so a rapid double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFavClicked();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    // llwork has no field in the holder and is only a click area for onClickLocation.
    view = Utils.findRequiredView(source, R.id.llwork, "method 'onClickLocation'");
    llworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLocation();
      }
    });
  }

  @Override
  public void unbind() {
    SearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching fields that were
    // already cleared.
    this.target = null;

    target.workPlaceHTxt = null;
    target.workPlaceTxt = null;
    target.ivpin = null;
    target.tvCount = null;

    ivpinView.setOnClickListener(null);
    ivpinView = null;
    llworkView.setOnClickListener(null);
    llworkView = null;
  }
}
