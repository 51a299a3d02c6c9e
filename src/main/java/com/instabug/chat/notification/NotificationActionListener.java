package com.instabug.chat.notification;

/**
 * What the in-app chat notification does when its buttons are tapped.
 */
public interface NotificationActionListener {

    void onReplyClicked();

    void onDismissClicked();
}
