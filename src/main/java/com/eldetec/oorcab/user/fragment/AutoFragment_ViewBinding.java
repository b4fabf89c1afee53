/*
 * ButterKnife binding for `AutoFragment`: the constructor finds each annotated view by id in the
 * inflated layout and assigns it to the fragment's field. `unbind` clears those fields and can run
 * only once.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class AutoFragment_ViewBinding implements Unbinder {
  private AutoFragment target;

  @UiThread
  public AutoFragment_ViewBinding(AutoFragment target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing from the layout or the view has a different
    // type.
    target.rvNearby = Utils.findRequiredViewAsType(source, R.id.rvNearby, "field 'rvNearby'", RecyclerView.class);
    target.cvCab = Utils.findRequiredViewAsType(source, R.id.cvCab, "field 'cvCab'", LinearLayout.class);
    target.llNoCab = Utils.findRequiredViewAsType(source, R.id.llNoCab, "field 'llNoCab'", LinearLayout.class);
    target.tvCabNotAvailable = Utils.findRequiredViewAsType(source, R.id.tvCabNotAvailable, "field 'tvCabNotAvailable'", TextView.class);
    target.tvnocab = Utils.findRequiredViewAsType(source, R.id.tvnocab, "field 'tvnocab'", TextView.class);
    target.ivCab = Utils.findRequiredViewAsType(source, R.id.ivCab, "field 'ivCab'", ImageView.class);
    target.tvSwipe = Utils.findRequiredViewAsType(source, R.id.tvSwipe, "field 'tvSwipe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoFragment target = this.target;
    // A second `unbind` throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNearby = null;
    target.cvCab = null;
    target.llNoCab = null;
    target.tvCabNotAvailable = null;
    target.tvnocab = null;
    target.ivCab = null;
    target.tvSwipe = null;
  }
}
