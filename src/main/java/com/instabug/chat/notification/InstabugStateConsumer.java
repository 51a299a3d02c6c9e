package com.instabug.chat.notification;

import com.instabug.library.InstabugState;

import io.reactivex.functions.Consumer;

public class InstabugStateConsumer implements Consumer<InstabugState> {
    public final InAppNotificationPresenter bubble;

    public InstabugStateConsumer(InAppNotificationPresenter bubble) {
        this.bubble = bubble;
    }

    @Override
    public void accept(InstabugState instabugState) {
        if (instabugState == InstabugState.DISABLED) {
            InAppNotificationPresenter.resetNotification(bubble);
            InAppNotificationPresenter.animateHide(bubble);
            if (bubble.actionListener != null) {
                bubble.actionListener.onDismissClicked();
            }
        }
    }
}
