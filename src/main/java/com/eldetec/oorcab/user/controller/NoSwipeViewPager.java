/*
 * Lets swiping between pages be switched off. One flag gates both of ViewPager's touch paths, so
 * when it is off the pager neither takes touches from its pages nor starts a drag itself. Pages
 * then change only through code.
 */
package com.eldetec.oorcab.user.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping between pages can be switched off; setCurrentItem still works.
 */
public class NoSwipeViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When swiping is off, super is never called, and returning false leaves the touch to the
        // page's own views.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super means the pager never tracks a drag, so no page
        // change starts from a swipe.
        return swipeEnabled && super.onTouchEvent(event);
    }
}
