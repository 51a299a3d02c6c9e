package com.instabug.apm.networking.mapping.sessions;

import androidx.annotation.NonNull;

import com.instabug.apm.cache.model.CachedSession;

/** Attaches one feature's stored records to a cached session before it is mapped. */
public interface SessionMappingStore {

    void attachSpans(@NonNull String sessionId, @NonNull CachedSession session);
}
