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
import java.lang.reflect.InvocationTargetException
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
            resolveRatingDetector(this),
            getSessionFeatureConfigs(),
            getSessionSettings()
        )
    }

    private val ratingDialogDetectorLazy = lazy {
        com.instabug.library.sessionV3.ratingDialogDetection.g(
            getSessionProviders(),
            getSessionFeatureConfigs(),
            getSessionSettings(),
            getSessionExecutor()
        )
    }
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
        val limiter = RateLimiter<T>(com.instabug.library.networkv2.limitation.a(feature), sessionLimiter, feature)
        getWeakReferenceMap()[key] = WeakReference<Any?>(limiter)
        return limiter
    }

    fun getSessionProvider(): com.instabug.library.sessionV3.providers.a {
        return com.instabug.library.sessionV3.providers.b.a
    }

    @Synchronized
    fun addSessionReplayListener(listener: com.instabug.library.sessionreplay.B) {
        com.instabug.library.sessionreplay.di.a.a_4.y().a(listener)
    }

    /**
     * Resolve the rating dialog detector through the given locator.
     */
    private fun resolveRatingDetector(locator: SessionServiceLocator): com.instabug.library.sessionV3.ratingDialogDetection.b {
        return locator.createRatingDetector()
    }

    @JvmStatic
    fun getSessionSyncListener(): com.instabug.library.sessionV3.sync.g {
        return com.instabug.library.sessionV3.sync.h.a_4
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
    fun getSessionConfigurations(): com.instabug.library.sessionV3.configurations.a {
        return com.instabug.library.sessionV3.configurations.c.a_4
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
            val contextClass = Class.forName("")
            val parameterTypes = arrayOf<Class<*>>(Class.forName(""), Int::class.java)
            val arguments = arrayOf<Any?>(preferencesName, 0)
            val method = contextClass.getMethod("", *parameterTypes)
            val result = try {
                method.isAccessible = true
                method.invoke(it, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as SharedPreferences?
        }
    }

    /**
     * Cache manager for feature flags data.
     * @see SessionFeaturesFlagsCacheManager
     */
    fun getFeatureFlagsCacheManager(): SessionFeaturesFlagsCacheManager {
        return com.instabug.library.sessionV3.cache.c(
            FeaturesFlagServiceLocator.getFeatureFlagsManager(),
            getDbManager()
        )
    }

    private fun getWeakReferenceMap(): HashMap<String, WeakReference<*>> {
        return weakReferenceMapLazy.value
    }

    private fun createRatingDetector(): com.instabug.library.sessionV3.ratingDialogDetection.b {
        return com.instabug.library.sessionV3.ratingDialogDetection.c(
            com.instabug.library.sessionV3.ratingDialogDetection.e()
        )
    }

    @JvmStatic
    fun getRatingDialogDetector(): com.instabug.library.sessionV3.ratingDialogDetection.f {
        return ratingDialogDetectorLazy.value
    }

    /**
     * Plugin manager.
     */
    @JvmStatic
    fun getPluginManager(): com.instabug.library.core.plugin.a {
        return com.instabug.library.core.plugin.b.a_4
    }


    /**
     * Network manager for session uploads.
     */
    fun getNetworkManager(): INetworkManager {
        return NetworkManager.newInstance()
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
    fun getSessionMapper(): Mapper {
        return com.instabug.library.sessionV3.ratingDialogDetection.h()
    }

    fun getSessionFeatureConfigs(): com.instabug.library.sessionV3.configurations.e {
        return com.instabug.library.sessionV3.configurations.f.a
    }

    fun getRatingDialogEvaluator(): com.instabug.library.sessionV3.ratingDialogDetection.j {
        return ratingDialogEvaluatorLazy.value
    }

    @JvmStatic
    fun getSessionCacheManager(): SessionCacheManager {
        return com.instabug.library.sessionV3.cache.a.a_4
    }

    @JvmStatic
    fun getSessionSettings(): com.instabug.library.sessionV3.configurations.b {
        return com.instabug.library.sessionV3.configurations.d.a_4
    }

    /**
     * Crash-related session configurations.
     * @see IBGSessionCrashesConfigurations
     */
    @JvmStatic
    fun getCrashesConfigurations(): IBGSessionCrashesConfigurations {
        return com.instabug.library.sessionV3.configurations.d.a_4
    }

    fun getSessionSyncCoordinator(): com.instabug.library.sessionV3.sync.j {
        return com.instabug.library.sessionV3.sync.j.a_4
    }

    @JvmStatic
    fun getSessionProviders(): com.instabug.library.sessionV3.providers.c {
        return com.instabug.library.sessionV3.providers.e.a_4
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
    fun isSessionReplayEnabled(): Boolean = com.instabug.library.sessionreplay.di.a.a_4.t().m()

    @JvmStatic
    fun getSessionManagerConfig(): com.instabug.library.sessionV3.manager.b {
        return com.instabug.library.sessionV3.manager.c.a_4
    }

    fun getSessionManagerRegistry(): com.instabug.library.sessionV3.manager.e {
        return com.instabug.library.sessionV3.manager.f.a
    }

    fun getSessionSyncJob(): InstabugNetworkJob {
        return com.instabug.library.sessionV3.sync.f.a_4
    }


}
