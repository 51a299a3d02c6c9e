package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.configuration.AppFlowConfig
import com.instabug.apm.appflow.log.AppFlowLogWriter
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.sanitization.SanitizationHandler

/**
 * a [SanitizationHandler] that validates all the conditions required for enabling App Flow;
 * `validate` will return false if any of those conditions failed, i.e
 *  - APM is turned off
 *  - App Flow is turned off
 */
internal open class AppFlowValidator(
    val flowName: String,
    val configuration: ApmConfiguration,
    val appFlowConfig: AppFlowConfig,
    val logger: InternalLogger
) : SanitizationHandler<Unit> {

    override fun validate(input: Unit): Boolean {
        return when {
            !configuration.isApmEnabled() -> {
                AppFlowLogWriter.logApmDisabled(logger, flowName)
                false
            }
            !configuration.isAppFlowEnabled() || !appFlowConfig.isFeatureEnabled() -> {
                AppFlowLogWriter.logFlowDisabled(logger, flowName)
                false
            }
            else -> true
        }
    }
}
