package com.instabug.library.logging.disklogs;

import androidx.annotation.Nullable;

import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;

public class ConditionalLogTask implements Runnable {
    @Nullable
    public final String details;
    public final long timestamp;
    @androidx.annotation.NonNull
    public final DiskLogsManager manager;
    @androidx.annotation.NonNull
    public final String logTag;
    @androidx.annotation.NonNull
    public final String message;

    public ConditionalLogTask(@androidx.annotation.NonNull final DiskLogsManager manager,
                              @androidx.annotation.NonNull final String message,
                              @androidx.annotation.NonNull final String logTag,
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
        com.instabug.library.model.LoggingSettings c = DiskLogsManager.getResolver(this.manager).getLoggingSettings();
        if (c != null && c.getLevel() != 0) {
            if (DiskLogsManager.getWriter(this.manager) != null) {
                DiskLogsManager.getWriter(this.manager).appendLog(this.message, this.logTag, this.details, this.timestamp);
            }
        }
    }
}
