package com.instabug.bganr

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.instabug.anr.configuration.AnrConfiguration
import com.instabug.anr.di.AnrLocator
import com.instabug.anr.network.AnrNetworkUploader
import com.instabug.commons.SpanStore
import com.instabug.commons.SpanStoreImpl
import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.configurations.CommonsConfigurations
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.session.SessionLinker
import com.instabug.commons.snapshot.CaptorsRegistry
import com.instabug.crash.configurations.CrashConfigurations
import com.instabug.crash.di.CrashServiceLocator
import com.instabug.library.Instabug
import com.instabug.library.InstabugNetworkJob
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.internal.servicelocator.CoreServiceLocator

internal object DependencyLocator {
    val anrConfiguration: AnrConfiguration
        get() = AnrLocator.getConfiguration()
    val applicationContext: Context? get() = Instabug.getApplicationContext()

    val fileCacheDirectory: FileCacheDirectory by lazy {
        SessionFileCacheDirectory(sessionCacheDirectory)
    }

    val captorsRegistry: CaptorsRegistry
        get() = CommonsLocator.getCaptorsRegistry()

    val configurations: CommonsConfigurations by lazy {
        ConfigParser(anrRepository)
    }

    val anrRepository: AnrCache by lazy {
        AnrCacheImp()
    }

    val crashConfiguration: CrashConfigurations get() = CrashServiceLocator.getCrashConfigurations()

    val sessionCacheDirectory: SessionCacheDirectory get() = CommonsLocator.getCrashesCacheDir()

    @RequiresApi(Build.VERSION_CODES.R)
    fun createDeviceInfo(): SpanStore = SpanStoreImpl()

    @RequiresApi(Build.VERSION_CODES.R)
    fun createSessionStorage(): SessionStorage =
        OldAnrSessionHandler(
            sessionCacheDirectory,
            createDeviceInfo(),
            reproScreenshotsCacheDir
        )

    val reproScreenshotsCacheDir: WatchableSpansCacheDirectory get() = CoreServiceLocator.getReproScreenshotsCacheDir()

    val sessionLinker: SessionLinker get() = CommonsLocator.getSessionLinker()

    val networkJob: InstabugNetworkJob get() = AnrNetworkUploader.getInstance()
}
