package io.fabric.sdk.android.services.concurrency;

/** How soon a task should run relative to others. */
public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
