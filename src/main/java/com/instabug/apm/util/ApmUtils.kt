package com.instabug.apm.util

import com.instabug.apm.di.ServiceLocator

object ApmUtils {

    /** Whether the APM is on (its enabled setting). */
    @JvmStatic
    fun isEnabled(): Boolean = ServiceLocator.getApmConfiguration().isApmEnabled
}
