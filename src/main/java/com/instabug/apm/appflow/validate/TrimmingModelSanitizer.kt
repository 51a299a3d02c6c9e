package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.model.FlowLabel
import com.instabug.apm.sanitization.Sanitizer

/**
 * sanitizes the [FlowLabel.flowName] using [delegate] and trims
 * both [FlowLabel.flowType] and [FlowLabel.flowId] with [String.trim]
 * */
internal class TrimmingModelSanitizer(val delegate: Sanitizer<String>) : Sanitizer<FlowLabel> {
    override fun sanitize(model: FlowLabel): FlowLabel = model.run {
        FlowLabel(
            delegate.sanitize(flowName),
            flowId?.trim(),
            flowType?.trim()
        )
    }
}
