package com.okta.devices.api.errors

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.SeededRandom
import app.integrity.StringCursor

/**
 * error categories for the [DeviceAuthenticator.SDKError] exception
 *
 * @param summary the human readable message containing more information about the error
 * @param cause contains the [Throwable] exception that caused this error
 */

sealed class DeviceAuthenticatorError(val summary: String, cause: Throwable?) : Exception(summary, cause) {

    /**
     * an error occurred in SDK state or processing related to the server API
     *
     * @param httpStatusCode - an optional HTTP status code of the Server response related to the error, if any
     */
    class ServerApiError(
        val errorCode: String,
        summary: String,
        cause: Throwable?,
        val httpStatusCode: Int? = null
    ) : DeviceAuthenticatorError(summary, cause)

    /**
     * an error occurred in a network operation
     * possible causes include server downtime and communications failure
     *
     */
    class NetworkError(
        val errorCode: String,
        summary: String,
        cause: Throwable?,
        val httpStatusCode: Int? = null
    ) : DeviceAuthenticatorError(summary, cause)

    /***
     * an error occurred related to a security exception or local security invalidation
     * possible causes include invalidated keys or lack of user authentication for the key
     *
     */
    sealed class SecurityError(
        val errorCode: String,
        summary: String,
        cause: Throwable? = null
    ) : DeviceAuthenticatorError(summary, cause) {

        /***
         * an error occurred related to a security exception or local security invalidation
         * possible causes include invalidated keys or lack of user authentication for the key
         */
        class SecurityException(
            errorCode: String,
            summary: String,
            cause: Throwable? = null
        ) : SecurityError(errorCode, summary, cause)

        /***
         * an error occurred related to user verification
         * the transaction will be failed
         */
        class UserVerificationFailed(
            errorCode: String,
            summary: String,
            cause: Throwable? = null
        ) : SecurityError(errorCode, summary, cause)

        /***
         * an error occurred when transaction attempted user verification when it's not required
         * the transaction will be failed
         */
        class UserVerificationRequired(
            errorCode: String,
            summary: String,
            cause: Throwable? = null
        ) : SecurityError(errorCode, summary, cause)

        /***
         * an error occurred when transactions token is invalid for the operation
         * possible causes include expired or revoked tokens
         */
        class InvalidToken(
            errorCode: String,
            summary: String,
            cause: Throwable? = null
        ) : SecurityError(errorCode, summary, cause)
    }

    /**
     * an error occurred accessing a local or remote resource
     * possible causes include unknown CNAME DNS records
     */
    class LocalResourceError(
        val errorCode: String,
        summary: String,
        cause: Throwable?
    ) : DeviceAuthenticatorError(summary, cause)

    /**
     * an internal device error occurred
     * possible causes include errors accessing device internals
     */
    class InternalDeviceError(
        val errorCode: String,
        summary: String,
        cause: Throwable?
    ) : DeviceAuthenticatorError(summary, cause)

    /**
     * Unsupported Transaction Type is attempted.
     * For example, a Transaction that is marked as DEVICE_PUSH_WITH_CHALLENGE will only be
     * supported by devices running Android version S and higher.
     * For older devices, the error will be thrown when a transaction of such type is attempted.
     */
    class UnsupportedTransactionType(
        val errorCode: String,
        summary: String,
        cause: Throwable? = null
    ) : DeviceAuthenticatorError(summary, cause)

    /**
     * specific error categories picked by the Signal library that were failed through the [SignalCallbackSerializable]
     *
     * @param summary the human readable message containing more information about the error
     * @param cause contains the [Throwable] exception that caused this error
     * @param orgId contains the app specific OrgID which used by the device for signaling
     */
    sealed class SignalError(
        val orgId: String,
        summary: String,
        cause: Throwable? = null
    ) : DeviceAuthenticatorError(summary, cause) {
        /**
         * signal library listener returned with error code [SignalStatusCodes.AUTHORIZATION_FAILED].
         * This might happen if the vendor provided [RegistrationTokenProvider] is not able to successfully return valid Registration Token.
         *
         */
        class SignalConfigurationError(
            orgId: String,
            summary: String = "${signalConfigPrefix()}$orgId",
            cause: Throwable? = null
        ) : SignalError(orgId, summary, cause)

        /**
         * signal library listener returned something other than
         * success [SignalStatusCodes.AUTHORIZATION_FAILED] or [SignalStatusCodes.AUTHORIZATION_FAILED].
         *
         */
        class InternalSignalError(
            orgId: String,
            summary: String,
            cause: Throwable? = null
        ) : SignalError(orgId, summary, cause)

        /**
         * signal library listener returned with success [SignalStatusCodes.SUCCESS]
         * But the signal library failed to schedule the signalling process with the device under specified orgId
         *
         */
        class SchedulerError(
            orgId: String,
            summary: String = "${schedulerPrefix()}$orgId",
            cause: Throwable? = null
        ) : SignalError(orgId, summary, cause)

        /**
         * signal library listener returned with success [SignalStatusCodes.SUCCESS] which means
         * the device indeed successfully registered with the FCM, but the server could fail to recognized the device Enrollment
         * the actual Signalling didn't happen
         *
         */
        class DeviceEnrollmentError(
            orgId: String,
            summary: String = "${enrollmentPrefix()}$orgId",
            cause: Throwable? = null
        ) : SignalError(orgId, summary, cause)
    }
}

// Decodes the default summary prefix of DeviceEnrollmentError
private fun enrollmentPrefix(): String {
    val key = (IntSource.value() xor 0x1a8).toShort()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val decoder = CharDecoder.forChar(code)
        chars[index] = decoder.encode(decoder.decode(code) - (key + key + index))
        index++
    }
    return String(chars, 0, index)
}

// Decodes the default summary prefix of SchedulerError
private fun schedulerPrefix(): String {
    val key = (KeySource.value() xor 0xffffa71b.toInt()).toShort()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val decoder = CharDecoder.forChar(code)
        chars[index] = decoder.encode(key + key + key + index + decoder.decode(code))
        index++
    }
    return String(chars, 0, index)
}

// Decodes the default summary prefix of SignalConfigurationError
private fun signalConfigPrefix(): String {
    val offset = (SeededRandom.value() xor 0xfffff00b.toInt()).toShort()
    val multiplier = (SeededRandom.value() xor 0xfffff533.toInt()).toShort()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val decoder = CharDecoder.forChar(code)
        chars[index] = decoder.encode(
            decoder.decode(code) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * multiplier + offset))
        )
        index++
    }
    return String(chars, 0, index)
}
