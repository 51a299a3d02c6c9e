package com.instabug.crash.settings;

public class CrashStateHolder {

    public boolean enabled = false;
    public static CrashStateHolder instance;

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static synchronized CrashStateHolder getInstance() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static void init() {
        instance = new CrashStateHolder();
    }

    public static synchronized void clear() {
        instance = null;
    }

}
