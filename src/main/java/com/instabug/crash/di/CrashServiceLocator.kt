package com.instabug.crash.di

import android.content.Context
import android.content.SharedPreferences
import com.instabug.anr.AnrDetector
import com.instabug.bganr.BgAnrController
import com.instabug.commons.Detector
import com.instabug.commons.LifecycleRegistry
import com.instabug.commons.configurations.CommonsConfigurations
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.diagnostics.DiagnosticsPlugin
import com.instabug.crash.EmbeddedDataConstructorMarker
import com.instabug.crash.configurations.CrashConfigurations
import com.instabug.crash.configurations.CrashConfigurationsHandler
import com.instabug.crash.configurations.CrashConfigurationsImpl
import com.instabug.crash.settings.CrashSettings
import com.instabug.fatalhangs.FatalHangsManager
import com.instabug.library.Instabug
import com.instabug.library.SpansCacheDirectory
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import com.instabug.library.visualusersteps.ReproConfigurationsProvider
import com.instabug.terminations.TerminationsDetector
import app.reflect.u44du41f
import app.reflect.u5d9u5d7

internal object CrashServiceLocator {

    val detectors: List<Detector> by lazy {
        listOf(
            EmbeddedDataConstructorMarker(),
            AnrDetector(),
            FatalHangsManager(),
            TerminationsDetector(),
            BgAnrController(),
            DiagnosticsPlugin()
        )
    }

    val configurations: CrashConfigurations by lazy { CrashConfigurationsImpl() }

    @JvmStatic
    fun getDefaultConfigurations(): CommonsConfigurations = CrashConfigurationsHandler()

    fun getSettings(context: Context): CrashSettings {
        return CrashSettings(context)
    }

    fun createPreferencesProperty(pair: Pair<String, *>): PreferencesProperty<*> {
        return PostEmbeddedDataConstructorMarker(pair.first, pair.second)
    }

    fun getDetectorsListenersRegistry(): LifecycleRegistry {
        return CommonsLocator.getDetectorsListenersRegistry()
    }

    private val applicationSharedPreferences : SharedPreferences?
        get() {
            val applicationContext: Context? = Instabug.getApplicationContext()
            return applicationContext?.let {
                CoreServiceLocator.getInstabugSharedPreferences(
                    it,
                    u44du41f.П("", (u5d9u5d7.___23() xor 0x4cd8).toShort())
                )
            }
        }

    val sharedPreferences: SharedPreferences?
        get() = applicationSharedPreferences


    fun getReproConfigurationsProvider(): ReproConfigurationsProvider {
        return CommonsLocator.getConfigurationsProvider()
    }

    @JvmStatic
    fun getReproScreenshotsCacheDir(): SpansCacheDirectory {
        return CommonsLocator.getReproScreenshotsCacheDir()
    }

}
