package com.instabug.apm.handler.executiontraces;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.handler.executiontraces.ExecutionTraceCacheHandler;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTraceStore;
import com.instabug.apm.cache.handler.session.SessionCache2;
import com.instabug.apm.cache.model.ExecutionTrace;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.model.common.Session;

import java.util.List;

import decoder.KeyProvider;
import decoder.StringDecoder;

@WorkerThread
public class ExecutionTraceHandlerImpl implements ExecutionTraceHandler {
    public ExecutionTraceStore traceCache;
    public ExecutionTraceCacheHandler traceStore;
    public InternalLogger logger;
    public ApmConfiguration configurations;
    public SessionHandler sessionHandler;
    @Nullable
    public SessionCache2 sessionTraceCache;

    public ExecutionTraceHandlerImpl() {
        traceCache = ServiceLocator.getExecutionTraceStore();
        traceStore = ServiceLocator.getExecutionTraceCacheHandler();
        logger = ServiceLocator.getApmLogger();
        sessionHandler = ServiceLocator.getSessionHandler();
        sessionTraceCache = ServiceLocator.getSessionCacheHandler();
        configurations = ServiceLocator.getApmConfiguration();
    }

    private int insertTrace(String sessionId, long ttl) {
        return traceCache.countMatching(sessionId, ttl);
    }


    @Nullable
    @Override
    public List getTraces(String sessionId) {
        return traceCache.queryTraces(sessionId);
    }

    @Override
    public void clearTraces() {
        traceCache.deleteAllTraces();
        traceStore.clearTraces();
        if (sessionTraceCache != null)
            sessionTraceCache.clearCompleted();
    }

    public void deleteTracesBefore(long id) {
        traceCache.deleteTraceById(id);
    }

    @Override
    public boolean addTrace(ExecutionTrace trace) {
        Session session = sessionHandler.getCurrentSession();
        if (session != null) { // we still have session so store to db
            boolean inserted = traceCache.insertTrace(session.getId(), trace);
            if (inserted) {
                if (sessionTraceCache != null) {
                    sessionTraceCache.markCompleted(session.getId(), 1);
                    
                    int marked = insertTrace(session.getId(), configurations.getExecutionTracesSessionLimit());
                    if (marked > 0)
                        sessionTraceCache.markPending(session.getId(), marked);
                }
                deleteTracesBefore(configurations.getExecutionTracesLimit());
            } else {
                logger.logToSdk(StringDecoder.decode("",
                        (short) (KeyProvider.nextKey() ^ 0xffff896b), (short) (KeyProvider.nextKey() ^ 0xffff8631)) + trace.getName());
            }
            return inserted;
        } else { // no sessions were started so store to cache
            return traceStore.insertTrace(trace);
        }
    }

    @Override
    public void flushTraces() {
        traceCache.deleteLoggedTraces();
        traceStore.flushTraces();
    }
}
