package com.instabug.library;

import androidx.annotation.Nullable;

import com.instabug.library.util.threading.PoolProvider;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Shows the SDK's screens and notifications one at a time: a presentation asked for while an
 * in-app notification shows waits until the notification is gone.
 */
public class PresentationManager {

    @Nullable
    private static volatile PresentationManager instance;

    private final Queue<Runnable> pending = new ArrayDeque<>();
    private boolean notificationShowing;

    public static PresentationManager getInstance() {
        if (instance == null) {
            synchronized (PresentationManager.class) {
                if (instance == null) instance = new PresentationManager();
            }
        }
        return instance;
    }

    /**
     * Runs the presentation on the main thread now, or once the shown notification is gone.
     */
    public void show(Runnable presentation) {
        synchronized (this) {
            if (notificationShowing) {
                pending.add(presentation);
                return;
            }
        }
        PoolProvider.postMainThreadTask(presentation);
    }

    public void setNotificationShowing(boolean showing) {
        Runnable next = null;
        synchronized (this) {
            notificationShowing = showing;
            if (!showing) next = pending.poll();
        }
        if (next != null) PoolProvider.postMainThreadTask(next);
    }

    public synchronized boolean isNotificationShowing() {
        return notificationShowing;
    }
}
