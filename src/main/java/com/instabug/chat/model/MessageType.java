package com.instabug.chat.model;

/** Where a chat message stands on its way to the server. */
public enum MessageType {
    READY_TO_SEND, SENDING, SENT, SYNCED, ATTACHMENT, ATTACHMENT_UPDATED
}
