package com.crashlytics.android.core;

/** Whether reports may be handed on yet. */
public interface UploadGate {
    boolean isReady();
}
