package com.instabug.terminations.di

import android.content.Context
import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.diagnostics.di.DiagnosticsLocator
import com.instabug.commons.diagnostics.reporter.DiagnosticsReporter
import com.instabug.commons.session.SessionLinker
import com.instabug.commons.snapshot.CaptorsRegistry
import com.instabug.commons.utils.CommonsUtils
import com.instabug.crash.settings.RateLimitationManager
import com.instabug.library.InstabugNetworkJob
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.core.eventbus.CurrentActivityLifeCycleEventBus
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.logscollection.DataWatcher
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.limitation.RateLimiter
import com.instabug.library.tracking.FirstFGTimeProvider
import com.instabug.library.util.threading.OrderedExecutorService
import com.instabug.library.util.threading.PoolProvider
import com.instabug.terminations.Terminations
import com.instabug.terminations.SessionComponents
import com.instabug.terminations.SessionStore
import com.instabug.terminations.Terminator
import com.instabug.terminations.cache.SessionFileCacheDirectory
import com.instabug.terminations.cache.TerminationCache
import com.instabug.terminations.cache.TerminationCacheDb
import com.instabug.terminations.configuration.ReproConfigurations2
import com.instabug.terminations.configuration.TerminationsConfiguration
import com.instabug.terminations.configuration.TerminationsConfigurationHandler
import com.instabug.terminations.model.TerminationIncident
import com.instabug.terminations.sync.TerminationsSyncJob
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.ScheduledExecutorService

/**
 * Service locator for the terminations module.
 */
internal object TerminationsLocator {

    // Shared instances are held weakly, keyed by their class name
    private val instanceCache: MutableMap<String, WeakReference<Any>> = LinkedHashMap()

    private val orderedExecutorLazy = lazy { PoolProvider.getInstance().orderedExecutor }
    private val configurationsProviderLazy = lazy { ReproConfigurations2() }
    private val configurationProviderLazy = lazy { TerminationsConfigurationHandler() }
    private val cacheProviderLazy = lazy { SessionFileCacheDirectory(getCrashesCacheDirectory()) }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun provideRateLimiter(onCacheClear: (Any?) -> Unit): RateLimiter<TerminationIncident> {
        val key = RateLimiter::class.toString()
        return findInstance(key) as RateLimiter<TerminationIncident>?
            ?: RateLimiter<TerminationIncident>(getCrashSettings(), onCacheClear).also { cacheInstance(key, it) }
    }

    private fun findInstance(name: String): Any? = instanceCache[name]?.get()

    private fun cacheInstance(name: String, instance: Any) {
        instanceCache[name] = WeakReference(instance)
    }

    fun getAppContext(): Context = CommonsLocator.getAppCtx()

    private fun createPrimaryTerminationsHandler(): Terminator = SessionStore(
        getAppContext(),
        getCrashesCacheDirectory(),
        Terminations.Factory.create(getTerminationsConfiguration()),
        getFirstFgTimeProvider(),
        provideTerminationsCache(),
        getReproScreenshotsCacheDirectory()
    )

    private fun createSecondaryTerminationsHandler(): Terminator = SessionComponents(
        getAppContext(),
        getCrashesCacheDirectory(),
        Terminations.Factory.create(getTerminationsConfiguration()),
        getFirstFgTimeProvider(),
        provideTerminationsCache(),
        getReproScreenshotsCacheDirectory()
    )

    @Synchronized
    fun provideTerminationsCache(): TerminationCache {
        val key = TerminationCache::class.toString()
        return findInstance(key) as TerminationCache?
            ?: TerminationCacheDb().also { cacheInstance(key, it) }
    }

    fun getCaptorsRegistry(): CaptorsRegistry = CommonsLocator.getCaptorsRegistry()

    fun getCoreScheduler(): ScheduledExecutorService = CommonsLocator.getCoreScheduler()

    fun getCrashesCacheDirectory(): SessionCacheDirectory = CommonsLocator.getCrashesCacheDir()

    fun getActivityLifeCycleEventBus(): CurrentActivityLifeCycleEventBus =
        CurrentActivityLifeCycleEventBus

    fun getDetectorsListenersRegistry() = CommonsLocator.getDetectorsListenersRegistry()

    fun getDiagnosticsReporter(): DiagnosticsReporter = DiagnosticsLocator.reporter

    fun getFirstFgTimeProvider(): FirstFGTimeProvider = FirstFGTimeProvider.Factory()

    fun getHubDataWatcher(): DataWatcher = CoreServiceLocator.getHubDataWatcher()

    @Synchronized
    fun getNetworkManager(): NetworkManager {
        val key = NetworkManager::class.toString()
        return findInstance(key) as NetworkManager?
            ?: NetworkManager().also { cacheInstance(key, it) }
    }

    fun getOrderedExecutor(): OrderedExecutorService = orderedExecutorLazy.value

    fun getReproScreenshotsCacheDirectory(): WatchableSpansCacheDirectory =
        CommonsLocator.getReproScreenshotsCacheDir()

    fun getSessionLinker(): SessionLinker = CommonsLocator.getSessionLinker()

    fun getCrashSettings(): RateLimitationManager = RateLimitationManager.getInstance()

    @Synchronized
    fun getNetworkJob(): InstabugNetworkJob {
        val key = InstabugNetworkJob::class.toString()
        return findInstance(key) as InstabugNetworkJob?
            ?: TerminationsSyncJob().also {
                cacheInstance(key, it)
            }
    }

    fun getBatchSize(): Int {
        return 100
    }

    fun getFileCacheDirectory(): FileCacheDirectory = cacheProviderLazy.value

    fun getConfigurations(): ConfigurationsSource = configurationProviderLazy.value

    fun getTerminationsConfiguration(): TerminationsConfiguration =
        configurationsProviderLazy.value

    fun getTerminator(): Terminator {
        return if (CommonsUtils.shouldUsePrimaryTerminator()) createPrimaryTerminationsHandler() else createSecondaryTerminationsHandler()
    }

}
