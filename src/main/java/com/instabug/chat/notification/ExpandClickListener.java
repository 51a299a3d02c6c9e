package com.instabug.chat.notification;

import android.view.View;

public class ExpandClickListener implements View.OnClickListener {
    public final InAppNotificationPresenter bubble;

    public ExpandClickListener(InAppNotificationPresenter bubble) {
        this.bubble = bubble;
    }

    @Override
    public void onClick(View v) {
        InAppNotificationPresenter.dismiss(bubble);
        if (bubble.actionListener != null) {
            bubble.actionListener.onReplyClicked();
        }
    }
}
