package com.instabug.library.logging.disklogs;

import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;

public class LogEntryTask implements Runnable {
    @androidx.annotation.NonNull
    public final com.instabug.library.model.LogEntry entry;
    @androidx.annotation.NonNull
    public final DiskLogsManager manager;

    public LogEntryTask(@androidx.annotation.NonNull final DiskLogsManager manager,
                        @androidx.annotation.NonNull final com.instabug.library.model.LogEntry entry) {
        this.manager = manager;
        this.entry = entry;
    }


    @Override
    public void run() {
        if (InstabugStateProvider.getInstance().getState() == InstabugState.DISABLED) {
            return;
        }
        com.instabug.library.model.LoggingSettings c = DiskLogsManager.getResolver(manager).getLoggingSettings();
        if (c != null && c.getLevel() != 0) {
            if (DiskLogsManager.getWriter(this.manager) != null) {
                DiskLogsManager.getWriter(this.manager).appendEntry(this.entry);
            }
        }
    }
}
