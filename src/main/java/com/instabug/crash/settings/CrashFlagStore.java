package com.instabug.crash.settings;

import android.annotation.SuppressLint;

public class CrashFlagStore {
    public static CrashFlagStore instance;
    public boolean enabled = false;

    public static synchronized CrashFlagStore getInstance() {
        CrashFlagStore crashFlagStore;
        synchronized (CrashFlagStore.class) {
            if (instance == null) {
                init();
            }
            crashFlagStore = instance;
        }
        return crashFlagStore;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static void init() {
        instance = new CrashFlagStore();
    }

    @SuppressLint("ERADICATE_FIELD_NOT_NULLABLE")
    public static synchronized void reset() {
        synchronized (CrashFlagStore.class) {
            instance = null;
        }
    }

    public synchronized boolean isEnabled() {
        return this.enabled;
    }
}
