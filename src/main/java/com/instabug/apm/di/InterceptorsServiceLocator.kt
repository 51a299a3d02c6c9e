package com.instabug.apm.di

import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.sanitization.CompositeSanitizer
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.util.threading.PoolProvider

object InterceptorsServiceLocator {
    private val apmServiceLocatorLock = Any()

    @JvmStatic
    val okHttpSanitizer: Sanitizer<APMNetworkLog> by lazy { CompositeSanitizer<APMNetworkLog>() }

    @JvmStatic
    fun getApmServiceLocatorLock(): Any = apmServiceLocatorLock

    @JvmStatic
    fun postNetworkLoggingTask(runnable: Runnable) {
        PoolProvider.postIOTask(runnable)
    }
}
