package com.instabug.anr.di

import com.instabug.anr.configuration.AnrConfiguration
import com.instabug.anr.configuration.AnrFeaturesHandler
import com.instabug.anr.configuration.AnrReproConfiguration
import com.instabug.anr.early_anr.EarlyAnrDetector
import com.instabug.anr.early_anr.EarlyAnrProcessor
import com.instabug.commons.DetectorsListenersRegistry
import com.instabug.commons.SpanStoreImpl
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.di.CommonsLocator
import com.instabug.library.SpansCacheDirectory
import com.instabug.library.visualusersteps.ReproConfigurationsProvider

internal object AnrLocator {
    private val reproConfigLazy = lazy { AnrReproConfiguration() }
    private val settingsLazy = lazy { AnrFeaturesHandler() }

    fun getConfigurationsProvider(): ConfigurationsSource {
        return settingsLazy.value
    }

    @JvmStatic
    fun getDetectorsRegistry(): DetectorsListenersRegistry {
        return CommonsLocator.getDetectorsListenersRegistry()
    }

    @JvmStatic
    fun getReproConfiguration(): AnrConfiguration {
        return reproConfigLazy.value
    }

    @JvmStatic
    fun getConfiguration(): AnrConfiguration {
        return getReproConfiguration()
    }

    fun createEarlyAnrDetector(): EarlyAnrDetector {
        return EarlyAnrProcessor(
            getReproConfiguration(),
            SpanStoreImpl()
        )
    }

    @JvmStatic
    fun getReproConfigurationsProvider(): ReproConfigurationsProvider {
        return getReproConfiguration()
    }

    @JvmStatic
    fun getReproScreenshotsCacheDir(): SpansCacheDirectory {
        return CommonsLocator.getReproScreenshotsCacheDir()
    }
}
