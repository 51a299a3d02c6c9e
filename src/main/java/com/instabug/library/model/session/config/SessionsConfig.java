package com.instabug.library.model.session.config;

import androidx.annotation.NonNull;

/**
 * How the SDK sends its finished sessions: the sync mode (0 off, 1 at once, 2 on the interval, 3 batched),
 * the interval between two syncs in minutes and how many sessions one request carries.
 */
public final class SessionsConfig {

    public static final int SYNC_MODE_OFF = 0;
    public static final int SYNC_MODE_IMMEDIATE = 1;
    public static final int SYNC_MODE_PERIODIC = 2;
    public static final int SYNC_MODE_BATCHED = 3;

    private final int syncIntervalsInMinutes;
    private final int maxSessionsPerRequest;
    private final int syncMode;

    public SessionsConfig(int syncIntervalsInMinutes, int maxSessionsPerRequest, int syncMode) {
        this.syncIntervalsInMinutes = syncIntervalsInMinutes;
        this.maxSessionsPerRequest = maxSessionsPerRequest;
        this.syncMode = syncMode;
    }

    public int getSyncIntervalsInMinutes() {
        return syncIntervalsInMinutes;
    }

    public int getMaxSessionsPerRequest() {
        return maxSessionsPerRequest;
    }

    public int getSyncMode() {
        return syncMode;
    }

    @NonNull
    @Override
    public String toString() {
        return "SessionsConfig{syncIntervalsInMinutes=" + syncIntervalsInMinutes
                + ", maxSessionsPerRequest=" + maxSessionsPerRequest + ", syncMode=" + syncMode + "}";
    }
}
