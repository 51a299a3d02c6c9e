package com.okta.android.auth.security.unmanagedchecks.async

import android.content.Context
import android.net.ConnectivityManager
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler
import com.okta.devices.api.model.signals.SignalResult
import com.okta.devices.api.signals.SignalCollector
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.signals.api.ErrorCode
import javax.inject.Inject

/**
 * A [SignalCollector] for the device posture that the device-policy app reports: the device as the
 * device-management API returns it. Without a network, or without the device-policy app, the result
 * carries the error instead of a signal.
 */
class AndroidZeroTrustSignalCollector @Inject constructor(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
    private val amapiHandler: AmapiHandler,
    private val deviceClock: DeviceClock
) : SignalCollector {

    override val name: String = NAME

    override suspend fun collect(signals: List<String>?): Result<SignalResult> = runCatching {
        if (connectivityManager.activeNetwork == null) {
            return@runCatching failed(ErrorCode.COLLECTION_FAILED)
        }
        amapiHandler.getDevice().fold(
            onSuccess = { device ->
                SignalResult(name, device.toString(), deviceClock.currentTimeMillis())
            },
            onFailure = { failed(ErrorCode.PROVIDER_NOT_INSTALLED) }
        )
    }

    private fun failed(errorCode: ErrorCode) = SignalResult(
        name,
        "",
        deviceClock.currentTimeMillis(),
        error = errorCode.error,
        errorCode = errorCode.errorCode
    )

    private companion object {
        const val NAME = "AndroidZeroTrust"
    }
}
