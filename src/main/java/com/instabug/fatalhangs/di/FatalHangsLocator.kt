/*
 * Acts as the single source of dependencies for the fatal-hangs feature. It supplies the
 * application context, watchdog threads, the cache, the syncer, the configuration, the IO executor
 * and shared items from CommonsLocator. The cache and the syncer are held as weak references in
 * instanceCache, so a new one is built whenever the previous one has been garbage-collected. The
 * configuration and settings objects are built on first access and reused afterwards.
 */
package com.instabug.fatalhangs.di

import android.content.Context
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.di.CommonsLocator
import com.instabug.fatalhangs.HangWatchdog
import com.instabug.fatalhangs.cache.FatalHangsCache
import com.instabug.fatalhangs.cache.FatalHangsDbCache
import com.instabug.fatalhangs.configuration.DefaultFatalHangsConfiguration
import com.instabug.fatalhangs.configuration.FatalHangsConfig
import com.instabug.fatalhangs.configuration.FatalHangsConfiguration
import com.instabug.fatalhangs.sync.FatalHangSyncStore
import com.instabug.fatalhangs.sync.FatalHangsSyncer
import com.instabug.library.Instabug
import com.instabug.library.SpansCacheDirectory
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.visualusersteps.ReproConfigurationsProvider
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor

internal object FatalHangsLocator {

    // Instances kept weakly, keyed by the Kotlin class string of their interface
    private val instanceCache = mutableMapOf<String, Any?>()

    /**
     * Shared by getConfiguration and getReproConfigurationsProvider, so both return the same
     * object.
     */
    private val fatalHangsConfigLazy = lazy {
        DefaultFatalHangsConfiguration()
    }
    private val settingsLazy = lazy {
        FatalHangsConfig()
    }

    fun getContext(): Context = Instabug.getApplicationContext()

    fun createFile(path: String) = File(path)

    /**
     * Each call builds a new, unstarted HangWatchdog that reports to listener.
     */
    fun newThread(listener: OnHangDetectedListener): Thread = HangWatchdog(listener)

    /**
     * Reuses a live cached instance; if the key is absent or its referent was collected, builds a
     * FatalHangsDbCache and stores it under the same key.
     */
    fun getCache(): FatalHangsCache =
        FatalHangsCache::class.toString().let { key ->
            getInstance<FatalHangsCache>(key)
                ?: FatalHangsDbCache().also {
                    it.putInstance(key)
                }
        }

    private fun Any.putInstance(key: String) {
        instanceCache[key] = WeakReference(this)
    }

    /**
     * Returns null when the key is missing or the weak referent has been cleared, which tells
     * callers to build a new instance.
     */
    private inline fun <reified T> getInstance(key: String): T? {
        if (instanceCache.containsKey(key) && instanceCache[key] != null) {
            return (instanceCache[key] as WeakReference<*>).get() as T?
        }
        return null
    }

    fun getSettings(): ConfigurationsSource = settingsLazy.value

    fun getConfiguration(): FatalHangsConfiguration = fatalHangsConfigLazy.value

    /**
     * Synchronized on this object, so concurrent callers cannot interleave the lookup and the
     * creation.
     */
    @Synchronized
    fun getSyncer(): FatalHangSyncStore =
        FatalHangSyncStore::class.toString().let { key ->
            getInstance(key) ?: FatalHangsSyncer().also { it.putInstance(key) }
        }

    fun getIoExecutor(): ThreadPoolExecutor = PoolProvider.getInstance().getIOExecutor()

    fun newNetworkManager(): NetworkManager = NetworkManager()

    fun getReproConfigurationsProvider(): ReproConfigurationsProvider = getConfiguration()

    fun getReproScreenshotsCacheDir(): SpansCacheDirectory = CommonsLocator.getReproScreenshotsCacheDir()

    fun getSessionLinker() = CommonsLocator.getSessionLinker()

    fun getDefaultLimit() = 100

    fun getTrackingDelegate(): InstabugInternalTrackingDelegate = InstabugInternalTrackingDelegate.getInstance()
}
