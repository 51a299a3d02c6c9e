package com.instabug.library.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the SDK's multi-page screens (surveys): paging by swipe can be turned off, and the
 * screen moves it a page forward or back itself.
 */
public class InstabugViewPager extends ViewPager {

    private boolean swipeable = true;

    public InstabugViewPager(Context context) {
        super(context);
    }

    public InstabugViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    public boolean isSwipeable() {
        return swipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeable && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeable && super.onTouchEvent(event);
    }

    /** Moves to the next page (if any); true when it moved. */
    public boolean scrollForward(boolean smoothScroll) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || getCurrentItem() >= adapter.getCount() - 1) return false;
        setCurrentItem(getCurrentItem() + 1, smoothScroll);
        return true;
    }

    /** Moves to the previous page (if any); true when it moved. */
    public boolean scrollBackward(boolean smoothScroll) {
        if (getCurrentItem() <= 0) return false;
        setCurrentItem(getCurrentItem() - 1, smoothScroll);
        return true;
    }
}
