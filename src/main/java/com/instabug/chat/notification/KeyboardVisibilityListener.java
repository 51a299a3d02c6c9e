package com.instabug.chat.notification;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final InAppNotificationPresenter bubble;
    public final Activity activity;

    public KeyboardVisibilityListener(InAppNotificationPresenter bubble, Activity activity) {
        this.bubble = bubble;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect display = new Rect();
        View window = activity.getWindow().getDecorView();
        window.getWindowVisibleDisplayFrame(display);

        int heightDiff = window.getRootView().getHeight() - display.bottom;

        // if the heightDiff is greater than 15% of screen height, then keyboard is shown
        if (heightDiff > window.getRootView().getHeight() * 0.15) {
            bubble.isPaused = true;
        } else {
            // keyboard is hidden
            bubble.isPaused = false;
            if (bubble.hasPendingDisplay && !bubble.isShowing) {
                InAppNotificationPresenter.requestDisplay(bubble);
            }
        }
    }
}
