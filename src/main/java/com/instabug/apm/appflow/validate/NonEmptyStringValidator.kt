package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.log.AppFlowLogWriter
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.sanitization.SanitizationHandler

/**
 * a [SanitizationHandler] that validates a string. the [SanitizationHandler.validate]
 * method would return false if any of these conditions were met:
 * - string is `null`
 * - string is empty even after trimming the spaces
 * */
internal class NonEmptyStringValidator(val logger: InternalLogger) : SanitizationHandler<String?> {
    override fun validate(input: String?): Boolean {
        return (input != null && input.trim().isNotEmpty())
            .also(::logIfInvalid)
    }

    private fun logIfInvalid(valid: Boolean) {
        if(!valid) AppFlowLogWriter.logEmptyValue(logger)
    }
}
