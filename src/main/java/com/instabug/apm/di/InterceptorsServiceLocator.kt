package com.instabug.apm.di

import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.sanitization.CompositeSanitizer
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.internal.sharedpreferences.PreferencesPropertyFactory
import com.instabug.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import com.instabug.library.networkinterception.config.NetworkInterceptionConfig
import com.instabug.library.util.threading.PoolProvider

object InterceptorsServiceLocator {
    private val apmServiceLocatorLock = Any()

    @JvmStatic
    val okHttpSanitizer: Sanitizer<APMNetworkLog> by lazy { CompositeSanitizer<APMNetworkLog>() }

    /** The core's network interception settings (W3C external trace ids), made as the core's own locator makes them. */
    @JvmStatic
    val networkInterceptionConfigurationProvider: IBGNetworkInterceptionConfigurationProvider by lazy {
        NetworkInterceptionConfig(PreferencesPropertyFactory())
    }

    @JvmStatic
    fun getApmServiceLocatorLock(): Any = apmServiceLocatorLock

    @JvmStatic
    fun postNetworkLoggingTask(runnable: Runnable) {
        PoolProvider.postIOTask(runnable)
    }
}
