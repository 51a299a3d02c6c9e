package com.instabug.library.sessionV3.di

import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.InstabugNetworkJob
import com.instabug.library.core.eventbus.V3SessionSyncResultEventBus
import com.instabug.library.featuresflags.di.FeaturesFlagServiceLocator
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.map.Mapper
import com.instabug.library.networkv2.INetworkManager
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.limitation.RateLimitedFeature
import com.instabug.library.networkv2.limitation.RateLimiter
import com.instabug.library.sessionV3.cache.SessionCacheManager
import com.instabug.library.sessionV3.cache.SessionFeaturesFlagsCacheManager
import com.instabug.library.sessionV3.configurations.IBGSessionCrashesConfigurations
import com.instabug.library.sessionV3.sync.SessionBatchingFilter
import com.instabug.library.util.threading.PoolProvider
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

/**
 * A service locator for dependencies related to session management.
 */
object SessionServiceLocator {

    private val weakReferenceMapLazy = lazy { HashMap<String, WeakReference<*>>() }

    private val ratingDialogEvaluatorLazy = lazy {
        com.instabug.library.sessionV3.ratingDialogDetection.k(
            getSessionExecutor(),
            getSessionProviders(),
            getRatingDialogDetector(),
            getSessionFeatureConfigs(),
            getSessionSettings()
        )
    }

    // the rating dialog detector (g) is the keyboard detector that the evaluator hands each screen to
    private val ratingDialogDetectorLazy = lazy { resolveRatingDetector(this) }
    private val batchingFilterLazy = lazy { com.instabug.library.sessionV3.sync.i(getSessionCacheManager()) }


    /**
     * Non-thread-safe, weakref-backed creation & reuse of RateLimiter
     */
    fun <T : Any> createRateLimiter(sessionLimiter: Function1<RateLimitedFeature?, String?>): RateLimiter<T> {
        val key = RateLimiter::class.java.name
        getWeakReferenceMap()[key]?.get()?.let { existing ->
            @Suppress("UNCHECKED_CAST")
            return existing as RateLimiter<T>
        }
        val feature = RateLimitedFeature.V3_SESSION
        val limiter = RateLimiter<T>(com.instabug.library.networkv2.limitation.RateLimitedFeatureWrapper(feature), sessionLimiter, feature)
        getWeakReferenceMap()[key] = WeakReference<Any?>(limiter)
        return limiter
    }

    fun getSessionProvider(): com.instabug.library.sessionV3.providers.SessionProvider {
        return com.instabug.library.sessionV3.providers.SessionProviderImpl
    }

    @Synchronized
    fun addSessionReplayListener(listener: com.instabug.library.sessionreplay.SessionSyncListener) {
        // session replay's locator is in no file: the listener hears the sessions' sync results directly
        getSyncResultEventBus().subscribe { clear -> listener.syncSessions(clear) }
    }

    /**
     * Resolve the rating dialog detector through the given locator.
     */
    private fun resolveRatingDetector(locator: SessionServiceLocator): com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogDetector {
        return locator.createRatingDetector()
    }

    @JvmStatic
    fun getSessionSyncListener(): com.instabug.library.sessionreplay.SessionSyncListener {
        return com.instabug.library.sessionV3.manager.SessionManager
    }

    /**
     * Event bus for session sync results.
     */
    fun getSyncResultEventBus(): V3SessionSyncResultEventBus {
        return V3SessionSyncResultEventBus
    }

    /**
     * V3 session syncer.
     */
    @JvmStatic
    fun getSessionSyncer(): com.instabug.library.sessionV3.sync.b {
        return com.instabug.library.sessionV3.sync.c.a_4
    }

    /**
     * Session feature configurations.
     */
    @JvmStatic
    fun getSessionConfigurations(): com.instabug.library.sessionV3.configurations.SessionConfigurations {
        return com.instabug.library.sessionV3.configurations.SessionConfigurationsImpl
    }

    fun getDbManager(): IBGDbManager {
        return IBGDbManager.getInstance()
    }

    /**
     * Obtains SharedPreferences from the application context through reflection,
     * or null when no application context is available.
     */
    @Throws(Throwable::class)
    fun getSharedPreferences(): SharedPreferences? {
        return Instabug.getApplicationContext()?.let {
            val preferencesName = ""
            // the reflective call's class and method names are hidden (empty): the direct call they name
            it.getSharedPreferences(preferencesName, 0)
        }
    }

