package com.instabug.chat.notification;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AddViewRunnable implements Runnable {
    public final View view;
    public final Activity activity;
    public final FrameLayout.LayoutParams layoutParams;
    public final AbstractBubbleTask task;

    public AddViewRunnable(InAppNotificationPresenter notificationPresenter, View view, Activity activity, FrameLayout.LayoutParams layoutParams, AbstractBubbleTask task) {
        this.view = view;
        this.activity = activity;
        this.layoutParams = layoutParams;
        this.task = task;
    }

    @Override
    public void run() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, layoutParams);
        view.postDelayed(task, 100);
    }
}
