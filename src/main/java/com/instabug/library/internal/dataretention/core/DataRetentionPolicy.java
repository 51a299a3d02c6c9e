package com.instabug.library.internal.dataretention.core;

import androidx.annotation.NonNull;

import java.util.Collection;

/** Decides, over the stores of its source, which data goes: {@link #collect()} gives a {@link CleanupTask} for each. */
public abstract class DataRetentionPolicy {

    @NonNull
    public final RetentionSource retention;

    protected DataRetentionPolicy(@NonNull RetentionSource retention) {
        this.retention = retention;
    }

    @NonNull
    public abstract Collection collect();
}
