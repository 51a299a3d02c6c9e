package com.instabug.apm.sync;

/** Sends the finished sessions when a sync is due (or at once at a session's end). */
public interface SyncController {

    void syncIfNeeded();

    void syncIfNeeded(boolean isEndOfSession);

    boolean shouldSync();
}
