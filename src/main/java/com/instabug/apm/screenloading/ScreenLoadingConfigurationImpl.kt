package com.instabug.apm.screenloading

import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.configuration.ScreenLoadingConfiguration
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.screenloading.validator.ScreenLoadingValidator

/**
 * Screen loading is on for a screen when the screen loading checks pass (the APM, the feature and the SDK
 * settings; the validator logs the one that fails).
 */
internal class ScreenLoadingConfigurationImpl(
    private val configuration: ApmConfiguration,
    private val logger: InternalLogger
) : ScreenLoadingConfiguration {

    override fun isEnabled(screenName: String): Boolean =
        ScreenLoadingValidator(configuration, logger).isValid(Unit)
}
