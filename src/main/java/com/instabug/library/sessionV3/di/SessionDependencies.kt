package com.instabug.library.sessionV3.di

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.InstabugNetworkJob
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.map.Mapper
import com.instabug.library.networkv2.INetworkManager
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.limitation.RateLimitedFeature
import com.instabug.library.networkv2.limitation.RateLimitedFeatureWrapper
import com.instabug.library.networkv2.limitation.RateLimiter
import com.instabug.library.sessionV3.cache.SessionCacheEntry
import com.instabug.library.sessionV3.cache.SessionCacheManager
import com.instabug.library.sessionV3.cache.SessionCacheManagerImpl
import com.instabug.library.sessionV3.configurations.IBGSessionCrashesConfigurations
import com.instabug.library.sessionV3.configurations.SessionConfigurations
import com.instabug.library.sessionV3.configurations.SessionConfigurationsImpl
import com.instabug.library.sessionV3.configurations.SessionConfigurationsProvider
import com.instabug.library.sessionV3.configurations.SessionConfigurationsProviderImpl
import com.instabug.library.sessionV3.configurations.SessionStateSetter
import com.instabug.library.sessionV3.configurations.SessionStateSetterImpl
import com.instabug.library.sessionV3.manager.SessionHolder
import com.instabug.library.sessionV3.manager.SessionManager2
import com.instabug.library.sessionV3.manager.V3SessionStateManager
import com.instabug.library.sessionV3.manager.V3SessionStorage
import com.instabug.library.sessionV3.providers.SessionProvider
import com.instabug.library.sessionV3.providers.SessionProviderImpl
import com.instabug.library.sessionV3.providers.SessionProvidersFactory
import com.instabug.library.sessionV3.providers.SessionProvidersFactoryImpl
import com.instabug.library.sessionV3.ratingDialogDetection.KeyboardSessionMapper
import com.instabug.library.sessionV3.ratingDialogDetection.KeyboardVisibilityDetectorFactory
import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogCallback
import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogDetector
import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogSessionTracker
import com.instabug.library.sessionV3.sync.SyncCoordinator
import com.instabug.library.sessionV3.sync.SyncCoordinatorImpl
import com.instabug.library.sessionV3.sync.SyncExecutorFactory
import com.instabug.library.sessionV3.sync.SyncExecutorFactoryImpl
import com.instabug.library.sessionV3.sync.SyncJobImpl
import com.instabug.library.sessionV3.sync.SyncProvider
import com.instabug.library.sessionV3.sync.SyncProviderImpl
import com.instabug.library.sessionV3.sync.SyncRunner
import com.instabug.library.core.plugin.PluginRegistry
import com.instabug.library.core.plugin.PluginRegistryImpl
import com.instabug.library.util.threading.PoolProvider
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import kotlin.properties.ReadWriteProperty
import app.reflect.u13a5u41f
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u44a
import app.reflect.u5d9u5d7

internal object SessionDependencies {

    internal val syncExecutorFactory: SyncExecutorFactory
        get() = SyncExecutorFactoryImpl

    internal val syncThreadExecutor: Executor
        get() = run {
            val first = (u5d9u5d7.___23() xor 0x986).toShort()
            val second = (u5d9u5d7.___23() xor 0x1bf3).toShort()
            val codes = IntArray("".length)
            val reader = u44a("")
            var index = 0
            while (reader.ҁ()) {
                val code = reader.Щ()
                val decoder = u3bdu5d7.___12(code)
                codes[index] = decoder.П(first + index + decoder.щ(code) + second)
                index++
            }
            String(codes, 0, index)
        }
            .let { poolName ->
                PoolProvider.getSingleThreadExecutor(poolName)
            }

    internal val sessionExecutor: Executor
        get() = PoolProvider.getSingleThreadExecutor(
            u13a5u41f.`_҃`(
                "",
                (u3bf.ρ() xor 0xffff814b.toInt()).toShort(),
                (u3bf.ρ() xor 0xffffea3f.toInt()).toShort(),
            ),
        )

    internal val sessionProvidersFactory: SessionProvidersFactory
        get() = SessionProvidersFactoryImpl

    internal val providers: SessionProvider
        get() = SessionProviderImpl

