package com.selvevan.zoe.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the photos preview that stops paging by swipe while locked (the photo preview's
 * swipeLocked), and pages as usual otherwise.
 */
public final class LockableViewPager extends ViewPager {

    private boolean swipeLocked;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return !swipeLocked && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return !swipeLocked && super.onTouchEvent(motionEvent);
    }
}
