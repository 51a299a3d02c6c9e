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

    /** Adds count to the WebView traces recorded for the session. */
    void addCount(@NonNull String sessionId, int count);

    /** Sets the WebView traces of the session dropped by the store limits. */
    void setCount(@NonNull String sessionId, int count);

    /** Forgets the WebView trace counts of all sessions. */
    void flush();

    /** Adds count to the compose spans recorded for the session. */
    void incrementCount(@NonNull String sessionId, int count);

    /** Sets the compose spans of the session dropped by the store limits. */
    void setSpanCount(@NonNull String sessionId, int count);

    /** Forgets the compose span counts of all sessions. */
    void clearSpanCounts();
}
