package com.instabug.chat.model;

import androidx.annotation.Nullable;

/**
 * What the in-app notification bubble shows of a new reply: its text, who sent it and the sender's avatar.
 */
public class ChatMessage {
    @Nullable private final String message;
    @Nullable private final String senderName;
    @Nullable private final String senderAvatarUrl;

    public ChatMessage(@Nullable String message, @Nullable String senderName, @Nullable String senderAvatarUrl) {
        this.message = message;
        this.senderName = senderName;
        this.senderAvatarUrl = senderAvatarUrl;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public String getSenderName() {
        return senderName;
    }

    @Nullable
    public String getSenderAvatarUrl() {
        return senderAvatarUrl;
    }

    /** The avatar the bubble loads: the sender's. */
    @Nullable
    public String getAvatar() {
        return senderAvatarUrl;
    }
}
