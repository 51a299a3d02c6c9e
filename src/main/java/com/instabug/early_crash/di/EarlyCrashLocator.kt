package com.instabug.early_crash.di

import android.app.Application
import android.content.Context
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.di.CommonsLocator
import com.instabug.crash.di.CrashLocator
import com.instabug.crash.settings.RateLimitationManager
import com.instabug.early_crash.caching.CacheDirectory
import com.instabug.early_crash.caching.CachedCrashStore
import com.instabug.early_crash.caching.EarlyCrashCache
import com.instabug.early_crash.configurations.EarlyCrashConfigHandler
import com.instabug.early_crash.configurations.EarlyCrashConfiguration
import com.instabug.early_crash.configurations.EarlyCrashConfigurationImpl
import com.instabug.early_crash.configurations.EarlyCrashPreferences
import com.instabug.early_crash.model.CrashMetadataMapper
import com.instabug.early_crash.model.EarlyCrashJsonMapper
import com.instabug.early_crash.network.Action2
import com.instabug.early_crash.network.AsyncTaskSubmitter
import com.instabug.early_crash.network.CrashNetwork
import com.instabug.early_crash.network.EarlyCrashNetworkSender
import com.instabug.early_crash.network.EarlyCrashSender
import com.instabug.early_crash.network.EarlyCrashSender2
import com.instabug.early_crash.network.EarlyRequestFactory
import com.instabug.library.Instabug
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider
import com.instabug.library.internal.storage.AttachmentManager
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.ExecutorService
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u909u5d7

/**
 * A service locator for the early crash module
 */
internal object EarlyCrashLocator {

    /**
     * The cached crashes store.
     */
    fun getCache(): CachedCrashStore = cache

    /**
     * The configurations for early crash.
     */
    fun getConfigurations(): EarlyCrashConfiguration = configurations

    /**
     * The configurations handler for early crash configurations.
     */
    fun getConfigListener(): ConfigurationsSource = configListener

    fun createCrashSender(): Action2 = EarlyCrashSender2(
        cache = getCache(),
        taskFactory = createEarlyCrashNetwork(),
        executor = createNetworkExecutor(),
        mapper = CrashMetadataMapper(),
        crashSentCallback = CommonsLocator.getCrashMetadataCallback()
    )

    fun createRetrySender(): Action2 = EarlyCrashSender(
        cache = getCache(),
        requestFactory = createEarlyCrashNetwork(),
        executor = createNetworkExecutor(),
        timeoutSeconds = 3
    )

    fun createNetworkHandler(): CrashNetwork = AsyncTaskSubmitter(
        factory = createEarlyCrashNetwork(),
        executor = createNetworkExecutor()
    )

    fun createMapper() = EarlyCrashJsonMapper()

    fun initApplicationProvider(context: Context) {
        // the reflective call's class and method names are hidden (empty): it is the direct call they name
        val applicationContext: Context? = context.applicationContext
        if (applicationContext is Application) {
            InstabugApplicationProvider.init(applicationContext)
        }
    }

    private fun createNetworkExecutor(): ExecutorService {
        val seed = (u909u5d7.ח() xor 0x8b).toShort()
        val offset = (u909u5d7.ח() xor 0x74f).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val ch = cursor.___21()
            val decoder = u13a0.ח(ch)
            codes[index] = decoder.п(decoder.___18(ch) - (seed + index) + offset)
            index++
        }
        return PoolProvider.getSingleThreadExecutor(String(codes, 0, index))
    }


    private fun createEarlyCrashNetwork(): CrashNetwork = EarlyCrashNetworkSender(
        cache = getCache(),
        requestFactory = createSettingsFactory(),
        networkManager = NetworkManager(),
        settings = RateLimitationManager.getInstance()
    )

    private val cache by lazy {
        EarlyCrashCache(
            CacheDirectory.CacheDirectoryFactory(
                { Instabug.getApplicationContext() },
                AttachmentManager::getAttachmentInternalDirectory
            )
        )
    }

    private val configurations by lazy {
        EarlyCrashConfigurationImpl(
            preferences = EarlyCrashPreferences(Instabug.getApplicationContext()),
            crashConfiguration = CrashLocator.configurations
        )
    }
    private val configListener by lazy { EarlyCrashConfigHandler(getConfigurations()) }

    private fun createSettingsFactory() =
        EarlyRequestFactory(SettingsManager.getInstance())
}
