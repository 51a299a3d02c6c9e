/*
 * Appends timestamped lines for one session to a ".temp" file named after the session id, reads
 * the whole file back, and deletes it. Each method finds the path through getLogFile, which asks
 * the provider for the directory on every call.
 */
package com.crashlytics.android.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.fabric.sdk.android.Fabric;

/** The log lines of one session, kept in a file beside the session's reports. */
public class LogFileManager {
    public static final String TAG = LogFileManager.class.getSimpleName();

    public interface DirectoryProvider {
        File getLogFileDir();
    }

    public final DirectoryProvider directoryProvider;
    public final String sessionId;

    public LogFileManager(DirectoryProvider directoryProvider, String sessionId) {
        this.directoryProvider = directoryProvider;
        this.sessionId = sessionId;
    }

    public File getLogFile() {
        // For session "abc" the file is "abc.temp" in the directory returned now.
        return new File(directoryProvider.getLogFileDir(), sessionId + ".temp");
    }

    public void writeToLog(long timestamp, String msg) {
        // Append mode keeps earlier lines. The writer closes after each message, and an
        // IOException is logged, not thrown, so callers never learn a line was lost.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(getLogFile(), true), StandardCharsets.UTF_8)) {
            // Timestamp 1000 and msg "hi" write "1000 hi\n".
            writer.write(timestamp + " " + msg + "\n");
        } catch (IOException e) {
            Fabric.getLogger().e(TAG, "", e);
        }
    }

    /** The session's log, or null when nothing was logged. */
    public ByteString c() {
        File file = getLogFile();
        // A missing file gives null, as does a failed read.
        if (!file.exists()) {
            return null;
        }
        try {
            return new ByteString(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            Fabric.getLogger().e(TAG, "", e);
            return null;
        }
    }

    /** Drops the session's log. */
    public void a() {
        // The boolean result of delete is ignored.
        getLogFile().delete();
    }
}
