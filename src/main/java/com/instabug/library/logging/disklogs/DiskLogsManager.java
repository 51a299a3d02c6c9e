package com.instabug.library.logging.disklogs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.internal.resolver.LoggingSettingsHolder;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.model.LogEntry;
import com.instabug.library.model.LogState;

import java.util.concurrent.Executor;

public final class DiskLogsManager {

    public final LogWriter diskOperator;

    @NonNull
    public Executor executor;
    @NonNull
    public LoggingSettingsHolder resolver;
    @Nullable
    public DiskLogWriter logsWriter;

    public DiskLogsManager() {
        executor = CoreServiceLocator.getLogsFileExecutor();
        logsWriter = new DiskLogWriter();
        resolver = LoggingSettingsHolder.getInstance();
        diskOperator = CoreServiceLocator.getFileDiskOperator();
    }

    public void onLogStateChanged(LogState logState) {
        if (logState.getLevel() == 0) {
            if (logsWriter != null) {
                logsWriter.interrupt();
                logsWriter = null;
            }
            diskOperator.clear();
        } else if (logsWriter == null) {
            if (Instabug.getApplicationContext() != null) {
                logsWriter = new DiskLogWriter();
            }
        }

        if (logState.shouldClearLogs()) {
            diskOperator.clear();
        }
    }

    /**
     * This writes a message into logs file.
     */
    public void writeLog(final String tag, @NonNull final String log,
                         @NonNull final String logLevel, final long timestamp) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (InstabugStateProvider.getInstance().getState() != InstabugState.DISABLED) {
                    LogState logState = resolver.getSettings();
                    if (logState != null && logState.getLevel() != 0
                            && logsWriter != null) {
                        logsWriter.addLogEntry(tag, log, logLevel, timestamp);
                    }

                }
            }
        });
    }

    /**
     * This writes a message into logs file only if the logging level is 2.
     */
    public void writeLogIfVerbose(final String tag, @NonNull final String log,
                                  @NonNull final String logLevel, final long timestamp) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (InstabugStateProvider.getInstance().getState() != InstabugState.DISABLED) {
                    LogState logState = resolver.getSettings();
                    if (logState != null && logState.getLevel() == 2
                            && logsWriter != null) {
                        logsWriter.addLogEntry(tag, log, logLevel, timestamp);
                    }

                }
            }
        });
    }

    /**
     * Passes the elapsed timestamp to the logs writer.
     *
     * @param elapsedTimeStamp The elapsed timestamp.
     */
    public void trimLogsBefore(final long elapsedTimeStamp) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (InstabugStateProvider.getInstance().getState() != InstabugState.DISABLED) {
                    LogState logState = resolver.getSettings();
                    if (logState != null && logState.getLevel() != 0
                            && logsWriter != null) {
                        logsWriter.logElapsed(elapsedTimeStamp);
                    }
                }
            }
        });
    }

    /**
     * Appends a log entry to the logs file.
     *
     * @param logEntry the entry to append
     */
    public void addLogEntry(final LogEntry logEntry) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (InstabugStateProvider.getInstance().getState() != InstabugState.DISABLED) {
                    LogState logState = resolver.getSettings();
                    if (logState != null && logState.getLevel() != 0
                            && logsWriter != null) {
                        logsWriter.appendEntry(logEntry);
                    }

                }
            }
        });
    }

    /**
     * Handle core sdk events
     */
    public void onCoreEvent(IBGSdkCoreEvent event) {
        if (event == IBGSdkCoreEvent.SdkVersionChanged.INSTANCE) {
            //Clear logs when sdk version changes.
            LogState state = resolver.getSettings();
            if (state != null) {
                state.setSdkVersionChanged(true);
            }
            diskOperator.clear();
        }
    }
}
