/*
 * Declares the cache operations for app launch entries grouped by session id: inserting, updating
 * an end time, reading, and deleting one entry, a session's entries or all of them.
 */
package com.instabug.apm.cache.handler.applaunch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.LaunchCacheEntry;

import java.util.List;

public interface AppLaunchHandler {
    int updateAppLaunch(String id, long endTime, String sessionId);

    long insertAppLaunch(String sessionId, LaunchCacheEntry appLaunchEntity);

    void cacheAppLaunch(LaunchCacheEntry appLaunchEntity);

    @Nullable
    List<LaunchCacheEntry> getAppLaunches(String sessionId);

    void deleteAppLaunches(@NonNull String sessionId);

    void deleteAppLaunch(long id, String sessionId);

    void clearAll();
}
