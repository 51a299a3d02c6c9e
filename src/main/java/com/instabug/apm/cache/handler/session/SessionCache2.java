package com.instabug.apm.cache.handler.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.Session2;

public interface SessionCache2 {

    @Nullable
    Session2 getSession(String sessionId);

    void markStarted(@NonNull String sessionId, int timestamp);

    void markPaused(String sessionId, int timestamp);

    void markResumed(@NonNull String sessionId, int timestamp);

    void markCompleted(@NonNull String sessionId, int timestamp);

    void markPending(@NonNull String sessionId, int timestamp);

    void markCrashed(@NonNull String sessionId, int timestamp);

    void markSynced(@NonNull String sessionId, int timestamp);

    void markFailed(@NonNull String sessionId, int timestamp);

    void setStartTime(String sessionId, int timestamp);

    void setEndTime(String sessionId, int timestamp);

    void setDuration(String sessionId , int duration);

    void clearCrashed();

    void clearPending();

    void clearCompleted();

    void clearFailed();

    void clearAll();

    void clearSynced();

}
