package com.instabug.chat.model;

/** Whether a chat message has reached the server. */
public enum SyncStatus {
    PENDING, SYNCED
}
