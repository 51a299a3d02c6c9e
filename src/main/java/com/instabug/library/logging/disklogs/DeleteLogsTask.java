package com.instabug.library.logging.disklogs;

import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;

public class DeleteLogsTask implements Runnable {
    public final long timestamp;
    @androidx.annotation.NonNull
    public final DiskLogsManager manager;

    public DeleteLogsTask(@androidx.annotation.NonNull final DiskLogsManager manager,
                          final long timestamp) {
        this.manager = manager;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        if (InstabugStateProvider.getInstance().getState() == InstabugState.DISABLED) {
            return;
        }
        com.instabug.library.model.LoggingSettings c = DiskLogsManager.getResolver(manager).getLoggingSettings();
        if (c != null && c.getLevel() != 0) {
            if (DiskLogsManager.getWriter(this.manager) != null) {
                DiskLogsManager.getWriter(this.manager).logTimestamp(this.timestamp);
            }
        }
    }
}
