package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.log.AppFlowLogWriter
import com.instabug.apm.appflow.model.FlowLabel
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.sanitization.SanitizationHandler

/**
 * a [SanitizationHandler] that validates both name and the description of a [FlowLabel]
 * */
internal class AppFlowModelValidator(
    val sanitizer: SanitizationHandler<String?>,
    val logger: InternalLogger
) : SanitizationHandler<FlowLabel> {
    override fun validate(input: FlowLabel): Boolean =
        sanitizer.validate(input.flowName) && checkName(input) && checkDescription(input)

    private fun checkNameLength(name: String?, id: String): Boolean {
        val res = id.length <= 30
        if (!res) AppFlowLogWriter.logNameTooLong(
            logger,
            name,
            id
        )
        return res
    }

    private fun checkDescriptionNotEmpty(name: String?, id: String, desc: String): Boolean {
        val res = desc.isNotEmpty()
        if (!res) AppFlowLogWriter.logDescriptionEmpty(logger, name, id)
        return res
    }

    private fun checkDescriptionLength(name: String?, id: String, desc: String): Boolean {
        val res = desc.length <= 60
        if (!res) AppFlowLogWriter.logDescriptionTooLong(logger, name, id)
        return res
    }

    private fun checkName(model: FlowLabel): Boolean {
        val id = model.flowId
        return (id != null && id.trim().isNotEmpty())
            .also { if (!it) AppFlowLogWriter.logEmptyName(logger, model.flowName) } &&
            checkNameLength(model.flowName, id!!)
    }

    private fun checkDescription(model: FlowLabel): Boolean {
        return model.flowType?.trim().let {
            if (it == null) true
            else checkDescriptionNotEmpty(
                model.flowName,
                model.flowId!!,
                it
            ) && checkDescriptionLength(model.flowName, model.flowId!!, it)
        }
    }
}
