package com.instabug.chat.model;

/** Where a chat stands with the server. */
public enum ChatState {
    NEW, PENDING, WAITING, SENT, SYNCED, UNSYNCED, OFFLINE
}
