package com.instabug.chat.model;

import java.io.Serializable;
import java.util.Comparator;

/** Orders chat messages oldest first, by the time they were sent. */
public class MessageTimeComparator implements Comparator<ChatInfo>, Serializable {
    @Override
    public int compare(ChatInfo first, ChatInfo second) {
        return Long.compare(first.getMessagedAt(), second.getMessagedAt());
    }
}
