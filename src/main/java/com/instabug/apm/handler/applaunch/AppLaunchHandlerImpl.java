package com.instabug.apm.handler.applaunch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.handler.applaunch.AppLaunchCacheHandler;
import com.instabug.apm.cache.handler.session.SessionCache2;
import com.instabug.apm.cache.model.LaunchCacheEntry;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;

import java.util.List;

@WorkerThread
public class AppLaunchHandlerImpl implements AppLaunchHandler {

    public final AppLaunchCacheHandler cacheHandler = ServiceLocator.getAppLaunchCacheHandler();
    @Nullable
    public final SessionCache2 sessionHandler = ServiceLocator.getSessionCacheHandler();
    public final ApmConfiguration configurations = ServiceLocator.getApmConfiguration();

    private int insertCacheEntry(String item, long cacheTTL, String launchId) {
        return cacheHandler.updateAppLaunch(item, cacheTTL, launchId);
    }

    @Override
    public long insertAppLaunch(String sessionId, LaunchCacheEntry applaunch) {
        long inserted = cacheHandler.insertAppLaunch(sessionId, applaunch); // returns id or -1 if insert fails

        if (sessionHandler != null) {
            if (inserted != -1)
                sessionHandler.markStarted(sessionId, 1);
        }

        storeAppLaunchMetrics(sessionId, applaunch, inserted);

        return inserted;
    }

    @Nullable
    @Override
    public List getAppLaunches(String sessionId) {
        return cacheHandler.getAppLaunches(sessionId);
    }

    @Override
    public void clearAppLaunches() {
        cacheHandler.clearAll();

        flushSessionHandler();

    }

    private void deleteCacheEntry(long id, @NonNull String launchId) {
        cacheHandler.deleteAppLaunch(id, launchId);
    }

    @Override
    public void updateAppLaunch(LaunchCacheEntry item) {
        cacheHandler.cacheAppLaunch(item);
    }

    private void storeAppLaunchMetrics(String sessionId, LaunchCacheEntry applaunch, long inserted) {
        String launchId = applaunch.getType();
        if (inserted != -1 && launchId != null) {

            linkSessionToLaunch(sessionId, launchId);

            long limit = configurations.getAppLaunchLimit(launchId);
            deleteCacheEntry(limit, launchId);
        }
    }

    private void linkSessionToLaunch(@NonNull String sessionId, @NonNull String launchId) {
        if (sessionHandler == null)
            return;

        long limit = configurations.getAppLaunchSessionLimit(launchId);
        int updated = insertCacheEntry(sessionId, limit, launchId);

        if (updated > 0)
            sessionHandler.setEndTime(sessionId, updated);
    }

    @Override
    public void markAppLaunchEnded(@NonNull String launchId, boolean didSessionEnd) {
        cacheHandler.deleteAppLaunches(launchId);

        if (!didSessionEnd) {
            return;
        }

        flushSessionHandler();
    }


    private void flushSessionHandler() {
       if (sessionHandler != null) {
           sessionHandler.clearCrashed();
       }
    }
}
