package com.instabug.apm

import com.instabug.apm.di.ServiceLocator

/**
 * Gives the one [ApmImplementation] that the APM's API goes through, over the APM's configuration.
 */
object APMImplementationProviderDelegate {

    private val implementation: ApmImplementation by lazy {
        ApmImplementation(ServiceLocator.getApmConfiguration())
    }

    @JvmStatic
    fun instance(): ApmImplementation = implementation
}
