package com.instabug.chat.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

/**
 * A chat message as the chat cache and the chat network service keep it: its chat, its server id once synced,
 * a local key until then, its text, sender and attachments, and where it stands on its way to the server.
 */
public class ChatInfo implements Serializable {
    private final String key = UUID.randomUUID().toString();
    @Nullable
    private String chatId;
    @Nullable
    private String messageId;
    @Nullable
    private String text;
    @Nullable
    private final String senderName;
    @Nullable
    private final String senderEmail;
    @Nullable
    private final String pushToken;
    @Nullable
    private String appToken;
    private long timestamp;
    private long updatedAt;
    private SyncStatus status = SyncStatus.PENDING;
    private MessageType messageType = MessageType.READY_TO_SEND;
    private final ArrayList<Attachment2> attachments = new ArrayList<>();

    public ChatInfo(@Nullable String senderName, @Nullable String senderEmail, @Nullable String pushToken) {
        this.senderName = senderName;
        this.senderEmail = senderEmail;
        this.pushToken = pushToken;
    }

    /** The local key that tells the message apart before the server gives it an id. */
    public String getKey() {
        return key;
    }

    /** The chat's id (the read receipt's chat). */
    @Nullable
    public String getId() {
        return chatId;
    }

    @Nullable
    public String getChatId() {
        return chatId;
    }

    public ChatInfo setChatId(@Nullable String chatId) {
        this.chatId = chatId;
        return this;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    public ChatInfo setMessageId(@Nullable String messageId) {
        this.messageId = messageId;
        return this;
    }

    @Nullable
    public String getBody() {
        return text;
    }

    public ChatInfo setText(@Nullable String text) {
        this.text = text;
        return this;
    }

    @Nullable
    public String getSenderName() {
        return senderName;
    }

    @Nullable
    public String getSenderEmail() {
        return senderEmail;
    }

    @Nullable
    public String getPushToken() {
        return pushToken;
    }

    @Nullable
    public String getAppToken() {
        return appToken;
    }

    public ChatInfo setAppToken(@Nullable String appToken) {
        this.appToken = appToken;
        return this;
    }

    /** When the message was written (seconds). */
    public long getMessagedAt() {
        return timestamp;
    }

    public long getTime() {
        return timestamp;
    }

    public ChatInfo setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public ChatInfo setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public SyncStatus getStatus() {
        return status;
    }

    public ChatInfo setStatus(SyncStatus status) {
        this.status = status;
        return this;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public ArrayList<Attachment2> getAttachments() {
        return attachments;
    }
}
