package com.instabug.apm.cache.handler.executiontraces;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.instabug.library.model.common.Session;

public interface ExecutionTracesSessionMigrator {

    @WorkerThread
    void migrateSession(@NonNull Session oldSession, @NonNull Session currentSession);
}
