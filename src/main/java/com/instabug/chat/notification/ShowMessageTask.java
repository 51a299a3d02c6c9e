package com.instabug.chat.notification;

import android.view.View;

import com.instabug.chat.model.ChatMessage;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.ScreenUtility;

/**
 * AbstractBubbleTask to display a message
 */
public class ShowMessageTask extends AbstractBubbleTask {
    public final ChatMessage message;
    public final InAppNotificationPresenter bubble;

    public ShowMessageTask(InAppNotificationPresenter bubble, ChatMessage message) {
        super(bubble);
        this.bubble = bubble;
        this.message = message;
    }

    @Override
    public void prepare() {
        InAppNotificationPresenter.showNotification(bubble, message);
    }

    @Override
    public void execute() {
        View view = bubble.viewReference != null ? (View) bubble.viewReference.get() : null;
        if (view != null && InstabugCore.getTargetActivity() != null) {
            view.setY(ScreenUtility.getWindowHeight(InstabugCore.getTargetActivity()));
        }
        InAppNotificationPresenter.showNotification(bubble, message);
    }
}
