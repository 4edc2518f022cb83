/*
 * A pager that moves only when code asks it to. Both touch handlers refuse every event, and the
 * constructor installs a scroller that ignores the requested duration. Page changes therefore come
 * from calls such as setCurrentItem, each animated over 200 ms with deceleration.
 */
package com.selvevan.zoe.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager that ignores touch input and pages with a fixed scroll duration.
 */
public final class NonSwipingViewPager extends ViewPager {

    public NonSwipingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // Replace ViewPager's internal scroller via reflection
            Class<?> viewpager = ViewPager.class;
            Field scroller = viewpager.getDeclaredField("x");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(getContext()));
        }
        catch (Exception e) {
            // If the field lookup or assignment throws, the stack trace is printed and
            // construction goes on without the replacement.
            e.printStackTrace();
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false here and in onTouchEvent keeps swipes from moving the pager, while child
        // views still receive their touches.
        return false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public final class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 200);
        }
    }
}
