package com.instabug.chat.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

/** A read receipt to send: which chat's which message was read, and when (seconds). */
public class MessageRecord implements Serializable {
    @Nullable
    private String chatId;
    @Nullable
    private String messageId;
    private long timestamp;

    @Nullable
    public String getId() {
        return chatId;
    }

    @Nullable
    public String getChatId() {
        return chatId;
    }

    public void setChatId(@Nullable String chatId) {
        this.chatId = chatId;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(@Nullable String messageId) {
        this.messageId = messageId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
