package com.instabug.apm.cache.handler.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.CachedSession;
import com.instabug.library.model.common.Session;

import java.util.List;

public interface SessionCache {

    int updateSession(@NonNull CachedSession session);

    int updateSessionStatus(@NonNull String sessionId, long updateTimestamp, int updateStatus);

    @Nullable
    CachedSession getSession(@NonNull Session session);

    @Nullable
    CachedSession getSessionById(String sessionId);

    int countSessionsByState(int state);

    @Nullable
    CachedSession getLatestSession(String lastSessionId);

    @NonNull
    List<CachedSession> getSessionsByIds(@NonNull List<String> sessionIds);

    @NonNull
    List getAllSessions();

    void deleteSessionsByState(int state);

    void deleteSessions(@NonNull List<String> removedSessions);

    void updateSessionsState(@NonNull List<String> completedSessions, int state);
}
