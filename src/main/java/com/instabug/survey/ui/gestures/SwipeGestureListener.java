package com.instabug.survey.ui.gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.instabug.library.Instabug;
import com.instabug.library.internal.device.InstabugDeviceProperties;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeActions listener;

    public SwipeGestureListener(SwipeActions listener) {
        this.listener = listener;
    }

    public interface SwipeActions {
        void onTap();

        void onSwipeLeft();

        void onSwipeDown();

        void onSwipeRight();

        void onSwipeUp();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > 300 && Math.abs(velocityX) > 800) {
                    if (diffX > 0) {
                        listener.onSwipeRight();
                    } else {
                        listener.onSwipeLeft();
                    }
                    return true;
                }
            } else {
                if (Math.abs(diffY) > 300 && Math.abs(velocityY) > 800) {
                    if (diffY > 0) {
                        if (Math.abs(velocityY) > getFlingVelocityLimit()) {
                            listener.onSwipeDown();
                        }
                    } else {
                        if (Math.abs(velocityY) > getFlingVelocityLimit()) {
                            listener.onSwipeUp();
                        }
                    }
                    return true;
                }
            }
        } catch (Exception exception) {
            // ignored
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        listener.onTap();
        return super.onSingleTapConfirmed(e);
    }

    private float getFlingVelocityLimit() {
        if (Instabug.getApplicationContext() == null) {
            return 6000f;
        }

        if (InstabugDeviceProperties.isTablet(Instabug.getApplicationContext()))
            return 3000f;
        else {
            return 6000f;
        }
    }
}
