package com.instabug.chat;

import com.instabug.library.PresentationManager;
import com.instabug.library.core.InstabugCore;

/**
 * Checks shared by the chat screens and notifications.
 */
public class ChatUtils {

    /**
     * An in-app notification may show when chats and their in-app notifications are enabled, the app is in front
     * and no other notification or Instabug screen is showing.
     */
    public static boolean canShowInAppNotification() {
        return Replies.isEnabled()
                && Replies.isInAppNotificationEnabled()
                && InstabugCore.getTargetActivity() != null
                && !PresentationManager.getInstance().isNotificationShowing()
                && !InstabugCore.isForegroundBusy();
    }
}
