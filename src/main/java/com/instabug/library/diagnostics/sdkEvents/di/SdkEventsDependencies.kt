package com.instabug.library.diagnostics.sdkEvents.di

import android.content.SharedPreferences
import com.instabug.library.diagnostics.configuration.DiagnosticsConfiguration
import com.instabug.library.diagnostics.diagnostics_db.DiagnosticsDatabaseManager
import com.instabug.library.diagnostics.mappers.DiagnosticsMapper
import com.instabug.library.diagnostics.sdkEvents.AsyncSdkEventsCache
import com.instabug.library.diagnostics.sdkEvents.EventValidator
import com.instabug.library.diagnostics.sdkEvents.SdkEventsConfigHandler
import com.instabug.library.diagnostics.sdkEvents.SdkEventsManager
import com.instabug.library.diagnostics.sdkEvents.SdkEventsReporter
import com.instabug.library.diagnostics.sdkEvents.cache.EventCache
import com.instabug.library.diagnostics.sdkEvents.cache.EventCacheStore
import com.instabug.library.diagnostics.sdkEvents.cache.SdkEventCache
import com.instabug.library.diagnostics.sdkEvents.cache.ValidatingEventCache
import com.instabug.library.diagnostics.sdkEvents.configurations.SdkEventsConfigurationImpl
import com.instabug.library.diagnostics.sdkEvents.configurations.SdkEventsConfigurations
import com.instabug.library.diagnostics.sdkEvents.mappers.SdkEventCursorMapper
import com.instabug.library.diagnostics.sdkEvents.mappers.SdkEventsMapper
import com.instabug.library.internal.sharedpreferences.corePreferences
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.ThreadPoolExecutor

internal object SdkEventsDependencies {

    @Synchronized
    fun createCursorMapper(): DiagnosticsMapper = SdkEventsMapper()

    @Synchronized
    private fun createEventDao(): EventCacheStore {
        return SdkEventCache(
            SdkEventCursorMapper(),
            DiagnosticsDatabaseManager.getInstance()
        )
    }

    @Synchronized
    fun getIoExecutor(): ThreadPoolExecutor = PoolProvider.getInstance().ioExecutor

    @Synchronized
    fun createConfigurations(): SdkEventsConfigurations =
        SdkEventsConfigurationImpl(SettingsManager.getInstance(), getPreferences())

    @Synchronized
    fun createCacheStore(): EventCache =
        ValidatingEventCache(
            coreCache = createEventDao(),
            validator = EventValidator(configuration = createConfigurations())
        )

    @Synchronized
    fun createDiagnosticsConfiguration(): DiagnosticsConfiguration = SdkEventsConfigHandler()

    @Synchronized
    fun createEventsManager(): SdkEventsManager =
        AsyncSdkEventsCache()

    @JvmStatic
    @Synchronized
    fun createEventsCoordinator(): SdkEventsReporter = SdkEventsReporter()

    @Synchronized
    fun getPreferences(): SharedPreferences? = corePreferences
}
