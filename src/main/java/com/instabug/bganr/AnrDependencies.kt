package com.instabug.bganr

import android.content.Context
import com.instabug.anr.configuration.AnrConfiguration
import com.instabug.anr.di.AnrLocator
import com.instabug.anr.network.AnrUploader
import com.instabug.commons.SpanStore
import com.instabug.commons.SpanStoreImpl
import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.snapshot.CaptorsRegistry
import com.instabug.crash.configurations.CrashConfigurationsStore
import com.instabug.crash.di.CrashLocator
import com.instabug.library.Instabug
import com.instabug.library.InstabugNetworkJob
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.logscollection.DataWatcher

internal object AnrDependencies {

    internal val context: Context?
        get() = Instabug.getApplicationContext()

    internal val anrConfiguration: AnrConfiguration
        get() = AnrLocator.getReproConfiguration()

    internal val fileCacheDirectory: FileCacheDirectory by lazy {
        SessionFileCacheDirectory(
            sessionCacheDirectory = crashesCacheDirectory
        )
    }

    internal val captorsRegistry: CaptorsRegistry
        get() = CommonsLocator.getCaptorsRegistry()

    internal val configurations: ConfigurationsSource by lazy { BgAnrConfigurationHandler(settings) }

    internal val sessionLinker
        get() = CommonsLocator.getSessionLinker()

    internal val crashConfiguration: CrashConfigurationsStore
        get() = CrashLocator.configurations

    internal val crashesCacheDirectory: SessionCacheDirectory
        get() = CommonsLocator.getCrashesCacheDir()

    internal val settings: AnrSettings by lazy {
        AnrSettingsImpl(
            crashConfiguration = crashConfiguration,
            anrConfiguration = anrConfiguration,
        )
    }

    internal fun createTimeProvider(): SpanStore = SpanStoreImpl()

    internal val hubDataWatcher: DataWatcher
        get() = CoreServiceLocator.getHubDataWatcher()

    internal val reproScreenshotsCacheDirectory: WatchableSpansCacheDirectory
        get() = CoreServiceLocator.getReproScreenshotsCacheDir()

    val snapshotBuilder: SessionLoader
        get() = BgAnrProcessor(
            sessionCacheDirectory = crashesCacheDirectory,
            sessionRegistry = createTimeProvider(),
            spansCacheDirectory = reproScreenshotsCacheDirectory,
            anrSettings = settings
        )

    internal val anrNetworkJob: InstabugNetworkJob
        get() = AnrUploader.getInstance()
}
