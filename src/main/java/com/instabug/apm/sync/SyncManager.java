package com.instabug.apm.sync;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.apm.cache.handler.session.SessionCache;
import com.instabug.apm.cache.handler.session.SessionCache2;
import com.instabug.apm.cache.handler.uitrace.UiTraceQuery;
import com.instabug.apm.cache.model.CachedSession;
import com.instabug.apm.cache.model.LaunchCacheEntry;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.handler.applaunch.AppLaunchHandler;
import com.instabug.apm.handler.executiontraces.ExecutionTraceHandler;
import com.instabug.apm.handler.experiment.ExperimentHandler;
import com.instabug.apm.handler.fragment.FragmentHandler;
import com.instabug.apm.handler.networklog.NetworkLogHandler;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.networking.handler.AppLaunchRequestSender;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.request.Request;

import java.util.ArrayList;
import java.util.List;

import app.reflect.___7;
import app.reflect.u16du41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u5d8u41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.u90au41f;

public class SyncManager implements SyncController {

    public InternalLogger logger;
    @NonNull
    public NetworkLogHandler networkLogHandler;
    @NonNull
    public ExecutionTraceHandler executionTraceHandler;
    @NonNull
    public UiTraceQuery uiTraceHandler;
    @Nullable
    public FragmentHandler fragmentHandler;

    public ApmConfiguration configuration;
    public SessionHandler sessionHandler;
    @VisibleForTesting
    public boolean hasSynced = false;
    @VisibleForTesting
    public Request.Callbacks requestCallbacks = new SyncCallbacks(this);
    @NonNull
    public AppLaunchRequestSender networkingHandler;
    @Nullable
    public SessionCache2 sessionCacheHandler;
    @NonNull public AppLaunchHandler appLaunchHandler;
    @Nullable
    public ExperimentHandler experimentHandler;

    public SyncManager(){
        logger = ServiceLocator.getInternalLogger();
        configuration = ServiceLocator.getApmConfiguration();
        sessionHandler = ServiceLocator.getSessionHandler();
        sessionCacheHandler = ServiceLocator.getSessionCacheHandler();
        appLaunchHandler = ServiceLocator.getAppLaunchHandler();
        networkLogHandler = ServiceLocator.getNetworkLogHandler();
        executionTraceHandler = ServiceLocator.getExecutionTraceHandler();
        uiTraceHandler = ServiceLocator.getUiTraceHandler();
        networkingHandler = ServiceLocator.getAppLaunchRequestSender();
        experimentHandler = ServiceLocator.getExperimentHandler();
        fragmentHandler = ServiceLocator.getFragmentHandler();
    }


    private long getLimit(String type) {
        return configuration.getLimit(type);
    }

    @Nullable
    private CachedSession loadSession(String latestSessionId) {
        CachedSession nextSession = sessionHandler.findEntryById(latestSessionId);
        if(nextSession != null) {
            enrichSession(nextSession);
        }
        return nextSession;
    }

    private void resetSync() {
        logSyncInfo();
        sessionHandler.deleteSessions(0);
        collectAndSync();
    }

    // Accessors used by SyncCallbacks
    public static InternalLogger getLogger(SyncManager manager) {
        return manager.logger;
    }

    public static SessionHandler getSessionHandler(SyncManager manager) {
        return manager.sessionHandler;
    }

    public static ApmConfiguration getConfiguration(SyncManager manager) {
        return manager.configuration;
    }

    public static void runCollectAndSync(SyncManager manager) {
        manager.collectAndSync();
    }

    public static void handleRateLimit(SyncManager manager, RateLimitedException rateLimited) {
        manager.applyRateLimit(rateLimited);
    }

    private boolean isSyncEnabled() {
        return configuration.isSyncFeatureEnabled() && ServiceLocator.getDataCollectionChecker().isDataCollectionAllowed();
    }

    @Override
    public void syncIfNeeded() {
        if (shouldSync()) {
            syncPendingSessions();
        }
    }

    @Override
    public boolean shouldSync() {
        if (!configuration.isApmEnabled()) {
            return false;
        }

        return (configuration.isAutoSyncEnabled() && isSyncIntervalElapsed())
                && isSyncEnabled();
    }

