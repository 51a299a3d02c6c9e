package com.instabug.apm.networkinterception.cp

import com.instabug.apm.configuration.ApmConfiguration as c
import com.instabug.apm.networkinterception.APMNetworkLogWrapper

internal abstract class a {
    companion object {
        @JvmStatic
        fun a(wrapper: APMNetworkLogWrapper, attributes: APMCPNetworkLog.W3CExternalTraceAttributes?, apmConfiguration: c) {
            attributes ?: return
            wrapper.setW3CTraceIdCaptured(attributes.isCaptured)
            wrapper.setGeneratedW3CPid(attributes.pid)
            wrapper.setGeneratedW3CTimestampSeconds(attributes.timestampSeconds)
            wrapper.setFullyGeneratedW3CTraceId(attributes.fullyGeneratedTrace)
            val fullyGeneratedTrace: String? = attributes.fullyGeneratedTrace
            wrapper.setSyncableGeneratedW3CTraceId(if (fullyGeneratedTrace != null && !apmConfiguration.isAttachingGeneratedW3CExternalTraceIdEnabled()) null else fullyGeneratedTrace)
            val fullyCapturedTrace: String? = attributes.fullyCapturedTrace
            wrapper.setSyncableCapturedW3CTraceId(if (fullyCapturedTrace != null && apmConfiguration.isAttachingCapturedW3CExternalTraceIdEnabled()) fullyCapturedTrace else null)
        }
    }
}
