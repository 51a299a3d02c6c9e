package com.instabug.commons.di

import android.content.Context
import com.instabug.commons.DetectorsListenersRegistry
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.caching.WatchedSessionsDirectory
import com.instabug.commons.configurations.CommonsReproConfigurations
import com.instabug.commons.metadata.CrashSentDispatcher
import com.instabug.commons.session.InMemoryIncidentSource
import com.instabug.commons.session.IncidentSessionManager
import com.instabug.commons.session.IncidentSourceContract
import com.instabug.commons.session.SessionLinker
import com.instabug.commons.snapshot.CaptorsRegistry
import com.instabug.commons.threading.ConstrainedThreadingLimitsProvider
import com.instabug.commons.threading.ThreadingLimitsProvider
import com.instabug.crash.OnCrashSentCallback
import com.instabug.library.Instabug
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.sessionV3.configurations.IBGSessionCrashesConfigurations
import com.instabug.library.sessionV3.configurations.SessionCrashesStoreLimits
import com.instabug.library.visualusersteps.ReproCapturingProxy
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Hands out what the crash-reporting features (crashes, ANRs, hangs, terminations) share.
 */
object CommonsLocator {

    private const val CRASHES_DIR = "ibg-crashes"
    private const val REPRO_SCREENSHOTS_DIR = "ibg-repro-screenshots"

    private val sessionLinkerLazy = lazy { IncidentSessionManager() }
    private val incidentSourceLazy = lazy { InMemoryIncidentSource() }
    private val threadingLimitsLazy = lazy { ConstrainedThreadingLimitsProvider(CoreServiceLocator.getLimitConstraintApplier()) }
    private val detectorsRegistryLazy = lazy { DetectorsListenersRegistry() }
    private val captorsRegistryLazy = lazy { CaptorsRegistry() }
    private val reproProxyLazy = lazy { ReproCapturingProxy() }
    private val configurationsLazy = lazy { CommonsReproConfigurations() }
    private val coreSchedulerLazy = lazy { Executors.newSingleThreadScheduledExecutor() }
    private val crashesDirLazy = lazy { WatchedSessionsDirectory({ cacheDir(CRASHES_DIR) }, ::currentSessionId) }
    private val reproScreenshotsDirLazy =
        lazy { WatchedSessionsDirectory({ cacheDir(REPRO_SCREENSHOTS_DIR) }, ::currentSessionId) }

    /** The callback the app set for sent crashes. */
    @JvmStatic
    @Volatile
    var userCrashMetadataCallback: OnCrashSentCallback? = null

    /** What the crash senders tell of a sent crash: the dispatcher, which hands it on to the app's callback. */
    @JvmStatic
    fun getCrashMetadataCallback(): OnCrashSentCallback? = CrashSentDispatcher

    @JvmStatic
    fun getSessionLinker(): SessionLinker = sessionLinkerLazy.value

    @JvmStatic
    val sessionIncidentCachingHandler: IncidentSourceContract
        get() = incidentSourceLazy.value

    @JvmStatic
    val sessionCrashesConfigurations: IBGSessionCrashesConfigurations
        get() = SessionCrashesStoreLimits

    @JvmStatic
    val threadingLimitsProvider: ThreadingLimitsProvider
        @JvmName("threadingLimits") get() = threadingLimitsLazy.value

    @JvmStatic
    fun getThreadingLimitsProvider(): ThreadingLimitsProvider = threadingLimitsLazy.value

    @JvmStatic
    fun getDetectorsListenersRegistry(): DetectorsListenersRegistry = detectorsRegistryLazy.value

    @JvmStatic
    fun getCaptorsRegistry(): CaptorsRegistry = captorsRegistryLazy.value

    @JvmStatic
    val reproProxy: ReproCapturingProxy
        @JvmName("reproCapturingProxy") get() = reproProxyLazy.value

    @JvmStatic
    fun getReproProxy(): ReproCapturingProxy = reproProxyLazy.value

    @JvmStatic
    val configurationsProvider: CommonsReproConfigurations
        @JvmName("commonsConfigurations") get() = configurationsLazy.value

    @JvmStatic
    fun getConfigurationsProvider(): CommonsReproConfigurations = configurationsLazy.value

    @JvmStatic
    fun getCoreScheduler(): ScheduledExecutorService = coreSchedulerLazy.value

    @JvmStatic
    fun getAppCtx(): Context = Instabug.getApplicationContext()
        ?: throw IllegalStateException("the SDK has no application context yet")

    @JvmStatic
    fun getCrashesCacheDir(): SessionCacheDirectory = crashesDirLazy.value

    @JvmStatic
    fun getReproScreenshotsCacheDir(): WatchableSpansCacheDirectory = reproScreenshotsDirLazy.value

    private fun cacheDir(name: String): File? =
        Instabug.getApplicationContext()?.let { File(it.filesDir, name) }

    private fun currentSessionId(): String? = InstabugCore.getLatestV3SessionId()
}
