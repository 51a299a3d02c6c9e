package com.instabug.crash.configurations

import com.instabug.crash.di.CrashLocator
import com.instabug.library.visualusersteps.ReproRuntimeConfigurationsHandler

internal class f : ReproRuntimeConfigurationsHandler {

    override fun handle(body: Map<*, *>) {
        val isEnabled = body[6] as Int?
        isEnabled?.toInt()?.let { value ->
            CrashLocator.featureConfigurations.apply {
                setReproStepsEnabledSDK(value > 0)
                setReproScreenShotsEnabledSDK(value > 1)
            }
        }
    }
}
