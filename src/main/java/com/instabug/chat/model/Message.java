package com.instabug.chat.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.UUID;

/**
 * One message of a chat: who sent it, its text, its attachments and reply actions, and whether it has reached the
 * server. Setters of the builder kind return the message.
 */
public class Message implements Serializable {

    public enum Direction {
        INCOMING, OUTGOING
    }

    public enum Status {
        PENDING, SENT, SYNCED
    }

    /** What the message shows: text or one attachment of a kind. */
    public enum Type {
        TEXT, IMAGE, AUDIO, VIDEO
    }

    /** Orders messages oldest first. */
    public static class MessageComparator implements Comparator<Message>, Serializable {
        @Override
        public int compare(Message first, Message second) {
            return Long.compare(first.createdAt, second.createdAt);
        }
    }

    private String id = UUID.randomUUID().toString();
    @Nullable
    private String chatId;
    @Nullable
    private String body;
    @Nullable
    private final String senderName;
    @Nullable
    private final String senderEmail;
    @Nullable
    private String senderAvatarUrl;
    @Nullable
    private final String pushToken;
    private long createdAt;
    private long updatedAt;
    private Direction direction = Direction.INCOMING;
    private Status status = Status.PENDING;
    private boolean read;
    private final ArrayList<Attachment2> attachments = new ArrayList<>();
    private final ArrayList<MessageAction> actions = new ArrayList<>();
    private AudioState audioPlayingState = AudioState.STOPPED;

    public Message(@Nullable String senderName, @Nullable String senderEmail, @Nullable String pushToken) {
        this.senderName = senderName;
        this.senderEmail = senderEmail;
        this.pushToken = pushToken;
    }

    public String getId() {
        return id;
    }

    public Message setId(String id) {
        this.id = id;
        return this;
    }

    @Nullable
    public String getChatId() {
        return chatId;
    }

    public Message setChatId(@Nullable String chatId) {
        this.chatId = chatId;
        return this;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    public Message setBody(@Nullable String body) {
        this.body = body;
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
    public String getSenderAvatarUrl() {
        return senderAvatarUrl;
    }

    public Message setSenderAvatarUrl(@Nullable String senderAvatarUrl) {
        this.senderAvatarUrl = senderAvatarUrl;
        return this;
    }

    @Nullable
    public String getPushToken() {
        return pushToken;
    }

    /** When the message was written (seconds). */
    public long getDate() {
        return createdAt;
    }

    public Message setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public Message setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public Message setDirection(Direction direction) {
        this.direction = direction;
        return this;
    }

    public boolean isInbound() {
        return direction == Direction.INCOMING;
    }

    /** Written on this device (not a reply). */
    public boolean isSentFromDevice() {
        return direction == Direction.OUTGOING;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public ArrayList<Attachment2> getAttachments() {
        return attachments;
    }

    public ArrayList<MessageAction> getActions() {
        return actions;
    }

    public boolean hasActions() {
        return !actions.isEmpty();
    }

    /** The message's kind: the kind of its first attachment, or text. */
    public Type getType() {
        if (attachments.isEmpty() || attachments.get(0).getType() == null) return Type.TEXT;
        String type = attachments.get(0).getType();
        if (type.contains("audio")) return Type.AUDIO;
        if (type.contains("video")) return Type.VIDEO;
        if (type.contains("image") || type.contains("screenshot")) return Type.IMAGE;
        return Type.TEXT;
    }

    @Nullable
    public String getAttachmentPath() {
        return attachments.isEmpty() ? null : attachments.get(0).getLocalPath();
    }

    @Nullable
    public String getAttachmentUrl() {
        return attachments.isEmpty() ? null : attachments.get(0).getUrl();
    }

    public AudioState getAudioPlayingState() {
        return audioPlayingState;
    }

    public void setAudioPlayingState(AudioState audioPlayingState) {
        this.audioPlayingState = audioPlayingState;
    }
}
