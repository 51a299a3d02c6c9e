package com.instabug.apm.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.handler.applaunch.AppLaunchCacheHandler;
import com.instabug.apm.networking.mapping.applaunch.AppLaunchJsonMapper;
import com.instabug.apm.networking.mapping.applaunch.AppLaunchMapper;
import com.instabug.apm.networking.mapping.fragment_span.FragmentSpanJsonMapper;
import com.instabug.apm.networking.mapping.fragment_span.FragmentSpanMapper;
import com.instabug.apm.networking.mapping.networklog.NetworkLogJsonMapper;
import com.instabug.apm.networking.mapping.networklog.NetworkLogMapper;
import com.instabug.apm.networking.mapping.sessions.SessionMapper2;
import com.instabug.apm.networking.mapping.sessions.SessionSubMapper;
import com.instabug.apm.util.DataCollectionChecker;
import com.instabug.apm.util.debug.DebugChecker;
import com.instabug.library.tokenmapping.TokenMappingServiceLocator;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTraceCacheHandler;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTraceDbCache;
import com.instabug.apm.cache.handler.executiontraces.ExecutionTraceStore;
import com.instabug.apm.cache.handler.experiment.ExperimentCacheHandler;
import com.instabug.apm.cache.handler.experiment.mapping.StringListMapper;
import com.instabug.apm.cache.handler.networklog.NetworkLogCache;
import com.instabug.apm.cache.handler.networklog.NetworkLogDbCache;
import com.instabug.apm.cache.handler.networklog.NetworkLogWriter;
import com.instabug.apm.cache.handler.networklog.SqliteNetworkLogHandler;
import com.instabug.apm.cache.handler.session.SessionCache;
import com.instabug.apm.cache.handler.session.SessionCache2;
import com.instabug.apm.cache.handler.session.SessionCacheHandler;
import com.instabug.apm.cache.handler.session.SqliteSessionCache;
import com.instabug.apm.cache.handler.uitrace.UiTraceCacheHandler;
import com.instabug.apm.cache.handler.uitrace.UiTraceQuery;
import com.instabug.apm.cache.handler.uitrace.UiTraceStore;
import com.instabug.apm.cache.handler.uitrace.UiTraceStoreImpl;
import com.instabug.apm.common.concurrent.NamedExecutorService;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.configuration.ApmConfigurationPrefs;
import com.instabug.apm.configuration.ApmSettings;
import com.instabug.apm.configuration.FlagStore;
import com.instabug.apm.configuration.PersistingPropertyFactory;
import com.instabug.apm.configuration.PreferencesPropertyFactory;
import com.instabug.apm.configuration.PropertyFactory;
import com.instabug.apm.configuration.SharedPreferencesPropertyFactory;
import com.instabug.apm.networkinterception.configuration.NetworkInterceptionConfig;
import com.instabug.apm.networkinterception.configuration.NetworkInterceptionSettings;
import com.instabug.apm.networkinterception.repository.NetworkLogHolder;
import com.instabug.apm.networkinterception.repository.NetworkLogRepository;
import com.instabug.apm.configuration.ValueCache;
import com.instabug.apm.fragment.FragmentListener;
import com.instabug.apm.fragment.FragmentMetricsTracker;
import com.instabug.apm.cache.handler.fragments.FragmentCacheHandler;
import com.instabug.apm.cache.handler.fragments.FragmentDbHandler;
import com.instabug.apm.handler.applaunch.AppLaunchHandler;
import com.instabug.apm.handler.applaunch.AppLaunchHandlerImpl;
import com.instabug.apm.handler.executiontraces.ExecutionTraceHandler;
import com.instabug.apm.handler.fragment.FragmentHandler;
import com.instabug.apm.handler.fragment.FragmentHandlerImpl;
import com.instabug.apm.handler.executiontraces.ExecutionTraceHandlerImpl;
import com.instabug.apm.handler.experiment.ExperimentHandler;
import com.instabug.apm.handler.experiment.ExperimentHandlerImpl;
import com.instabug.apm.handler.networklog.NetworkLogHandler;
import com.instabug.apm.handler.networklog.NetworkLogHandlerImpl;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.handler.uitrace.ActivityLifecycleHandler;
import com.instabug.apm.handler.uitrace.FrameTimeListener;
import com.instabug.apm.uitrace.FrameMonitor;
import com.instabug.apm.uitrace.activitycallbacks.CompositeActivityCallbacks;
import com.instabug.apm.handler.session.SessionHandlerImpl;
import com.instabug.apm.handler.session.SessionListenerRegistry;
import com.instabug.apm.handler.session.SessionListenerRegistryImpl;
import com.instabug.apm.handler.uitrace.automatictraces.AutomaticTracesHandler;
import com.instabug.apm.handler.uitrace.automatictraces.AutomaticTracesListener;
import com.instabug.apm.handler.uitrace.uihang.UiHangMonitor;
import com.instabug.apm.handler.uitrace.uihang.UiHangTracker;
import com.instabug.apm.handler.uitrace.uiloading.Api29UiLoadingAssembler;
import com.instabug.apm.handler.uitrace.uiloading.LegacyUiLoadingAssembler;
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingTracker;
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingTrackerImpl;
import com.instabug.apm.lifecycle.LifecycleData;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.networking.handler.AppLaunchRequestSender;
import com.instabug.apm.networking.handler.AppLaunchRequestSenderImpl;
import com.instabug.apm.util.device.DeviceInfoProvider;
import com.instabug.apm.util.powermanagement.BatteryLevelReceiver;
import com.instabug.apm.util.powermanagement.PowerSaveModeReceiver;
import com.instabug.library.Instabug;
import com.instabug.library.SpanIDProvider;
import com.instabug.library.model.common.Session;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.LimitConstraintApplier;
import com.instabug.library.util.threading.MainThreadExecutor;
import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.Executor;

