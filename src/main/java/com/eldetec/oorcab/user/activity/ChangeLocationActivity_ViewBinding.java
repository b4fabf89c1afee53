/*
 * Connects a ChangeLocationActivity to its layout by looking up each view by id under a root view
 * and storing it in the activity's fields. It also routes clicks on the back button to
 * onClickBack. unbind reverses all of this and can run only once per binding.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;

public class ChangeLocationActivity_ViewBinding implements Unbinder {
    private ChangeLocationActivity target;
    private View ivBackView;

    public ChangeLocationActivity_ViewBinding(ChangeLocationActivity target) {
        // The window's decor view is the root of the whole window, so every view in the activity's
        // content can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeLocationActivity_ViewBinding(final ChangeLocationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field in that error.
        target.etDestination = Utils.findRequiredViewAsType(source, R.id.etDestination, "field 'etDestination'", EditText.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'listView'", ListView.class);
        target.rvRecent = Utils.findRequiredViewAsType(source, R.id.rvRecent, "field 'rvRecent'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        // The view is kept so that unbind can detach the click listener later.
        ivBackView = view;
        // The debouncing listener drops a repeated click that comes before the previous one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeLocationActivity target = this.target;
        if (target == null) {
            // A second unbind ends here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etDestination = null;
        target.listView = null;
        target.rvRecent = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