    internal val configurationsProvider: SessionConfigurations
        get() = SessionConfigurationsImpl

    internal val sessionConfigurationsProvider: SessionConfigurationsProvider
        get() = SessionConfigurationsProviderImpl

    internal val sessionManagerProvider: SessionHolder
        get() = V3SessionStateManager

    internal val sessionStorage: SessionManager2
        get() = V3SessionStorage

    internal val crashesConfigurations: IBGSessionCrashesConfigurations
        get() = SessionConfigurationsImpl

    internal val sessionStateSetter: SessionStateSetter
        get() = SessionStateSetterImpl

    internal val cacheManager: SessionCacheManager
        get() = SessionCacheManagerImpl

    internal val syncCoordinator: SyncCoordinator
        get() = SyncCoordinatorImpl

    internal val syncProvider: SyncProvider
        get() = SyncProviderImpl

    internal val dbManager: IBGDbManager
        get() = IBGDbManager.getInstance()

    internal val cacheProvider: SessionCacheEntry
        get() = SessionCacheEntry

    internal val sessionPreferences: SharedPreferences?
        get() {
            return Instabug.getApplicationContext()?.getSharedPreferences(
                run {
                    val salt = (u3bfu5d7.亰() xor 0x12a5).toShort()
                    val codes = IntArray("".length)
                    val reader = u44a("")
                    var index = 0
                    while (reader.ҁ()) {
                        val code = reader.Щ()
                        val decoder = u3bdu5d7.___12(code)
                        codes[index] = decoder.П(salt + salt + salt + index + decoder.щ(code))
                        index++
                    }
                    String(codes, 0, index)
                },
                Context.MODE_PRIVATE,
            )
        }

    internal val pluginRegistry: PluginRegistry
        get() = PluginRegistryImpl

    internal val ratingDetectionLazy: RatingDialogCallback
        get() = rateLimitingLazy.value

    private val mapLazy: Lazy<HashMap<String, WeakReference<*>>> = lazy(CacheMapFactory)

    private val rateLimitingLazy: Lazy<RatingDialogCallback> = lazy(SessionManagerFactory)

    /**
     * Returns the cached [RateLimiter] for [RateLimitedFeature.V3_SESSION].
     *
     * When no limiter is cached, or the cached one has been reclaimed by the garbage collector,
     * a new [RateLimiter] wrapping a [RateLimitedFeatureWrapper] is created with [dependency]
     * and stored weakly in an internal cache keyed by the limiter's class name.
     *
     * Note: [dependency] is only used when a new limiter is created.
     *
     * @param dependency the function handed to a newly created limiter.
     * @return a [RateLimiter] for V3 session requests.
     */
    internal fun getRateLimiter(dependency: (Any?) -> Unit): RateLimiter<*> {
        val cached = rateLimiterMap[RateLimiter::class.java.name]?.get() as RateLimiter<*>?
        return cached ?: RateLimitedFeature.V3_SESSION.let { feature ->
            RateLimiter(
                RateLimitedFeatureWrapper(feature),
                dependency,
                feature,
            ).also {
                rateLimiterMap[RateLimiter::class.java.name] =
                    WeakReference<RateLimiter<*>>(it)
            }
        }
    }

    internal val syncRunner: SyncRunner
        get() = SyncRunner

    /**
     * SyncJob instance
     */
    internal val syncJob: InstabugNetworkJob
        get() = SyncJobImpl

    private val rateLimiterMap: HashMap<String, WeakReference<*>>
        get() = run {
            return@run mapLazy.value
        }

    internal fun createNetworkManager(): INetworkManager = NetworkManager()

    internal fun createMapper(): Mapper = KeyboardSessionMapper()

    internal fun createRatingDetector(): RatingDialogDetector =
        RatingDialogSessionTracker(KeyboardVisibilityDetectorFactory())

    fun createPreference(
        key: String,
        defaultValue: Any?
    ): ReadWriteProperty<Any?, Any?> = InstabugPrefsProperty(key, defaultValue)

    fun Pair<String, Any?>.createPreferenceFromPair(): ReadWriteProperty<Any?, Any?> =
        createPreference(first, second)
}
