package com.instabug.chat.synchronization;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners for new chat messages (one instance): the shown chat screens add themselves while they are
 * started.
 */
public class ChatListenerManager {

    private static volatile ChatListenerManager instance;

    private final List<OnNewMessagesListener> listeners = new CopyOnWriteArrayList<>();

    public static ChatListenerManager getInstance() {
        if (instance == null) {
            synchronized (ChatListenerManager.class) {
                if (instance == null) instance = new ChatListenerManager();
            }
        }
        return instance;
    }

    public void addListener(OnNewMessagesListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(OnNewMessagesListener listener) {
        listeners.remove(listener);
    }
}