    private void enrichSession(@Nullable CachedSession cachedSession) {
        if(cachedSession != null) {

            String sessionId = cachedSession.getId();

            if(sessionCacheHandler != null) {
                cachedSession.setSessionEntry(sessionCacheHandler.getSession(sessionId));
            }

            cachedSession.setAppLaunches(appLaunchHandler.getAppLaunches(sessionId));
            cachedSession.setNetworkLogs(networkLogHandler.getLogs(sessionId));
            cachedSession.setExecutionTraces(executionTraceHandler.getTraces(sessionId));
            cachedSession.setUiTraces(uiTraceHandler.getEntries(sessionId));

            if(experimentHandler != null) {
                cachedSession.setExperiments(experimentHandler.getExperiments(sessionId));
            }

            if(fragmentHandler != null) {
                cachedSession.setFragments(fragmentHandler.getFragments(sessionId));
            }
        }
    }

    private void applyRateLimit(RateLimitedException rateLimited) {
        configuration.setSyncTime(rateLimited.getPeriod());
        resetSync();
    }

    private boolean isOverLimit(
            int manualThreadLaunches,
            int mainThreadLaunches,
            int backgroundThreadLaunches,
            int traceCount,
            int experimentCount,
            int fragmentsCount,
            int networkLogsCount,
            int uiTraceCount
    ) {

        if(manualThreadLaunches > getLimit(u5d8u41f.ξ("", (short) (u3bf.ρ() ^ 0xffffc56a), (short) (u3bf.ρ() ^ 0xffffa5b4))))
            return true;

        short s = (short) (u5da.乊() ^ 0x3e52);
        short s1 = (short) (u5da.乊() ^ 0x3491);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i8 = 0;
        while (u44a1.ҁ()) {
            int i9 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i9);
            int щ = u3bdu5d.щ(i9);
            short[] ss = ___7.Ҁ;
            is[i8] = u3bdu5d.П((ss[i8 % ss.length] ^ s + s + i8 * s1) + щ);
            i8++;
        }
        if(mainThreadLaunches > getLimit(new String(is, 0, i8)))
            return true;

