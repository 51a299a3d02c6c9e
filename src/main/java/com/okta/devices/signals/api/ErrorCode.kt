package com.okta.devices.signals.api

/**
 * Why a signal provider gave no signal: [errorCode] is sent with the signal, [error] is its description.
 */
enum class ErrorCode(val errorCode: Int, val error: String) {
    PROVIDER_NOT_INSTALLED(1, "Signal provider not installed"),
    TIMED_OUT(2, "Signal collection timed out"),
    COLLECTION_FAILED(3, "Signal collection failed"),
}
