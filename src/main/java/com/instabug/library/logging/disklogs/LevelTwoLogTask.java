package com.instabug.library.logging.disklogs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;

public class LevelTwoLogTask implements Runnable {
    public final long timestamp;
    @Nullable
    public final String details;
    @NonNull
    public final String message;
    @NonNull
    public final String logTag;
    @NonNull
    public final DiskLogsManager manager;

    public LevelTwoLogTask(@NonNull final DiskLogsManager manager,
                           @NonNull final String message,
                           @NonNull final String logTag,
                           @Nullable final String details, final long timestamp) {
        this.manager = manager;
        this.message = message;
        this.logTag = logTag;
        this.details = details;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        if (InstabugStateProvider.getInstance().getState() == InstabugState.DISABLED) {
            return;
        }
        com.instabug.library.model.LoggingSettings currentSessionCache = DiskLogsManager.getResolver(manager).getLoggingSettings();
        if (currentSessionCache != null && currentSessionCache.getLevel() == 2 && DiskLogsManager.getWriter(this.manager) != null) {
            DiskLogsManager.getWriter(this.manager).appendLog(this.message, this.logTag, this.details, this.timestamp);
        }
    }
}
