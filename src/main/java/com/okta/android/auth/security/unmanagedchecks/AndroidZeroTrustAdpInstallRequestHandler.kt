package com.okta.android.auth.security.unmanagedchecks

import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlow
import com.okta.android.auth.security.unmanagedchecks.remediation.AztNotificationRemediationFlowFactory
import com.okta.android.auth.util.OktaClock
import com.okta.devices.loopback.loopback.networking.HttpRequest
import com.okta.devices.loopback.loopback.networking.nanohttpd.Status
import com.okta.devices.loopback.service.RequestHandler
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Singleton
class AndroidZeroTrustAdpInstallRequestHandler @Inject constructor(
    private val aztNotificationRemediationFlowFactory: AztNotificationRemediationFlowFactory,
    private val oktaClock: OktaClock,
    @ForFeatureKey(FeatureKey.AZT_LOOPBACK_INSTALL_REQUEST_COOLDOWN_SECS)
    private val minTimeBetweenRequestsSecs: Provider<Long>
) : RequestHandler {

    private val aztNotificationRemediationFlow: AztNotificationRemediationFlow by lazy {
        aztNotificationRemediationFlowFactory.create(AmapiHandler.RemediationType.Loopback)
    }

    private val minDurationBetweenRequests
        get() = minTimeBetweenRequestsSecs.get().toDuration(DurationUnit.SECONDS)

    private var lastExecutedRequestTime: Long? = null

    @Synchronized
    private fun isCooldownExceeded(): Boolean {
        val currentTimeMillis = oktaClock.currentTimeMillis()
        val requestAllowed = lastExecutedRequestTime
            ?.plus(minDurationBetweenRequests.inWholeMilliseconds)
            ?.let { currentTimeMillis >= it }
            ?: true

        if (requestAllowed) {
            lastExecutedRequestTime = currentTimeMillis
        }
        return requestAllowed
    }

    override suspend fun handle(localHostDomain: String, request: HttpRequest) = runCatching {
        when (request.requestLine.method) {
            NO_CONTENT_METHOD -> {
                RequestHandler.addResponse(Status.NO_CONTENT, localHostDomain, request)
            }

            INSTALL_REQUEST_METHOD -> {
                if (isCooldownExceeded()) {
                    aztNotificationRemediationFlow.start()
                }
                RequestHandler.addResponse(Status.OK, localHostDomain, request)
            }

            else -> {
                RequestHandler.addResponse(Status.NOT_FOUND, localHostDomain, request)
            }
        }
    }

    companion object {
        private const val INSTALL_REQUEST_METHOD = ""

        private const val NO_CONTENT_METHOD = ""
    }
}
