package com.instabug.chat.notification;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final InAppNotificationPresenter bubble;

    public DismissClickListener(InAppNotificationPresenter bubble) {
        this.bubble = bubble;
    }

    @Override
    public void onClick(View v) {
        InAppNotificationPresenter.resetNotification(bubble);
        InAppNotificationPresenter.animateHide(bubble);
        if (bubble.actionListener != null) {
            bubble.actionListener.onDismissClicked();
        }
    }
}
