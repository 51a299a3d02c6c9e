package com.instabug.chat.settings;

import com.instabug.bug.BugReporting;

/**
 * The chat screens' settings: which attachments the chat offers (the attachment types that the bug-report API
 * enables) and whether an in-app chat notification plays a sound.
 */
public class ChatSettings {
    private static final ChatSettings INSTANCE = new ChatSettings();
    private static volatile boolean notificationSoundEnabled = false;

    public static ChatSettings get() {
        return INSTANCE;
    }

    public static boolean isNotificationSoundEnabled() {
        return notificationSoundEnabled;
    }

    public boolean isGalleryEnabled() {
        return BugReporting.isAttachmentTypeEnabled(2);
    }

    public boolean isScreenRecordingEnabled() {
        return BugReporting.isAttachmentTypeEnabled(3);
    }
}
