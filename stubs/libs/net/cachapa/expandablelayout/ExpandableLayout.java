// Stand-in for net.cachapa.expandablelayout's ExpandableLayout, which no reachable registry serves.
// Written for this project from how its code calls it: a FrameLayout whose content shows when
// expanded and is gone when collapsed. It starts collapsed and changes at once (no animation).
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        show();
    }

    public void collapse() {
        expanded = false;
        show();
    }

    private void show() {
        setVisibility(expanded ? VISIBLE : GONE);
    }
}
