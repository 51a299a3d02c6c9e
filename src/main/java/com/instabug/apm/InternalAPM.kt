package com.instabug.apm

import com.instabug.apm.configuration.cp.FeatureAvailabilityCallback
import com.instabug.apm.logger.APMLogger
import com.instabug.apm.sanitization.AsyncSanitizer
import com.instabug.apm.util.ApmUtils
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import kotlin.jvm.JvmStatic
import kotlin.lazy

object InternalAPM {
    private val apmImplementation: ApmImplementation by lazy(
        APMImplementationProviderDelegate::instance
    )

    @JvmStatic
    fun _isFeatureEnabledCP(
        feature: String,
        apiName: String,
        callback: FeatureAvailabilityCallback
    ) {
        apmImplementation.checkFeatureEnabled(feature, apiName, callback)
    }

    @JvmStatic
    fun _isFeatureEnabledCP(
        feature: String,
        apiName: String
    ): Boolean = apmImplementation.isFeatureEnabled(feature, apiName)

    @JvmStatic
    fun _startUiTraceCP(screenName: String, microTimeStamp: Long, traceId: Long) {
        apmImplementation.startUiTrace(screenName, microTimeStamp, traceId)
    }

    @JvmStatic
    fun _endScreenLoadingCP(timeStampMicro: Long, uiTraceId: Long) {
        apmImplementation.endScreenLoading(timeStampMicro, uiTraceId)
    }

    @JvmStatic
    fun _reportScreenLoadingCP(
        startTimeStampMicro: Long,
        durationMicro: Long,
        uiTraceId: Long
    ) {
        apmImplementation.reportScreenLoading(
            startTimeStampMicro,
            durationMicro,
            uiTraceId
        )
    }

    @JvmStatic
    fun _registerNetworkLogSanitizer(
        sanitizer: AsyncSanitizer<NetworkLogSnapshot>?
    ) {
        if (ApmUtils.isEnabled()) {
            apmImplementation.setNetworkLogSanitizer(sanitizer)
        } else {
            APMLogger.logSDKWarning(
                u3c2_.之(
                    "",
                    (u3c2u44a.ח() xor 0xffff9668.toInt()).toShort(),
                    (u3c2u44a.ח() xor 0xffffcf0d.toInt()).toShort()
                )
            )
        }
    }
}