        short s2 = (short) (u42du5d7.י() ^ 0x651a);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i9 = 0;
        while (u44a2.ҁ()) {
            int i10 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i10);
            is1[i9] = u3bdu5d.П(s2 + s2 + s2 + i9 + u3bdu5d.щ(i10));
            i9++;
        }
        if(backgroundThreadLaunches > getLimit(new String(is1, 0, i9)))
            return true;
        if(traceCount > configuration.getMaxExecutionTraces())
            return true;
        if(experimentCount > configuration.getMaxExperiments())
            return true;
        if(fragmentsCount > configuration.getMaxFragments())
            return true;
        if(networkLogsCount > configuration.getMaxNetworkLogs())
            return true;
        if(uiTraceCount > configuration.getMaxUiTraces())
            return true;

        return false;
    }

    private void uploadSessions(@NonNull List<CachedSession> sessions) {
        if (!sessions.isEmpty()) {
            hasSynced = true;
            List<String> sessionIds = new ArrayList<>();

            for (CachedSession session : sessions) {
                sessionIds.add(session.getId());
            }

            sessionHandler.saveSessionsLimited(sessionIds, 0);

            if (configuration.isApmEnabled()) {
                short s = (short) (u42du5d7.י() ^ 0x46c6);
                int[] is = new int["".length()];
                u44a u44a1 = new u44a("");
                int i = 0;
                while (u44a1.ҁ()) {
                    int i1 = u44a1.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
                    is[i] = u3bdu5d.П((s ^ i) + u3bdu5d.щ(i1));
                    i++;
                }
                logger.debugWithSdk(new String(is, 0, i));
            }


            if (configuration.isRateLimited()) {
                resetSync();
            } else {
                configuration.setSyncTime(System.currentTimeMillis());
                networkingHandler.send(sessions, requestCallbacks);
            }
        } else if (hasSynced) configuration.setLastCheckTime(System.currentTimeMillis());
    }

    @Override
    public void syncIfNeeded(boolean isEndOfSession) {
        if (isEndOfSession || shouldSync()) {
            syncPendingSessions();
        }
    }

    private boolean isSyncIntervalElapsed() {
        long currentTime = System.currentTimeMillis();
        long previousTime = configuration.getLastSyncTime();
        long sessionSyncInterval = configuration.getSyncInterval() * 1000L; // (in milliseconds)
        return (currentTime - previousTime) >= sessionSyncInterval;
    }

    private void logSyncInfo() {
        short s = (short) (u43fu5d7.___22() ^ 0xffffe6a8);
        short s1 = (short) (u43fu5d7.___22() ^ 0xffffa079);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(u3bdu5d.щ(i1) - (i * s1 ^ s));
            i++;
        }
        logger.debug(String.format(u3c2u41f.Ꭴ("",
                (short) (u43fu5d7.___22() ^ 0xffffd9d3), (short) (u43fu5d7.___22() ^ 0xffffddc5)), new String(is, 0, i)));
    }

    private void collectAndSync() {
        ArrayList<CachedSession> cachedSessions = new ArrayList<>();
        int mainThreadLaunches = 0, backgroundThreadLaunches = 0, manualThreadLaunches = 0, traceCount = 0, experimentCount = 0, fragmentsCount = 0, networkLogsCount = 0, uiTraceCount = 0;
        short s = (short) (u43fu5d7.___22() ^ 0xffff86b1);
        short s1 = (short) (u43fu5d7.___22() ^ 0xffffa6ec);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(s + i + u3bdu5d.щ(i1) + s1);
            i++;
        }
        String latestSessionId = new String(is, 0, i);

        CachedSession nextSession;
        do {

            nextSession = loadSession(latestSessionId);

            if (nextSession != null) {
                String latestLaunchId;

                List<LaunchCacheEntry> appLaunches = nextSession.getAppLaunches();
                if(appLaunches != null) {
                    for (LaunchCacheEntry appLaunch : appLaunches) {
                        String launchType = appLaunch.getType();

                        if (u16du41f.Ҁ("", (short) (u5d9u5d7.___23() ^ 0xfa6)).equals(launchType))
                            backgroundThreadLaunches++;
                        else if (u90au41f.Ǘ("", (short) (u3bfu5d7.亰() ^ 0x36fb)).equals(appLaunch.getType()))
                            mainThreadLaunches++;
                        else
                            manualThreadLaunches++;
                    }
                }

                List executionTraces = nextSession.getExecutionTraces();
                traceCount += executionTraces != null ? executionTraces.size() : 0;

                List experiments = nextSession.getExperiments();
                experimentCount += experiments != null ? experiments.size() : 0;

                List fragmentCacheEntryList = nextSession.getFragments();
                fragmentsCount +=  fragmentCacheEntryList != null ? fragmentCacheEntryList.size() : 0;

                List networkLogEntries = nextSession.getNetworkLogs();
                networkLogsCount +=  networkLogEntries != null ? networkLogEntries.size() : 0;

                List uiTraces = nextSession.getUiTraces();
                uiTraceCount +=  uiTraces != null ? uiTraces.size() : 0;

                if (isOverLimit(manualThreadLaunches, mainThreadLaunches, backgroundThreadLaunches, traceCount, experimentCount, fragmentsCount, networkLogsCount, uiTraceCount))
                    break;

                cachedSessions.add(nextSession);
                latestLaunchId = nextSession.getId();
                latestSessionId = latestLaunchId;
            }
        } while (nextSession != null);

        uploadSessions(cachedSessions);
        short s3 = (short) (u1d4.亰() ^ 0xffffa968);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i9 = 0;
        while (u44a2.ҁ()) {
            int i10 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i10);
            is1[i9] = u3bdu5d.П(u3bdu5d.щ(i10) - (s3 + s3 + i9));
            i9++;
        }
        logger.debugWithSdk(new String(is1, 0, i9) + cachedSessions.size());
    }

    public void syncPendingSessions() {
        List<CachedSession> pendingSessions = sessionHandler.getCachedSessions();

        if (!pendingSessions.isEmpty()) {
            for (CachedSession cachedSession : pendingSessions) {
                enrichSession(cachedSession);
            }
            uploadSessions(pendingSessions);
        } else collectAndSync();
    }
}
