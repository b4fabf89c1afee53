/*
 * Connects FavoriteLocationFragment to its inflated layout. The constructor looks up each required
 * view, stores the typed ones into the fragment's fields, and attaches a debounced listener that
 * forwards clicks to the matching handler. Every clicked view is kept in a field of its own.
 * unbind reverses this, nulling the fragment's fields and removing each listener, and may be
 * called only once per binding.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

/**
 * Binds FavoriteLocationFragment's fields and its five click handlers to R.layout.fav_location.
 */
public class FavoriteLocationFragment_ViewBinding implements Unbinder {
  private FavoriteLocationFragment target;

  /**
   * Clickable views are held here, not just in the fragment, because btSave and btCancel have no
   * fragment field and unbind still needs them to remove their listeners.
   */
  private View rbHomeView;

  private View rbWorkView;

  private View rbOthersView;

  private View btSaveView;

  private View btCancelView;

  @UiThread
  public FavoriteLocationFragment_ViewBinding(final FavoriteLocationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field and method
    // in its message. A missing view therefore fails at bind time, not on the first click.
    view = Utils.findRequiredView(source, R.id.rbHome, "field 'rbHome' and method 'onClickHome'");
    target.rbHome = Utils.castView(view, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    rbHomeView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // the re-enable it posts, so a double tap in one frame reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbWork, "field 'rbWork' and method 'onClickWork'");
    target.rbWork = Utils.castView(view, R.id.rbWork, "field 'rbWork'", RadioButton.class);
    rbWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOthers, "field 'rbOthers' and method 'onClickOthers'");
    target.rbOthers = Utils.castView(view, R.id.rbOthers, "field 'rbOthers'", RadioButton.class);
    rbOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOthers();
      }
    });
    target.etPlaceName = Utils.findRequiredViewAsType(source, R.id.etplacename, "field 'etPlaceName'", EditText.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tvPlaceName, "field 'tvPlaceName'", TextView.class);
    target.ivFacIcon = Utils.findRequiredViewAsType(source, R.id.ivFacIcon, "field 'ivFacIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btSave, "method 'onClickSave'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'onClickCancel'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteLocationFragment target = this.target;
    // Checking and clearing target first makes a second unbind throw instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHome = null;
    target.rbWork = null;
    target.rbOthers = null;
    target.etPlaceName = null;
    target.tvPlaceName = null;
    target.ivFacIcon = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so the view tree
    // no longer reaches it.
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbWorkView.setOnClickListener(null);
    rbWorkView = null;
    rbOthersView.setOnClickListener(null);
    rbOthersView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
