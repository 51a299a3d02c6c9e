package com.instabug.apm.cache.handler.networklog;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.instabug.library.model.common.Session;

public interface NetworkLogSessionMigrator {

    @WorkerThread
    void migrateSession(@NonNull Session oldSession, @NonNull Session currentSession);
}