public final class ServiceLocator {

    private static final String PREFERENCES_NAME = "apm";

    private static final Object LOCK = new Object();

    private static boolean initialized;
    @Nullable
    private static ApmConfigurationPrefs configurationPrefs;
    @Nullable
    private static LimitConstraintApplier constraintApplier;
    @Nullable
    private static FlagStore flagStore;
    @Nullable
    private static InternalLogger internalLogger;
    @Nullable
    private static SessionHandler sessionHandler;
    @Nullable
    private static SessionCache sessionCache;
    @Nullable
    private static SessionCache2 sessionCache2;
    @Nullable
    private static SessionListenerRegistry sessionListenerRegistry;
    @Nullable
    private static ExceptionHandler exceptionHandler;
    @Nullable
    private static NetworkLogHandler networkLogHandler;
    @Nullable
    private static NetworkLogWriter networkLogWriter;
    @Nullable
    private static NetworkLogCache networkLogCache;
    @Nullable
    private static ExecutionTraceHandler executionTraceHandler;
    @Nullable
    private static ExecutionTraceStore executionTraceStore;
    @Nullable
    private static ExecutionTraceCacheHandler executionTraceCacheHandler;
    @Nullable
    private static UiTraceCacheHandler uiTraceCacheHandler;
    @Nullable
    private static UiTraceStore uiTraceStore;
    @Nullable
    private static AppLaunchHandler appLaunchHandler;
    @Nullable
    private static AppLaunchRequestSender appLaunchRequestSender;

    private static AppLaunchCacheHandler appLaunchCacheHandler;

    private static SessionMapper2 sessionMapper;
    @Nullable
    private static ExperimentHandler experimentHandler;
    @Nullable
    private static AutomaticTracesListener automaticTracesListener;
    @Nullable
    private static CompositeActivityCallbacks activityCallbacks;
    @Nullable
    private static UiHangTracker uiHangTracker;
    @Nullable
    private static FragmentListener fragmentListener;

    private static FragmentHandler fragmentHandler;
    @Nullable
    private static LifecycleData lifecycleData;
    @Nullable
    private static NetworkManager networkManager;
    @Nullable
    private static Executor uiExecutor;
    @Nullable
    private static DeviceInfoProvider deviceInfoProvider;
    @Nullable
    private static NetworkInterceptionConfig networkInterceptionConfig;
    @Nullable
    private static NetworkLogRepository networkLogRepository;

    private ServiceLocator() {
    }

    public static Object getLockClass() {
        return LOCK;
    }

    public static Object lockClass() {
        return LOCK;
    }

    public static Object getManagerClass() {
        return LOCK;
    }

    public static synchronized void ensureInitialized() {
        if (initialized) return;
        Context context = getContext();
        if (context != null) {
            DatabaseManager.init(context);
            initialized = true;
        }
    }

    @Nullable
    public static Context getContext() {
        return Instabug.getApplicationContext();
    }

