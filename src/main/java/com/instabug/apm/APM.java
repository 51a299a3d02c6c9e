package com.instabug.apm;

public final class APM {

    private APM() {
    }

    /**
     * Turns the APM on (its session, lifecycle callbacks, UI traces and sync start) or off (they stop).
     */
    public static void setEnabled(boolean isEnabled) {
        APMImplementationProviderDelegate.instance().setEnabled(isEnabled);
    }
}
