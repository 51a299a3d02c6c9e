package com.instabug.library.logging.disklogs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.internal.dataretention.core.RetentionType;
import com.instabug.library.internal.dataretention.files.FileRetentionStore;
import com.instabug.library.internal.dataretention.files.logs.LogsFilePolicy;
import com.instabug.library.internal.dataretention.files.logs.builder.RetentionBuilder;
import com.instabug.library.internal.resolver.LoggingSettingsHolder;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.model.LogState;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.memory.MemoryUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

public class LogFileManager {

    public static final Object LOCK = new Object();

    public WeakReference<Context> contextRef;

    @Nullable
    public File logFile;
    @Nullable
    public File logDirectory;

    public LogFileManager(@NonNull final Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static FileRetentionStore createLogsStorage(@NonNull Context context) {
        File logsDir = DiskUtils.getInstabugLogDirectory(ReflectiveInvoker3.decodeString("",
                (short) (SeedKeyProviderB.getSeedKey() ^ 0xfaa), (short) (SeedKeyProviderB.getSeedKey() ^ 0xf1d)), context, false);
        if (logsDir == null) {
            return null;
        }
        return new RetentionBuilder()
                .build(logsDir.getAbsolutePath(), RetentionType.LOGS, new LogsFilePolicy());
    }

    private synchronized File getLogDirectory() {
        if (logDirectory == null) {
            resolveLogDirectory();
        }
        return logDirectory;
    }

    private File prepareLogFile(@NonNull File directory) throws IOException {
        if (DiskLogFiles.isExceedingMaxSize(directory)) {
            DiskLogFiles.deleteOldestFile(directory);
        }
        return DiskLogFiles.getLatestLogFile(directory);
    }

    /*
     * Returns the current log file, creating a new one when needed.
     * */
    @Nullable
    public synchronized File getLogFile() throws IOException {
        if (logFile != null) {
            final File logDir = getLogDirectory();

            if (DiskLogFiles.isFromToday(logFile)) {
                if (!DiskLogFiles.isExceedingSizeLimit(logFile)) {
                    return logFile;
                } else {
                    logFile = DiskLogFiles.createLogFile(logDir);
                    return logFile;
                }
            }

            if (logDir != null) {
                logFile = prepareLogFile(logDir);
                return logFile;
            }

        } else {
            /*
             * The log file is regenerated here when it is null.
             * */
            resolveLogDirectory();
        }
        return logFile;
    }

    /**
     * Resolves the log directory and the log file in it, unless memory is low
     * or logging is off.
     */

    public void resolveLogDirectory() {
        try {
            if (contextRef == null) {
                return;
            }
            final Context context = contextRef.get();
            if (context == null) {
                return;
            }
            final LogState logState = LoggingSettingsHolder.getInstance().getSettings();

            /*
             * here we need to check if the LogState is null or if LogState is not null but its level is 0
             * to avoid creating the log file.
             *
             * */
            if (MemoryUtils.isLowMemory(context)
                    || logState == null
                    || logState.getLevel() == 0) {
                return;
            }
            short key = (short) (RegisterBank.nextInt() ^ 0xffffba8b);
            short step = (short) (RegisterBank.nextInt() ^ 0xffffca09);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codePoints[count] = decoder.fromValue((count * step ^ key) + decoder.toValue(codePoint));
                count++;
            }
            String directoryName = new String(codePoints, 0, count);
            logDirectory = DiskUtils.getInstabugLogDirectory(directoryName, context, true);
            // logDirectory can still be null
            if (logDirectory != null) {
                logFile = prepareLogFile(logDirectory);
            }
        } catch (IOException e) {
            InstabugSDKLogger.e(StringDecoder.decode("", (short) (SeededRandom.nextInt() ^ 0x63a1),
                            (short) (SeededRandom.nextInt() ^ 0x26cf)),
                    KeyTable.decode("", (short) (SeedKeyProviderB.getSeedKey() ^ 0x37dd)), e);
        }
    }

    public synchronized void deleteLogDirectory() {
        final File logDir = getLogDirectory();
        // check if the directory size exceeds the limit, silently delete the oldest file if its true
        if (DiskLogFiles.isExceedingMaxSize(logDir)) {
            DiskLogFiles.deleteOldestFile(logDirectory);
        }
    }
}
