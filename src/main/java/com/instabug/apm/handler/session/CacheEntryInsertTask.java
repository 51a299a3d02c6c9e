package com.instabug.apm.handler.session;

import com.instabug.apm.cache.handler.session.SessionCache;
import com.instabug.apm.cache.model.CachedSession;

public class CacheEntryInsertTask implements Runnable {
    public final SessionFinishTask parent;
    public final CachedSession entry;

    public CacheEntryInsertTask(SessionFinishTask parent, CachedSession finalEntry) {
        this.parent = parent;
        entry = finalEntry;
    }

    @Override
    public void run() {
        SessionCache cache = SessionHandlerImpl.getCache(parent.handler);
        cache.updateSession(entry);
    }
}
