package com.instabug.library.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's disk logging settings as the features response gives them (kept as JSON under the model's own
 * property names): the logging level (0 off, 2 verbose), the buffer and its flush rate, the write interval,
 * the message and file size limits, and whether the kept logs are to be cleared.
 */
public class LogState {

    private int level;
    private int bufferSize = 10000;
    private long bufferFlushRate = 10000L;
    private long maxWriteSleepDurationInMS = 2000L;
    private long maxAllowedLogMessageLength = 4096L;
    private long maxSize = 20000L;
    private long sizeLimit = 5000L;
    private boolean needToCheckForLowDisk;
    private boolean clearLogs;
    private volatile boolean sdkVersionChanged;
    private volatile boolean changed;

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return level != 0;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public long getBufferFlushRate() {
        return bufferFlushRate;
    }

    public long getMaxWriteSleepDurationInMS() {
        return maxWriteSleepDurationInMS;
    }

    public long getMaxAllowedLogMessageLength() {
        return maxAllowedLogMessageLength;
    }

    public long maxSize() {
        return maxSize;
    }

    public long sizeLimit() {
        return sizeLimit;
    }

    public boolean needToCheckForLowDisk() {
        return needToCheckForLowDisk;
    }

    /**
     * Whether the kept logs are to be cleared: the settings say so, or the SDK's version changed.
     */
    public boolean shouldClearLogs() {
        return clearLogs || sdkVersionChanged;
    }

    public void setSdkVersionChanged(boolean sdkVersionChanged) {
        this.sdkVersionChanged = sdkVersionChanged;
    }

    /**
     * Whether logging was turned on or off by these settings.
     */
    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void loadFromJson(@NonNull JSONObject json) {
        level = json.optInt("level", level);
        bufferSize = json.optInt("bufferSize", bufferSize);
        bufferFlushRate = json.optLong("bufferFlushRate", bufferFlushRate);
        maxWriteSleepDurationInMS = json.optLong("maxWriteSleepDurationInMS", maxWriteSleepDurationInMS);
        maxAllowedLogMessageLength = json.optLong("maxAllowedLogMessageLength", maxAllowedLogMessageLength);
        maxSize = json.optLong("maxSize", maxSize);
        sizeLimit = json.optLong("sizeLimit", sizeLimit);
        needToCheckForLowDisk = json.optBoolean("needToCheckForLowDisk", needToCheckForLowDisk);
        clearLogs = json.optBoolean("clearLogs", clearLogs);
    }

    public void fromJson(@Nullable String json) throws JSONException {
        if (json != null) {
            loadFromJson(new JSONObject(json));
        }
    }
}
