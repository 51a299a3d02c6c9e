package com.instabug.apm.cache.handler.executiontraces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.apm.cache.handler.session.SessionCache2;
import com.instabug.apm.cache.model.ExecutionTrace;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.library.model.common.Session;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class ExecutionTracesSessionHandler implements ExecutionTracesSessionMigrator {

    @NonNull
    public final ExecutionTraceHandler traceQuery;
    
    @NonNull
    public final ApmConfiguration configuration;
    
    @NonNull
    public final ExecutionTraceStore traceCache;
    
    @Nullable
    public final SessionCache2 sessionCache;

    public ExecutionTracesSessionHandler(
            @NonNull ExecutionTraceStore traceCache,
            @NonNull ExecutionTraceHandler traceQuery,
            @NonNull ApmConfiguration configuration,
            @NonNull Executor userTraceExecutor,
            @Nullable SessionCache2 sessionCache
    ) {
        this.traceCache = traceCache;
        this.traceQuery = traceQuery;
        this.configuration = configuration;
        this.sessionCache = sessionCache;
    }

    @Override
    public void migrateSession(@NonNull Session oldSession, @NonNull Session currentSession) {
        long fromTimestamp = configuration.getTraceRetentionStart();

        while (true) {
            List traces = getTraces(fromTimestamp);

            if (traces != null) {
                Iterator it = traces.iterator();

                while (it.hasNext()) {
                    ExecutionTrace execTrace = (ExecutionTrace) it.next();
                    if (isEligibleForMigration(execTrace)) {
                        saveTrace(execTrace, currentSession);
                    } else {
                        saveTrace(execTrace, oldSession);
                    }
                }
                deleteTraces(traces);
            }

            if (traces == null) {
                return;
            }
            if (traces.size() <= 0) {
                return;
            }
        }
    }

    @VisibleForTesting
    public void deleteTraces(@NonNull List traces) {
        for (Object trace : traces) {
            traceQuery.deleteTrace(((ExecutionTrace) trace).getId());
        }
    }

    @VisibleForTesting
    public boolean isEligibleForMigration(@NonNull ExecutionTrace trace) {
        return (!trace.isCompleted() && trace.isInForeground()) ||
                (!trace.isCompleted() && !trace.isInForeground());
    }

    @VisibleForTesting
    @Nullable
    public List getTraces(long fromTimestamp) {
        return traceQuery.getTracesSince(fromTimestamp);
    }

    @VisibleForTesting
    public void saveTrace(@NonNull ExecutionTrace trace, @NonNull Session session) {
        if (sessionCache == null) {
            return;
        }
        traceCache.insertTrace(session.getId(), trace);
        sessionCache.markCompleted(session.getId(), 1);
    }
}
