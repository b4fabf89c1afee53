/*
 * Wires the holder's tvCabName view to its field and its click handler, and undoes that wiring on
 * unbind. The constructor finds the required view in the row, casts it to TextView, and keeps it
 * so unbind can detach the listener.
 */
package com.eldetec.oorcab.user.adapter.scedulecab.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class ScheduleCabHolder_ViewBinding implements Unbinder {
  private ScheduleCabHolder target;

  private View tvCabNameView;

  public ScheduleCabHolder_ViewBinding(final ScheduleCabHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the row layout has no tvCabName id.
    view = Utils.findRequiredView(source, R.id.tvCabName, "field 'tvCabname' and method 'OnClickCab'");
    target.tvCabname = Utils.castView(view, R.id.tvCabName, "field 'tvCabname'", TextView.class);
    tvCabNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickCab();
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleCabHolder target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCabname = null;

    tvCabNameView.setOnClickListener(null);
    tvCabNameView = null;
  }
}
