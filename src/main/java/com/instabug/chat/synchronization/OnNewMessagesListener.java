package com.instabug.chat.synchronization;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Told of the chats that got new messages; it gives back the ones it did not show (or null).
 */
public interface OnNewMessagesListener {

    @Nullable
    List onNewMessagesReceived(List newChats);
}
