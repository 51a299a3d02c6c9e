package com.instabug.chat.model;

import androidx.annotation.Nullable;

import com.instabug.library.model.State;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * A chat (a conversation with the app's team): its messages and the chat cache's message records, and where the
 * chat stands with the server.
 */
public class Chat implements Serializable {

    /** Orders chats by their last message's time, oldest first. */
    public static class ChatComparator implements Comparator<Chat>, Serializable {
        @Override
        public int compare(Chat first, Chat second) {
            return Long.compare(first.getLastMessageTime(), second.getLastMessageTime());
        }
    }

    @Nullable
    private String id;
    @Nullable
    private String title;
    private ChatState state = ChatState.NEW;
    @Nullable
    private State deviceState;
    private final ArrayList<Message> messages = new ArrayList<>();
    private final ArrayList<ChatInfo> chatInfos = new ArrayList<>();

    public Chat() {
    }

    public Chat(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public Chat setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public Chat setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    /** The device state sent with the chat (its log items go up with the chat's state logs). */
    @Nullable
    public State getState() {
        return deviceState;
    }

    public Chat setState(@Nullable State deviceState) {
        this.deviceState = deviceState;
        return this;
    }

    public ChatState getChatState() {
        return state;
    }

    public void setState(ChatState state) {
        this.state = state;
    }

    public ArrayList<Message> getMessages() {
        return messages;
    }

    public ArrayList<ChatInfo> getChatInfos() {
        return chatInfos;
    }

    /** How many messages the chat holds. */
    public int getCount() {
        return messages.size() + chatInfos.size();
    }

    @Nullable
    public Message getLastMessage() {
        if (messages.isEmpty()) return null;
        return Collections.max(messages, new Message.MessageComparator());
    }

    public long getLastMessageTime() {
        Message last = getLastMessage();
        return last != null ? last.getDate() : 0L;
    }

    /** Replies that the user hasn't read yet. */
    public int getUnreadMessagesCount() {
        int count = 0;
        for (Message message : messages) {
            if (message.isInbound() && !message.isRead()) count++;
        }
        return count;
    }

    @Nullable
    private Message getLastInboundMessage() {
        Message last = null;
        for (Message message : messages) {
            if (message.isInbound() && (last == null || message.getDate() >= last.getDate())) last = message;
        }
        return last;
    }

    /** The name of who last replied. */
    @Nullable
    public String getSenderName() {
        Message last = getLastInboundMessage();
        return last != null ? last.getSenderName() : null;
    }

    @Nullable
    public String getSenderAvatarUrl() {
        Message last = getLastInboundMessage();
        return last != null ? last.getSenderAvatarUrl() : null;
    }
}
