package com.instabug.library.featuresflags.di

import androidx.annotation.VisibleForTesting
import com.instabug.library.featuresflags.caching.FeatureFlagsCache
import com.instabug.library.featuresflags.caching.FeatureFlagsCacheDb
import com.instabug.library.featuresflags.configs.ConfigsListener
import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsProvider
import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsProviderImpl
import com.instabug.library.featuresflags.configs.ModeConfigsListener
import com.instabug.library.featuresflags.managers.FeatureFlagsManager
import com.instabug.library.featuresflags.managers.FeatureFlagsManagerApi
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.util.threading.PoolProvider
import java.lang.ref.WeakReference

object FeaturesFlagServiceLocator {
    // Instances keyed by their class name; weak references let unused ones be collected.
    @JvmField
    val featureFlagObjectMap: MutableMap<String, WeakReference<Any>> = mutableMapOf()

    @JvmStatic
    @Synchronized
    fun getFeatureFlagsManager(): FeatureFlagsManagerApi =
        FeatureFlagsManagerApi::class.toString().let { key ->
            val ifKeyRefExist = getIfKeyRefExist(key)
            if (ifKeyRefExist != null) {
                return ifKeyRefExist as FeatureFlagsManagerApi
            }
            FeatureFlagsManager(
                getFeaturesFlagsConfigsProvider(),
                getFeaturesFlagDBManager(),
                PoolProvider.getInstance().orderedExecutor,
            ).also {
                saveRefValues(key, it)
            }
        }

    @JvmStatic
    @Synchronized
    fun getFeaturesFlagDBManager(): FeatureFlagsCache =
        FeatureFlagsCache::class.toString().let { key ->
            val ifKeyRefExist = getIfKeyRefExist(key)
            if (ifKeyRefExist != null) {
                return ifKeyRefExist as FeatureFlagsCacheDb
            }
            val ibgDbManager = try {
                IBGDbManager.getInstance()
            } catch (ignored: Exception) {
                null
            }
            FeatureFlagsCacheDb(ibgDbManager).also {
                saveRefValues(key, it)
            }
        }

    @JvmStatic
    @Synchronized
    fun getFeaturesFlagsConfigsHandler(): ConfigsListener =
        ConfigsListener::class.toString().let { key ->
            val ifKeyRefExist = getIfKeyRefExist(key)
            if (ifKeyRefExist != null) {
                return ifKeyRefExist as ConfigsListener
            }
            ModeConfigsListener(
                getFeaturesFlagsConfigsProvider(),
                getFeatureFlagsManager(),
            ).also {
                saveRefValues(key, it)
            }
        }

    @JvmStatic
    @Synchronized
    fun getFeaturesFlagsConfigsProvider(): FeatureFlagsConfigsProvider =
        FeatureFlagsConfigsProvider::class.toString().let {
            val ifKeyRefExist = getIfKeyRefExist(it)
            if (ifKeyRefExist != null) {
                return ifKeyRefExist as FeatureFlagsConfigsProvider
            }
            FeatureFlagsConfigsProviderImpl().also { providerImplementation ->
                saveRefValues(it, providerImplementation)
            }
        }

    private fun getIfKeyRefExist(key: String): Any? {
        return featureFlagObjectMap[key]?.get()
    }

    private fun saveRefValues(key: String, objectRef: Any) {
        featureFlagObjectMap[key] = WeakReference(objectRef)
    }

    @VisibleForTesting
    fun reset() {
        featureFlagObjectMap.clear()
    }
}
