package com.instabug.apm.handler.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.CachedSession;
import com.instabug.library.model.common.Session;

import java.util.List;

public interface SessionHandler {

    void startSession(@NonNull Session session);

    void endSession(int state);

    @Nullable
    Session getCurrentSession();

    void saveSessionRecord(@NonNull String sessionId, long sessionStartTimestampMicros, int sessionStartState);

    void saveSessions(@NonNull List<String> list);

    void saveSessionsLimited(@NonNull List<String> list, int i);

    @Nullable
    CachedSession findEntryById(String id);

    @NonNull
    List<CachedSession> getSessionsByIds(@NonNull List<String> sessionIds);

    @NonNull
    List<CachedSession> getCachedSessions();

    void deleteSessions(int state);
}
