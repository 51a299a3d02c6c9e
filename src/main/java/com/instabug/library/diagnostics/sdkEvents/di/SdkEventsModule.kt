package com.instabug.library.diagnostics.sdkEvents.di

import android.content.SharedPreferences
import app.reflect.Mapper2
import app.reflect.Prng
import app.reflect.TextCursor
import com.instabug.library.Instabug
import com.instabug.library.diagnostics.configuration.ConfigParser
import com.instabug.library.diagnostics.diagnostics_db.DiagnosticsDbManager
import com.instabug.library.diagnostics.mappers.DiagnosticsMapper
import com.instabug.library.diagnostics.sdkEvents.EventValidator
import com.instabug.library.diagnostics.sdkEvents.ExecutorEventRepository
import com.instabug.library.diagnostics.sdkEvents.SdkEventReporter
import com.instabug.library.diagnostics.sdkEvents.SdkEventsConfigurationHandler
import com.instabug.library.diagnostics.sdkEvents.SdkEventsHandler
import com.instabug.library.diagnostics.sdkEvents.cache.SdkEventCache
import com.instabug.library.diagnostics.sdkEvents.cache.SdkEventCacheImpl
import com.instabug.library.diagnostics.sdkEvents.cache.SdkEventsCache
import com.instabug.library.diagnostics.sdkEvents.cache.SdkEventsPersistentCache
import com.instabug.library.diagnostics.sdkEvents.configurations.SdkEventsConfigurations
import com.instabug.library.diagnostics.sdkEvents.configurations.SdkEventsConfigurations2
import com.instabug.library.diagnostics.sdkEvents.mappers.SdkEventCursorMapper
import com.instabug.library.diagnostics.sdkEvents.mappers.SdkEventsMapper
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.ThreadPoolExecutor

object SdkEventsModule {

    private fun getApplicationContext() = Instabug.getApplicationContext()

    @Synchronized
    private fun createCache(): SdkEventsPersistentCache =
        SdkEventCache(SdkEventCursorMapper(), DiagnosticsDbManager.getInstance())

    @Synchronized
    fun getPreferences(): SharedPreferences? {
        return getApplicationContext()?.let {
            // Decode the preferences name at runtime
            val key = (Prng.seed() xor 0x778c).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = Mapper2.of(code)
                codes[i] = mapper.toCodePoint(mapper.toValue(code) - (key + key + key + i))
                i++
            }
            CoreServiceLocator.getInstabugSharedPreferences(it, String(codes, 0, i))
        }
    }

    @Synchronized
    fun getConfigurations(): SdkEventsConfigurations {
        return SdkEventsConfigurations2(
            SettingsManager.getInstance(),
            getPreferences(),
        )
    }

    @Synchronized
    fun getEventMapper(): DiagnosticsMapper = SdkEventsMapper()

    @Synchronized
    fun getSdkEventsCache(): SdkEventsCache {
        return SdkEventCacheImpl(createCache(), EventValidator(getConfigurations()))
    }

    @Synchronized
    fun getDiagnosticsConfiguration(): ConfigParser = SdkEventsConfigurationHandler()

    @Synchronized
    fun getIoExecutor(): ThreadPoolExecutor {
        return PoolProvider.getInstance().getIOExecutor()
    }

    @Synchronized
    fun getEventHandler(): SdkEventsHandler = ExecutorEventRepository()

    @JvmStatic
    @Synchronized
    fun newEventsManager(): SdkEventReporter {
        return SdkEventReporter()
    }
}