    /**
     * Cache manager for feature flags data.
     * @see SessionFeaturesFlagsCacheManager
     */
    fun getFeatureFlagsCacheManager(): SessionFeaturesFlagsCacheManager {
        return com.instabug.library.sessionV3.cache.SessionFeaturesFlagsCacheManagerImpl(
            FeaturesFlagServiceLocator.getFeatureFlagsManager()
        )
    }

    private fun getWeakReferenceMap(): HashMap<String, WeakReference<*>> {
        return weakReferenceMapLazy.value
    }

    private fun createRatingDetector(): com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogDetector {
        return com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogSessionTracker(
            com.instabug.library.sessionV3.ratingDialogDetection.KeyboardVisibilityDetectorFactory()
        )
    }

    @JvmStatic
    fun getRatingDialogDetector(): com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogDetector {
        return ratingDialogDetectorLazy.value
    }

    /**
     * Plugin manager.
     */
    @JvmStatic
    fun getPluginManager(): com.instabug.library.core.plugin.PluginRegistry {
        return com.instabug.library.core.plugin.PluginRegistryImpl
    }


    /**
     * Network manager for session uploads.
     */
    fun getNetworkManager(): INetworkManager {
        return NetworkManager()
    }

    /**
     * Batching filter to align entries into complete sessions.
     */
    fun getBatchingFilter(): SessionBatchingFilter {
        return batchingFilterLazy.value
    }

    /**
     * Mapper for session data.
     */
    fun getSessionMapper(): Mapper<com.instabug.library.sessionV3.ratingDialogDetection.KeyboardSession?, String?> {
        return com.instabug.library.sessionV3.ratingDialogDetection.KeyboardSessionMapper()
    }

    fun getSessionFeatureConfigs(): com.instabug.library.sessionV3.configurations.FeatureConfigurations {
        return com.instabug.library.sessionV3.configurations.FeatureConfigurationsImpl
    }

    fun getRatingDialogEvaluator(): com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogCallback {
        return ratingDialogEvaluatorLazy.value
    }

    @JvmStatic
    fun getSessionCacheManager(): SessionCacheManager {
        return com.instabug.library.sessionV3.cache.SessionCacheManagerImpl
    }

    @JvmStatic
    fun getSessionSettings(): com.instabug.library.sessionV3.configurations.SessionConfigurations {
        return com.instabug.library.sessionV3.configurations.SessionConfigurationsImpl
    }

    /**
     * Crash-related session configurations.
     * @see IBGSessionCrashesConfigurations
     */
    @JvmStatic
    fun getCrashesConfigurations(): IBGSessionCrashesConfigurations {
        return com.instabug.library.sessionV3.configurations.SessionCrashesStoreLimits
    }

    fun getSessionSyncCoordinator(): com.instabug.library.sessionV3.sync.j {
        return com.instabug.library.sessionV3.sync.j.a_4
    }

    @JvmStatic
    fun getSessionProviders(): com.instabug.library.sessionV3.providers.SessionProvider {
        return com.instabug.library.sessionV3.providers.SessionProviderImpl
    }

    fun getSessionExecutor(): Executor {
        return PoolProvider.getSessionExecutor()
    }

    fun getSessionSyncPolicy(): com.instabug.library.sessionV3.sync.d {
        return com.instabug.library.sessionV3.sync.e.a
    }

    /**
     * Returns whether Session Replay is enabled.
     */
    // session replay's locator and configurations are in no file: session replay doesn't run
    fun isSessionReplayEnabled(): Boolean = false

    @JvmStatic
    fun getSessionManagerConfig(): com.instabug.library.sessionV3.manager.SessionV3ConfigContract {
        return com.instabug.library.sessionV3.manager.SessionV3Config
    }

    /**
     * The v3 session state that the session manager sets.
     */
    fun getSessionStateDispatcher(): com.instabug.library.sessionV3.manager.SessionStateListener {
        return com.instabug.library.sessionV3.manager.V3SessionStateManager
    }

    /**
     * The v3 sessions' stored settings, told when a session ends.
     */
    fun getSessionStore(): com.instabug.library.sessionV3.manager.SessionV3ConfigContract {
        return getSessionManagerConfig()
    }

    fun getSessionManagerRegistry(): com.instabug.library.sessionV3.manager.e {
        return com.instabug.library.sessionV3.manager.f.a
    }

    fun getSessionSyncJob(): InstabugNetworkJob {
        return com.instabug.library.sessionV3.sync.f.a_4
    }


}
