/*
 * Connects LocationHolder's annotated fields and click handler to the views of an inflated row.
 * The constructor looks up each required view by id and assigns it into the holder. It also
 * attaches a click listener on llwork that forwards to onFriendClicked. unbind reverses this by
 * clearing the holder's fields and the click listener, and it may run only once per binding.
 */
package com.eldetec.oorcab.user.adapter.locations.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class LocationHolder_ViewBinding implements Unbinder {
    private LocationHolder target;

    private View llworkView;

    @UiThread
    public LocationHolder_ViewBinding(final LocationHolder target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent or the view has a different type, with the
        // quoted field name in the message.
        target.workPlaceHTxt = Utils.findRequiredViewAsType(source, R.id.workPlaceHTxt, "field 'workPlaceHTxt'", TextView.class);
        target.workPlaceTxt = Utils.findRequiredViewAsType(source, R.id.workPlaceTxt, "field 'workPlaceTxt'", TextView.class);
        target.ivpin = Utils.findRequiredViewAsType(source, R.id.ivpin, "field 'ivpin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llwork, "field 'llwork' and method 'onFriendClicked'");
        target.llwork = Utils.castView(view, R.id.llwork, "field 'llwork'", LinearLayout.class);
        llworkView = view;
        // The debouncing listener drops extra taps that arrive before the first one is handled, so
        // a quick double tap calls onFriendClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFriendClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationHolder target = this.target;
        // Nulling target marks the binding as cleared, so a second unbind fails here instead of
        // touching fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.workPlaceHTxt = null;
        target.workPlaceTxt = null;
        target.ivpin = null;
        target.llwork = null;

        // Removing the listener stops a detached view from calling back into a holder whose fields
        // are now null.
        llworkView.setOnClickListener(null);
        llworkView = null;
    }
}
