package sdk.pendo.io.buffer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.logging.PendoLogger;

/**
 * A buffer of event text kept in a file of the app: entries are appended, and the buffer is handed on (its flush
 * callback) once it holds its queue size, when a write asks for it, or when its timer runs out. A buffer whose
 * hidden file name is empty is kept in memory only.
 */
public final class FileCache {

    /** Hands the buffer on; immediate when the caller asked for it at once. */
    public interface FlushCallback {
        void onFlush(boolean immediate);
    }

    private final String fileName;
    private int durationSeconds;
    private int queueSize;
    private float maxStorageBytes;
    private final float trimRatio;
    private final FlushCallback callback;
    private final StringBuilder contents = new StringBuilder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timer = () -> flushNow(false);
    private int entryCount;
    private boolean flushPending;

    public FileCache(String fileName, int durationSeconds, int queueSize, float maxStorageBytes, float trimRatio,
                     FlushCallback callback) {
        this.fileName = fileName;
        this.durationSeconds = durationSeconds;
        this.queueSize = queueSize;
        this.maxStorageBytes = maxStorageBytes;
        this.trimRatio = trimRatio;
        this.callback = callback;
        File file = file();
        if (file != null && file.isFile()) {
            try {
                contents.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                PendoLogger.w(e, e.getMessage());
            }
        }
    }

    private File file() {
        Context context = SdkCore.getAppContext();
        return fileName == null || fileName.isEmpty() || context == null ? null : new File(context.getFilesDir(), fileName);
    }

    public synchronized void configure(int durationSeconds, int queueSize, float maxStorageBytes) {
        this.durationSeconds = durationSeconds;
        this.queueSize = queueSize;
        this.maxStorageBytes = maxStorageBytes;
    }

    /** Appends entries; hands the buffer on at once when asked or when it holds its queue size, else after its duration. */
    public void write(String data, int count, boolean flushNow) {
        boolean full;
        synchronized (this) {
            if (data != null) {
                contents.append(data);
            }
            entryCount += count;
            full = queueSize > 0 && entryCount >= queueSize;
        }
        flush(false);
        if (flushNow || full) {
            flushNow(true);
        } else if (!flushPending) {
            scheduleFlushAfter(durationSeconds);
        }
    }

    /** Writes the buffer to its file. */
    public synchronized void flush(boolean immediate) {
        File file = file();
        if (file == null) {
            return;
        }
        try {
            Files.write(file.toPath(), contents.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            PendoLogger.w(e, e.getMessage());
        }
    }

    /** Hands the buffer on now. */
    public void flushNow(boolean immediate) {
        clearFlushPending();
        callback.onFlush(immediate);
    }

    public synchronized void scheduleFlushAfter(long seconds) {
        handler.removeCallbacks(timer);
        flushPending = true;
        handler.postDelayed(timer, Math.max(0L, seconds) * 1000L);
    }

    public synchronized void clearFlushPending() {
        handler.removeCallbacks(timer);
        flushPending = false;
    }

    /** Takes the buffer's text out of it. */
    public synchronized String readContents() {
        String text = contents.toString();
        clear();
        return text;
    }

    /** The buffer's text, left in it. */
    public synchronized String getContents() {
        return contents.toString();
    }

    public synchronized int getEntryCount() {
        return entryCount;
    }

    public synchronized int getByteCount() {
        return contents.toString().getBytes(StandardCharsets.UTF_8).length;
    }

    /** Cuts the oldest text once the buffer is over its storage size, down to its trim share of that size. */
    public synchronized void trimFile() {
        if (maxStorageBytes <= 0f || getByteCount() <= maxStorageBytes) {
            return;
        }
        int keep = (int) (contents.length() * (maxStorageBytes * trimRatio / getByteCount()));
        contents.delete(0, contents.length() - Math.max(0, keep));
        flush(false);
    }

    public synchronized void clear() {
        contents.setLength(0);
        entryCount = 0;
        flush(false);
    }

    public synchronized void delete() {
        clearFlushPending();
        contents.setLength(0);
        entryCount = 0;
        File file = file();
        if (file != null) {
            file.delete();
        }
    }
}
