package com.instabug.apm.handler.applaunch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.LaunchCacheEntry;

import java.util.List;

public interface AppLaunchHandler {

    long insertAppLaunch(String sessionId, LaunchCacheEntry applaunch);

    @Nullable
    List getAppLaunches(String sessionId);

    /**
     * Clears the cached app launches.
     */
    void clearAppLaunches();

    void updateAppLaunch(LaunchCacheEntry item);

    void markAppLaunchEnded(@NonNull String sessionId, boolean didSessionEnd);
}
