package com.instabug.apm.lifecycle;

import com.instabug.apm.cache.model.LaunchCacheEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves the stored cache entry for a screen in a session.
 */
public interface CacheEntryResolver {

    @Nullable
    LaunchCacheEntry resolveCacheEntry(@NotNull String screenName, @NotNull String sessionId, @NotNull LifecycleData launchData);
}
