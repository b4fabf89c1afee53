package com.eldetec.oorcab.user.controller;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public interface ICustomBottomSheetBehavior<V extends View> {

    /**
     * Provides a reference to the nested scrolling children ref list.
     *
     * @param viewList list of scrolling children ref
     */

    public void setNestedScrollingChildRefList(List<View> viewList);

    /**
     * Same signature as CoordinatorLayout.Behavior.onLayoutChild; true means the child was laid
     * out here.
     */
    boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection);
}
