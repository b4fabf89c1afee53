/*
 * Connects SearchLocationActivity's fields to the views of its layout and sends taps to its
 * handler methods. The constructor does every lookup, type check and listener in one pass, and
 * unbind() undoes them in reverse: it clears the activity's fields, then detaches each listener.
 * The activity's fields are usable only between these two calls. A second unbind() throws instead
 * of running twice.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds SearchLocationActivity's twenty views and its nine click handlers. BaseActivity binds it
 * right after setContentView(R.layout.location_popup).
 */
public class SearchLocationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind(), and that is how unbind() detects a
   * repeated call.
   */
  private SearchLocationActivity target;
  /**
   * Each of these *View fields keeps a clicked view, so unbind() can detach its listener after the
   * activity's own fields are nulled. ivBackView has no matching field on the activity.
   */
  private View etSourceView;
  private View etDestinationView;
  private View ivViewMoreView;
  private View ivDCloseView;
  private View ivSCloseView;
  private View IvFavDesView;
  private View IvFavSourceView;
  private View rlViewMoreView;
  private View ivBackView;

  @UiThread
  public SearchLocationActivity_ViewBinding(SearchLocationActivity target) {
    // The decor view is the window's root, so every lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocationActivity_ViewBinding(final SearchLocationActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws, and the description string
    // goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.etSource, "field 'etSource' and method 'onClickSource'");
    // castView checks the view's class, so a layout that puts a different widget under this id
    // fails here, during binding, not later on use.
    target.etSource = Utils.castView(view, R.id.etSource, "field 'etSource'", EditText.class);
    etSourceView = view;
    // This listener drops a click that follows another too closely, so a quick double tap does not
    // run onClickSource twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSource();
      }
    });
    view = Utils.findRequiredView(source, R.id.etDestination, "field 'etDestination' and method 'onClickDestination'");
    target.etDestination = Utils.castView(view, R.id.etDestination, "field 'etDestination'", EditText.class);
    etDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDestination();
      }
    });
    // Views without a click handler are found and type-checked in a single call. Note that the
    // layout id listView1 fills the field listView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'listView'", ListView.class);
    target.rvRecent = Utils.findRequiredViewAsType(source, R.id.rvRecent, "field 'rvRecent'", RecyclerView.class);
    target.rvLocations = Utils.findRequiredViewAsType(source, R.id.rvLocations, "field 'rvLocations'", RecyclerView.class);
    target.llRecent = Utils.findRequiredViewAsType(source, R.id.llRecent, "field 'llRecent'", LinearLayout.class);
    target.tvViewMore = Utils.findRequiredViewAsType(source, R.id.tvViewMore, "field 'tvViewMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivViewMore, "field 'ivViewMore' and method 'onClickIvViewMore'");
    target.ivViewMore = Utils.castView(view, R.id.ivViewMore, "field 'ivViewMore'", ImageView.class);
    ivViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvViewMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDClose, "field 'ivDClose' and method 'onDClose'");
    target.ivDClose = Utils.castView(view, R.id.ivDClose, "field 'ivDClose'", ImageView.class);
    ivDCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSClose, "field 'ivSClose' and method 'onSClose'");
    target.ivSClose = Utils.castView(view, R.id.ivSClose, "field 'ivSClose'", ImageView.class);
    ivSCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.IvFavDes, "field 'IvFavDes' and method 'favDClick'");
    target.IvFavDes = Utils.castView(view, R.id.IvFavDes, "field 'IvFavDes'", ImageView.class);
    IvFavDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favDClick();
      }
    });
    target.IvFavDesok = Utils.findRequiredViewAsType(source, R.id.IvFavDesok, "field 'IvFavDesok'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.IvFavSource, "field 'IvFavSource' and method 'favSClick'");
    target.IvFavSource = Utils.castView(view, R.id.IvFavSource, "field 'IvFavSource'", ImageView.class);
    IvFavSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favSClick();
      }
    });
    target.IvFavSourceok = Utils.findRequiredViewAsType(source, R.id.IvFavSourceok, "field 'IvFavSourceok'", ImageView.class);
    target.nsvLP = Utils.findRequiredViewAsType(source, R.id.nsvLP, "field 'nsvLP'", NestedScrollView.class);
    target.sflFavorite = Utils.findRequiredViewAsType(source, R.id.sflFavorite, "field 'sflFavorite'", ShimmerFrameLayout.class);
    target.sflRecently = Utils.findRequiredViewAsType(source, R.id.sflRecently, "field 'sflRecently'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rlViewMore, "field 'rlViewMore' and method 'onClickViewMore'");
    target.rlViewMore = Utils.castView(view, R.id.rlViewMore, "field 'rlViewMore'", LinearLayout.class);
    rlViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewMore();
      }
    });
    target.cab_selection_location_editlay = Utils.findRequiredViewAsType(source, R.id.cab_selection_location_editlay, "field 'cab_selection_location_editlay'", LinearLayout.class);
    target.servicesList = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'servicesList'", RecyclerView.class);
    // ivBack gets only a click handler and no field on the activity, so unbind() has no target
    // field to null for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClicBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call hits the
    // exception at once.
    SearchLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding views of a layout it no longer
    // shows.
    target.etSource = null;
    target.etDestination = null;
    target.listView = null;
    target.rvRecent = null;
    target.rvLocations = null;
    target.llRecent = null;
    target.tvViewMore = null;
    target.ivViewMore = null;
    target.ivDClose = null;
    target.ivSClose = null;
    target.IvFavDes = null;
    target.IvFavDesok = null;
    target.IvFavSource = null;
    target.IvFavSourceok = null;
    target.nsvLP = null;
    target.sflFavorite = null;
    target.sflRecently = null;
    target.rlViewMore = null;
    target.cab_selection_location_editlay = null;
    target.servicesList = null;

    // The listeners reach the activity through target, so removing them stops a late tap from
    // calling a handler on an unbound activity.
    etSourceView.setOnClickListener(null);
    etSourceView = null;
    etDestinationView.setOnClickListener(null);
    etDestinationView = null;
    ivViewMoreView.setOnClickListener(null);
    ivViewMoreView = null;
    ivDCloseView.setOnClickListener(null);
    ivDCloseView = null;
    ivSCloseView.setOnClickListener(null);
    ivSCloseView = null;
    IvFavDesView.setOnClickListener(null);
    IvFavDesView = null;
    IvFavSourceView.setOnClickListener(null);
    IvFavSourceView = null;
    rlViewMoreView.setOnClickListener(null);
    rlViewMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
