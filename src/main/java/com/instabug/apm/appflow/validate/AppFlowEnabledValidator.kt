package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.configuration.AppFlowConfig
import com.instabug.apm.appflow.log.AppFlowLogWriter
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.sanitization.SanitizationHandler

/**
 * exactly the same as [AppFlowValidator]. only first checks whether [AppFlowValidator]
 * is valid and then checks whether App Flow is enabled in [AppFlowConfig]
 */
internal class AppFlowEnabledValidator(
    flowName: String,
    configuration: ApmConfiguration,
    appFlowConfig: AppFlowConfig,
    logger: InternalLogger
) : AppFlowValidator(flowName, configuration, appFlowConfig, logger),
    SanitizationHandler<Unit> {
    override fun validate(input: Unit) = super.validate(input) && checkEnabled()

    private fun checkEnabled(): Boolean {
        val enabled = appFlowConfig.enabled
        if (!enabled) AppFlowLogWriter.logFlowDisabled(logger, flowName)
        return enabled
    }
}
