package com.instabug.library.internal.crossplatform;

import androidx.annotation.Nullable;

/**
 * Thread-safe implementation that contains listener getting and setting interface
 */
public final class FeaturesListenerHolder implements FeaturesListenerProvider {

    public final Object lock = new Object();

    @Nullable
    public OnFeaturesUpdatedListener listener;

    @Nullable
    @Override
    public OnFeaturesUpdatedListener getListener() {
        synchronized (lock) {
            return listener;
        }
    }

    @Override
    public void setListener(@Nullable OnFeaturesUpdatedListener onFeaturesUpdatedListener) {
        synchronized (lock) {
            listener = onFeaturesUpdatedListener;
        }
    }
}
