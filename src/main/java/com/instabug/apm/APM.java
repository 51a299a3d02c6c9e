package com.instabug.apm;

public final class APM {
    private static volatile boolean enabled;

    private APM() {
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }
}
