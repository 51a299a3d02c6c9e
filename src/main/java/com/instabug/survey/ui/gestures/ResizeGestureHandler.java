package com.instabug.survey.ui.gestures;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ResizeGestureHandler {
    public static int snapHeight = -1;

    public static float lastRawY = -1;

    public static boolean dismissed = false;

    public static int touchSlop = 5;

    public static float downX;
    public static float downY;

    public static WeakReference listenerRef;

    public static void clearListener() {
        if (listenerRef != null) {
            listenerRef.clear();
        }
    }

    public static void resetState() {
        snapHeight = -1;
        lastRawY = -1;
    }

    public static void attachDragListenerOpts(final View header, MotionEvent event, final boolean default_state, final boolean absolute, final ResizeCallbacks listener) {
        if (listenerRef == null || listenerRef.get() == null) {
            listenerRef = new WeakReference<ResizeCallbacks>(listener);
        }

        final View root;

        if (default_state) {
            root = (View) header.getParent();
        } else {
            root = (View) header.getParent().getParent().getParent().getParent();
        }

        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (snapHeight == -1)
            snapHeight = params.height;

        handleTouch(event, default_state, absolute, listener, root, params);
    }

    public static void attachDragListener(final View header, MotionEvent event, final ResizeCallbacks listener) {

        if (listenerRef == null || listenerRef.get() == null) {
            listenerRef = new WeakReference<ResizeCallbacks>(listener);
        }

        final View root = (View) header.getParent();

        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (snapHeight == -1)
            snapHeight = params.height;

        handleTouch(event, false, false, listener, root, params);
    }

    public static void handleTouch(MotionEvent event, boolean absolute, boolean reached_full_peak, ResizeCallbacks listener, View root, ViewGroup.LayoutParams params) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                boolean wasSimpleClick = absolute && !dismissed;
                wasSimpleClick &= !reached_full_peak;

                boolean stateChanged = isWithinSlop(downX, upX, downY,
                        upY) && wasSimpleClick;
                if (stateChanged) {
                    listener.onExpand();
                    dismissed = true;
                    snapHeight = -1;
                }

                if (!dismissed) {
                    if (absolute) {
                        if (snapHeight != params.height) {
                            if (snapHeight > params.height) {
                                if ((float) params.height / snapHeight < 0.7f) {
                                    dismissed = true;
                                    listener.close();

                                    snapHeight = -1;
                                } else {
                                    animateHeight(root, params.height, snapHeight);
                                    snapHeight = -1;
                                }
                            } else if (snapHeight < params.height) {
                                float res = (float) params.height / snapHeight;
                                if ((res > 1.4f)) {
                                    if (!reached_full_peak) {
                                        listener.onExpand();
                                        snapHeight = -1;
                                    }
                                } else {
                                    animateHeight(root, params.height, snapHeight);
                                }
                                snapHeight = -1;
                            }
                        }
                    } else {
                        if (snapHeight != params.height && snapHeight > params.height) {
                            animateHeight(root, params.height, snapHeight);
                            snapHeight = -1;
                        }
                    }
                }

                if (stateChanged) {
                    snapHeight = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (reached_full_peak) {
                    if (lastRawY < event.getRawY()) {
                        float diff = event.getRawY() - lastRawY;
                        params.height -= diff;
                        root.setLayoutParams(params);
                        lastRawY = event.getRawY();
                    } else if (lastRawY > event.getRawY() && params.height < snapHeight) {
                        float diff = lastRawY - event.getRawY();
                        params.height += diff;
                        root.setLayoutParams(params);
                        lastRawY = event.getRawY();
                    }
                } else {
                    if (absolute) {
                        if (lastRawY < event.getRawY()) {
                            float diff = event.getRawY() - lastRawY;
                            params.height -= diff;
                            root.setLayoutParams(params);
                            lastRawY = event.getRawY();
                        } else if (lastRawY > event.getRawY()) {
                            float diff = lastRawY - event.getRawY();
                            params.height += diff;
                            root.setLayoutParams(params);
                            lastRawY = event.getRawY();
                        }
                    } else {
                        if (lastRawY < event.getRawY()) {
                            float diff = event.getRawY() - lastRawY;
                            params.height -= diff;
                            root.setLayoutParams(params);
                            lastRawY = event.getRawY();
                        } else if (lastRawY > event.getRawY() && params.height < snapHeight) {
                            float diff = lastRawY - event.getRawY();
                            params.height += diff;
                            root.setLayoutParams(params);
                        }
                        lastRawY = event.getRawY();
                    }
                }

                if (absolute) {
                    float res = (float) params.height / snapHeight;
                    if (res > 2.0f) {
                        if (!reached_full_peak) {
                            listener.onExpand();
                            dismissed = false;
                        }
                    } else {
                        dismissed = false;
                    }
                } else {
                    float res = (float) params.height / snapHeight;
                    if (res < 0.7f) {
                        dismissed = true;
                        listener.close();
                        snapHeight = -1;
                    } else {
                        dismissed = false;
                    }
                }
                break;
        }
    }

    public static void animateHeight(final View root, int from, int to) {
        ValueAnimator slideAnimator = ValueAnimator.ofInt(from, to);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.height = value;

                root.setLayoutParams(layoutParams);
            }
        });
        slideAnimator.setDuration(300);
        slideAnimator.start();
    }

    public static boolean isWithinSlop(float x, float upX, float y, float upY) {
        boolean retVal = true;
        if (Math.abs(x - upX) > touchSlop) {
            retVal = false;
        }

        if (Math.abs(y - upY) > touchSlop) {
            retVal = false;
        }

        return retVal;
    }

    public interface ResizeCallbacks {
        void onExpand();

        void close();
    }

}
