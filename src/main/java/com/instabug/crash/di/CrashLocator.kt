package com.instabug.crash.di

import com.instabug.anr.AnrManager
import com.instabug.bganr.BgAnrCoordinator
import com.instabug.commons.DetectorsListenersRegistry
import com.instabug.commons.ExtensionModule
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.diagnostics.DiagnosticsCoreListener
import com.instabug.crash.CrashDetector
import com.instabug.crash.configurations.CrashConfigurations
import com.instabug.crash.configurations.CrashConfigurationsImpl
import com.instabug.crash.configurations.CrashConfigurationsStore
import com.instabug.crash.configurations.CrashConfigurationsHandler
import com.instabug.crash.configurations.CrashPreferences
import com.instabug.crash.configurations.ReproConfigurations2
import com.instabug.crash.configurations.f
import com.instabug.crash.network.CrashNetworkConfig
import com.instabug.crash.network.CrashNetworkHandler
import com.instabug.crash.network.CrashNetworkService
import com.instabug.crash.nonFatals.ignorenonfatalsvalidation.IgnoreNonFatalsValidator
import com.instabug.crash.nonFatals.ignorenonfatalsvalidation.NonFatalsIgnoreValidator
import com.instabug.crash.settings.RateLimitationManager
import com.instabug.early_crash.EarlyCrashEventListener
import com.instabug.fatalhangs.FatalHangsManager
import com.instabug.library.Instabug
import com.instabug.library.SpansCacheDirectory
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.visualusersteps.ReproConfigurationsProvider
import com.instabug.terminations.TerminationsDetector
import java.util.concurrent.ExecutorService
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RegisterBank
import app.integrity.StringCursor

internal object CrashLocator {

    @JvmStatic
    val configurations: CrashConfigurationsStore by lazy {
        CrashPreferences()
    }

    private val crashConfigurationsLazy = lazy { CrashConfigurationsImpl() }

    /** The crash feature's flags (the app's setting, the backend's flags), as its configurations handler sets them. */
    @JvmStatic
    fun getCrashConfigurations(): CrashConfigurations = crashConfigurationsLazy.value

    @JvmStatic
    val detectors: List<ExtensionModule> by lazy {
        listOf(
            CrashDetector(),
            EarlyCrashEventListener(),
            AnrManager(),
            FatalHangsManager(),
            TerminationsDetector(),
            BgAnrCoordinator(),
            DiagnosticsCoreListener()
        )
    }

    @JvmStatic
    val featureConfigurations: ReproConfigurationsProvider by lazy {
        ReproConfigurations2()
    }

    val configurationsRepository: f by lazy {
        f()
    }

    @JvmStatic
    val ignoreNonFatalsValidator: IgnoreNonFatalsValidator = NonFatalsIgnoreValidator.getValidator()

    @JvmStatic
    fun createNetworkService(): CrashNetworkHandler? = Instabug.getApplicationContext()?.let {
        // the executor name is decoded at runtime
        val nameSeed = (RegisterBank.seed() xor 0xffffd915.toInt()).toShort()
        val nameCodePoints = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            nameCodePoints[nameLength] = decoder.fromValue(
                (KeyTable.keys[nameLength % KeyTable.keys.size].toInt() xor (nameSeed + nameSeed + nameLength)) +
                        decoder.toValue(codePoint)
            )
            nameLength++
        }
        val executor: ExecutorService =
            PoolProvider.getSingleThreadExecutor(String(nameCodePoints, 0, nameLength))
        val networkConfig: CrashNetworkConfig = CrashNetworkConfig.getInstance()
        val rateLimitationManager: RateLimitationManager = RateLimitationManager.getInstance()
        CrashNetworkService(
            executor,
            it,
            networkConfig,
            rateLimitationManager
        )
    }

    @JvmStatic
    fun createCrashConfigurations(): ConfigurationsSource = CrashConfigurationsHandler()

    @JvmStatic
    fun getDetectorsRegistry(): DetectorsListenersRegistry? = CommonsLocator.getDetectorsListenersRegistry()

    @JvmStatic
    fun getReproConfigurationsProvider(): ReproConfigurationsProvider = CommonsLocator.getConfigurationsProvider()

    @JvmStatic
    fun getReproScreenshotsCacheDir(): SpansCacheDirectory = CommonsLocator.getReproScreenshotsCacheDir()
}
