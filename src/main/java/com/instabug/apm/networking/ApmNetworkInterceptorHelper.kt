package com.instabug.apm.networking

import com.instabug.apm.di.ServiceLocator

/**
 * The state of the APM's network interception as the cross-platform feature check asks for it.
 */
object ApmNetworkInterceptorHelper {

    /** Whether the network interceptor's flag is on: the APM's network logs setting. */
    @JvmStatic
    fun isPluginFlagEnabled(): Boolean = ServiceLocator.getApmConfiguration().isNetworkLogEnabled
}
