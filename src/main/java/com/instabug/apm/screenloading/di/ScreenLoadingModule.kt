package com.instabug.apm.screenloading.di

import com.instabug.apm.cache.model.PageTimingRecord
import com.instabug.apm.configuration.ScreenLoadingConfiguration
import com.instabug.apm.di.ExecutorProvider
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.sanitization.SanitizationHandler
import com.instabug.apm.screenloading.ScreenLoadingConfigurationImpl
import com.instabug.apm.screenloading.handler.ScreenLoadingHandlerFactory
import com.instabug.apm.screenloading.handler.ScreenLoadingUiTraceHandler
import com.instabug.apm.screenloading.manager.ScreenLoadingManager
import com.instabug.apm.screenloading.manager.ScreenLoadingManagerImpl
import com.instabug.apm.screenloading.repo.ScreenLoadingCacheFactory
import com.instabug.apm.screenloading.validator.CacheValidator
import com.instabug.apm.screenloading.validator.ScreenLoadingValidator
import com.instabug.library.BuildFieldsProvider
import com.instabug.library.settings.SettingsManager
import app.integrity.CharDecoder
import integrity.KeySeed
import app.integrity.StringCursor
import java.util.concurrent.Executor

object ScreenLoadingModule {

    @JvmField
    var cachedManager: ScreenLoadingManager? = null

    private fun createManager(): ScreenLoadingManager {
        return ScreenLoadingManagerImpl(
            ServiceLocator.getConfiguration(),
            getExecutor(), SettingsManager.getInstance(),
            LoadingTimeCalculator(),
            ScreenLoadingMetricsGate(),
            ServiceLocator.getActivityCallbacks(),
            ScreenLoadingCacheFactory(),
            ServiceLocator.getCacheHandler(),
            ServiceLocator.getLogger(),
            ExecutorProvider(),
            ScreenTimeClock()
        )
    }

    @JvmStatic
    fun getManager(): ScreenLoadingManager? {
        return cachedManager ?: synchronized(ServiceLocator.getManagerClass()) {
            cachedManager ?: run {
                if (isLegacyBuild()) null else createManager().also { cachedManager = it }
            }
        }
    }

    @Suppress("MagicNumber")
    private fun getExecutor(): Executor {
        // The executor name is stored in protected form and decoded here
        val key = (KeySeed.value() xor 0xffff887c.toInt()).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            decoded[index] = decoder.decode((key.toInt() xor index) + decoder.codeOf(codePoint))
            index++
        }
        return ServiceLocator.getNamedExecutor(String(decoded, 0, index))
    }

    @Suppress("MagicNumber")
    private fun isLegacyBuild(): Boolean {
        return BuildFieldsProvider.provideBuildVersion() < 16
    }

    internal fun createHandler(): ScreenLoadingUiTraceHandler {
        return ScreenLoadingUiTraceHandler(
            ServiceLocator.getConfiguration(),
            ServiceLocator.getCacheHandler(),
            getExecutor(),
            ServiceLocator.getLogger()
        )
    }

    internal fun createHandlerFactory() = ScreenLoadingHandlerFactory(
        getExecutor(),
        c(),
        ServiceLocator.getConfiguration(),
        ServiceLocator.getLogger()
    )

    fun createValidator(): SanitizationHandler<Unit> {
        return ScreenLoadingValidator(
            ServiceLocator.getConfiguration(),
            ServiceLocator.getLogger()
        )
    }

    fun createDefaultValidator(): SanitizationHandler<PageTimingRecord> = CacheValidator()

    fun createConfig(): ScreenLoadingConfiguration {
        return ScreenLoadingConfigurationImpl(
            ServiceLocator.getConfiguration(),
            ServiceLocator.getLogger()
        )
    }
}