    @Nullable
    public static SharedPreferences getSharedPreferences() {
        Context context = getContext();
        return context == null ? null : context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The features' stored settings over the APM's preferences: a set value is persisted. */
    @Nullable
    public static PropertyFactory propertyFactory() {
        SharedPreferences preferences = getSharedPreferences();
        return preferences == null ? null : new PersistingPropertyFactory(preferences);
    }

    /** The features' settings over the APM's preferences, read and written as plain preference properties. */
    @Nullable
    public static PropertyFactory secondaryPropertyFactory() {
        SharedPreferences preferences = getSharedPreferences();
        return preferences == null ? null : new SharedPreferencesPropertyFactory(preferences);
    }

    @Nullable
    public static DatabaseManager getDatabaseManager() {
        ensureInitialized();
        try {
            return DatabaseManager.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    @Nullable
    public static DatabaseManager databaseManager() {
        return getDatabaseManager();
    }

    public static synchronized LimitConstraintApplier constraintApplier() {
        if (constraintApplier == null) {
            constraintApplier = new LimitConstraintApplier();
        }
        return constraintApplier;
    }

    public static synchronized FlagStore getFlagStore() {
        if (flagStore == null) {
            flagStore = new ValueCache();
        }
        return flagStore;
    }

    private static synchronized ApmConfigurationPrefs getConfigurationPrefs() {
        if (configurationPrefs == null) {
            configurationPrefs = new ApmConfigurationPrefs(constraintApplier(), InterceptorsServiceLocator.getNetworkInterceptionConfigurationProvider());
        }
        return configurationPrefs;
    }

    public static ApmConfiguration getApmConfiguration() {
        return getConfigurationPrefs();
    }

    public static ApmSettings getApmSettings() {
        return getConfigurationPrefs();
    }

    public static ApmConfiguration apmConfiguration() {
        return getApmConfiguration();
    }

    public static ApmConfiguration getConfiguration() {
        return getApmConfiguration();
    }

    public static ApmConfiguration getApmConfigurationProvider() {
        return getApmConfiguration();
    }

    public static synchronized InternalLogger getApmLogger() {
        if (internalLogger == null) {
            internalLogger = new InternalLogger(getApmConfiguration());
        }
        return internalLogger;
    }

    public static InternalLogger apmLogger() {
        return getApmLogger();
    }

    public static InternalLogger getLogger() {
        return getApmLogger();
    }

    public static InternalLogger getInternalLogger() {
        return getApmLogger();
    }

    public static InternalLogger internalLogger() {
        return getApmLogger();
    }

    private static synchronized ExceptionHandler getExceptionHandler() {
        if (exceptionHandler == null) {
            exceptionHandler = new ExceptionHandler();
        }
        return exceptionHandler;
    }

    public static synchronized SessionCache getSessionCache() {
        if (sessionCache == null) {
            sessionCache = new SessionCacheHandler(getExceptionHandler(), getApmLogger());
        }
        return sessionCache;
    }

    public static synchronized SessionCache2 getSessionCacheHandler() {
        if (sessionCache2 == null) {
            sessionCache2 = new SqliteSessionCache();
        }
        return sessionCache2;
    }

    public static synchronized SessionHandler getSessionHandler() {
        if (sessionHandler == null) {
            ApmConfigurationPrefs prefs = getConfigurationPrefs();
            sessionHandler = new SessionHandlerImpl(prefs, prefs, getSessionCache(), getExceptionHandler(), getApmLogger());
        }
        return sessionHandler;
    }

    public static SessionHandler sessionManager() {
        return getSessionHandler();
    }

    public static synchronized SessionListenerRegistry getSessionListenerRegistry() {
        if (sessionListenerRegistry == null) {
            sessionListenerRegistry = new SessionListenerRegistryImpl();
        }
        return sessionListenerRegistry;
    }

    public static Executor getSessionExecutor() {
        return PoolProvider.getSessionExecutor();
    }

    public static Executor getSessionRecordExecutor() {
        return PoolProvider.getSessionExecutor();
    }

    public static Executor getBackgroundExecutor() {
        return PoolProvider.getInstance().getIOExecutor();
    }

    public static Executor getExecutor() {
        return PoolProvider.getInstance().getIOExecutor();
    }

    public static Executor getExecutor(String name) {
        return PoolProvider.getSingleThreadExecutor(name);
    }

    public static Executor getSingleThreadExecutor(String name) {
        return PoolProvider.getSingleThreadExecutor(name);
    }

    public static Executor getNamedExecutor(String name) {
        return new NamedExecutorService(name, PoolProvider.getInstance().getOrderedExecutor());
    }

    public static synchronized Executor getUiExecutor() {
        if (uiExecutor == null) {
            uiExecutor = new MainThreadExecutor();
        }
        return uiExecutor;
    }

    public static synchronized NetworkManager getNetworkManager() {
        if (networkManager == null) {
            networkManager = new NetworkManager();
        }
        return networkManager;
    }

    public static synchronized NetworkLogWriter getNetworkLogWriter() {
        if (networkLogWriter == null) {
            networkLogWriter = new NetworkLogDbCache();
        }
        return networkLogWriter;
    }

    public static synchronized NetworkLogCache getNetworkLogCache() {
        if (networkLogCache == null) {
            networkLogCache = new SqliteNetworkLogHandler(getDatabaseManager());
        }
        return networkLogCache;
    }

    public static synchronized NetworkLogHandler getNetworkLogHandler() {
        if (networkLogHandler == null) {
            networkLogHandler = new NetworkLogHandlerImpl();
        }
        return networkLogHandler;
    }

    public static synchronized ExecutionTraceStore getExecutionTraceStore() {
        if (executionTraceStore == null) {
            executionTraceStore = new ExecutionTraceDbCache();
        }
        return executionTraceStore;
    }

    public static synchronized ExecutionTraceCacheHandler getExecutionTraceCacheHandler() {
        if (executionTraceCacheHandler == null) {
            executionTraceCacheHandler = new ExecutionTraceCacheHandler(getDatabaseManager(), getApmLogger());
        }
        return executionTraceCacheHandler;
    }

    public static synchronized ExecutionTraceHandler getExecutionTraceHandler() {
        if (executionTraceHandler == null) {
            executionTraceHandler = new ExecutionTraceHandlerImpl();
        }
        return executionTraceHandler;
    }

    private static synchronized UiTraceCacheHandler getUiTraceCacheHandlerInstance() {
        if (uiTraceCacheHandler == null) {
            uiTraceCacheHandler = new UiTraceCacheHandler();
        }
        return uiTraceCacheHandler;
    }

    public static UiTraceCacheHandler getCacheHandler() {
        return getUiTraceCacheHandlerInstance();
    }

    public static UiTraceQuery getUiTraceQuery() {
        return getUiTraceCacheHandlerInstance();
    }

    public static UiTraceQuery getUiTraceHandler() {
        return getUiTraceCacheHandlerInstance();
    }

    public static UiTraceQuery getUiTraceCache() {
        return getUiTraceCacheHandlerInstance();
    }

    public static synchronized UiTraceStore getUiTraceStore() {
        if (uiTraceStore == null) {
            uiTraceStore = new UiTraceStoreImpl();
        }
        return uiTraceStore;
    }

    public static synchronized AppLaunchHandler getAppLaunchHandler() {
        if (appLaunchHandler == null) {
            appLaunchHandler = new AppLaunchHandlerImpl();
        }
        return appLaunchHandler;
    }

    public static AppLaunchHandler appLaunchHandler() {
        return getAppLaunchHandler();
    }

    public static synchronized AppLaunchCacheHandler getAppLaunchCacheHandler() {
        if (appLaunchCacheHandler == null) {
            appLaunchCacheHandler = new com.instabug.apm.cache.handler.applaunch.b_2();
        }
        return appLaunchCacheHandler;
    }

    public static AppLaunchMapper getAppLaunchMapper() {
        return new AppLaunchJsonMapper();
    }

    public static NetworkLogMapper getNetworkLogMapper() {
        return new NetworkLogJsonMapper();
    }

    public static FragmentSpanMapper getFragmentSpanMapper() {
        return new FragmentSpanJsonMapper();
    }

    public static synchronized SessionMapper2 getSessionMapper() {
        if (sessionMapper == null) {
            // the features that add their own parts to a session's report object register none yet
            sessionMapper = new com.instabug.apm.networking.mapping.sessions.c(() -> new SessionSubMapper[0]);
        }
        return sessionMapper;
    }

    /** Data is collected while the SDK is built and enabled. */
    public static DataCollectionChecker getDataCollectionChecker() {
        return () -> Instabug.isBuilt() && Instabug.isEnabled();
    }

    public static DebugChecker getDebugChecker() {
        return new com.instabug.apm.util.debug.b();
    }

    /** The app token that reports are sent under when the app's token is mapped to another one. */
    @Nullable
    public static String getReportedToken() {
        return TokenMappingServiceLocator.getTokenMappingConfigs().getMappedAppToken();
    }

    public static synchronized AppLaunchRequestSender getAppLaunchRequestSender() {
        if (appLaunchRequestSender == null) {
            appLaunchRequestSender = new AppLaunchRequestSenderImpl();
        }
        return appLaunchRequestSender;
    }

    @Nullable
    public static synchronized ExperimentHandler getExperimentHandler() {
        if (experimentHandler == null) {
            DatabaseManager databaseManager = getDatabaseManager();
            if (databaseManager == null) return null;
            experimentHandler = new ExperimentHandlerImpl(
                    new ExperimentCacheHandler(databaseManager, getApmLogger(), StringListMapper.create()),
                    getSessionCacheHandler(), getApmConfiguration(), getApmLogger());
        }
        return experimentHandler;
    }

    @Nullable
    public static synchronized AutomaticTracesListener getAutomaticTracesListener() {
        if (automaticTracesListener == null) {
            Context context = getContext();
            if (context == null) return null;
            automaticTracesListener = new AutomaticTracesHandler(new BatteryLevelReceiver(context), new PowerSaveModeReceiver(context));
        }
        return automaticTracesListener;
    }

    /**
     * The activity callbacks that the UI trace handler tells of activity starts and visibility changes.
     */
    public static synchronized ActivityLifecycleHandler getActivityLifecycleHandler() {
        return getActivityCallbacks();
    }

    /**
     * The APM's one registry of activity callbacks (the screen loading handlers register with it).
     */
    public static synchronized CompositeActivityCallbacks getActivityCallbacks() {
        if (activityCallbacks == null) {
            activityCallbacks = new CompositeActivityCallbacks();
        }
        return activityCallbacks;
    }

    /**
     * The network interception settings, kept in the APM's preferences (none before the SDK has a context).
     */
    @Nullable
    public static synchronized NetworkInterceptionConfig getNetworkInterceptionConfiguration() {
        if (networkInterceptionConfig == null) {
            SharedPreferences preferences = getSharedPreferences();
            if (preferences == null) return null;
            networkInterceptionConfig = new NetworkInterceptionSettings(getApmConfiguration(), new PreferencesPropertyFactory(preferences));
        }
        return networkInterceptionConfig;
    }

    /**
     * Where the network logs' listener and the app's asynchronous sanitizer are held.
     */
    public static synchronized NetworkLogRepository getNetworkLogRepository() {
        if (networkLogRepository == null) {
            networkLogRepository = new NetworkLogHolder();
        }
        return networkLogRepository;
    }

    public static synchronized UiHangTracker getUiHangTracker() {
        if (uiHangTracker == null) {
            uiHangTracker = new UiHangMonitor();
        }
        return uiHangTracker;
    }

    public static UiLoadingTracker getUiLoadingTracker() {
        return new UiLoadingTrackerImpl(
                Build.VERSION.SDK_INT >= 29 ? new Api29UiLoadingAssembler() : new LegacyUiLoadingAssembler(),
                getApmLogger());
    }

    public static synchronized DeviceInfoProvider getDeviceInfoProvider() {
        if (deviceInfoProvider == null) {
            deviceInfoProvider = new com.instabug.apm.util.device.b();
        }
        return deviceInfoProvider;
    }

    @Nullable
    public static synchronized FragmentHandler getFragmentHandler() {
        if (fragmentHandler == null) {
            DatabaseManager databaseManager = getDatabaseManager();
            if (databaseManager == null) return null;
            fragmentHandler = new FragmentHandlerImpl(
                    new FragmentDbHandler(getApmLogger(), databaseManager, getSpanIdProvider()),
                    new FragmentCacheHandler(), getApmConfiguration());
        }
        return fragmentHandler;
    }

    @Nullable
    public static FragmentHandler provideFragmentHandler() {
        return getFragmentHandler();
    }

    public static SpanIDProvider getSpanIdProvider() {
        return () -> {
            Session session = getSessionHandler().getCurrentSession();
            return session != null ? session.getId() : "";
        };
    }

    public static FrameMonitor createFrameMonitor(FrameTimeListener listener, int option) {
        return new FrameMonitor(listener, option);
    }

    public static synchronized FragmentListener getFragmentListener() {
        if (fragmentListener == null) {
            fragmentListener = new FragmentMetricsTracker();
        }
        return fragmentListener;
    }

    public static synchronized LifecycleData lifecycleData() {
        if (lifecycleData == null) {
            lifecycleData = new LifecycleData();
        }
        return lifecycleData;
    }
}
