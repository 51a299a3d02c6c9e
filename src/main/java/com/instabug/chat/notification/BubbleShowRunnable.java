package com.instabug.chat.notification;

import android.annotation.SuppressLint;
import android.view.View;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.ScreenUtility;

public class BubbleShowRunnable implements Runnable {
    public final InAppNotificationPresenter bubble;

    public BubbleShowRunnable(InAppNotificationPresenter bubble) {
        this.bubble = bubble;
    }

    @Override
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void run() {
        View view = bubble.viewReference != null ? (View) bubble.viewReference.get() : null;
        if (view == null || InstabugCore.getTargetActivity() == null) {
            return;
        }
        int screenHeight = ScreenUtility.getWindowHeight(InstabugCore.getTargetActivity());
        int y = screenHeight - (view.getHeight() + ScreenUtility.getBottomInsets(InstabugCore.getTargetActivity()));
        view.setVisibility(View.VISIBLE);
        view.animate().y(y).setListener(null).start();
        bubble.isShowing = true;
    }
}
