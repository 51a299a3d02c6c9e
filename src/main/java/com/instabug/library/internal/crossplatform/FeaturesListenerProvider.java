package com.instabug.library.internal.crossplatform;

import androidx.annotation.Nullable;

/**
 * Holds the cross-platform layer's {@link OnFeaturesUpdatedListener} (see {@link FeaturesListenerHolder}).
 */
public interface FeaturesListenerProvider {
    @Nullable
    OnFeaturesUpdatedListener getListener();

    void setListener(@Nullable OnFeaturesUpdatedListener onFeaturesUpdatedListener);
}
