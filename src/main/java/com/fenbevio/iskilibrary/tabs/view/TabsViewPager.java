package com.fenbevio.iskilibrary.tabs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the tabs screen; with swiping disabled the pages change only through the tabs.
 */
public class TabsViewPager extends ViewPager {
    private boolean swipeDisabled;

    public TabsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeDisabled(boolean swipeDisabled) {
        this.swipeDisabled = swipeDisabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Declining to intercept leaves touches to the page's own views while the pager ignores
        // the swipe.
        return !swipeDisabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false consumes nothing, so the pager never starts a drag.
        return !swipeDisabled && super.onTouchEvent(event);
    }
}
