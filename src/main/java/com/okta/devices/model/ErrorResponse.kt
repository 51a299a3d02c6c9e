package com.okta.devices.model

import android.util.Log
import com.okta.devices.data.repository.AccountStatus
import com.okta.devices.request.DeviceResult
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.PairKeyDecoder
import app.integrity.SeedProvider
import app.integrity.SeedSource
import app.integrity.SingleKeyDecoder
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder

@Serializable
data class ErrorResponse(
    val errorCode: String,
    val errorSummary: String? = null,
    val errorLink: String? = null,
    val errorId: String? = null,
    val errorCauses: List<Cause>? = null,
    @Transient
    val exception: Throwable? = null,
    val httpStatusCode: Int? = null
) {
    fun toAccountStatus(): AccountStatus? {
        return when (errorCode) {
            ErrorCode.DEVICE_SUSPENDED_DEACTIVATED.value -> {
                AccountStatus.SUSPENDED_DEACTIVATED_DEVICE
            }

            ErrorCode.DEVICE_NOT_FOUND.value -> {
                AccountStatus.DELETED_DEVICE
            }

            ErrorCode.ENROLLMENT_INACTIVE.value -> {
                AccountStatus.DELETED_ENROLLMENT
            }

            ErrorCode.USER_NOT_ACTIVE.value -> {
                AccountStatus.SUSPENDED_DEACTIVATED_USER
            }

            ErrorCode.INVALID_USER_ID.value -> {
                AccountStatus.DELETED_USER
            }

            ErrorCode.ENROLLMENT_SUSPENDED.value -> {
                AccountStatus.SUSPENDED_ENROLLMENT
            }

            ErrorCode.INVALID_ORIGIN_HEADER.value -> {
                AccountStatus.PHISHING_ATTEMPT_DETECTED
            }

            else -> {
                null
            }
        }
    }

    override fun toString(): String {
        // Text used for absent values; all labels here are stored encoded and decoded at runtime.
        val emptyKey = (SeedSource.value() xor 0x4c16).toShort()
        val emptyCodes = IntArray("".length)
        val emptyCursor = StringCursor("")
        var emptyLength = 0
        while (emptyCursor.hasNext()) {
            val c = emptyCursor.nextChar()
            val decoder = CharDecoder.forChar(c)
            emptyCodes[emptyLength] = decoder.fromCode(emptyKey + emptyKey + emptyLength + decoder.toCode(c))
            emptyLength++
        }
        val empty = String(emptyCodes, 0, emptyLength)

        val errorSummary = this.errorSummary ?: empty
        val errorLink = this.errorLink ?: empty
        val errorId = this.errorId ?: empty
        val errorCauses = this.errorCauses?.joinToString() ?: empty
        val exception = this.exception?.let { Log.getStackTraceString(it) } ?: empty
        val httpStatusCode: Any = this.httpStatusCode ?: empty

        val builder = StringBuilder()
            .append(StringDecoder.decode("", (IntSource.value() xor 0x77ed).toShort())).append(errorCode)
            .append(
                PairKeyDecoder.decode(
                    "",
                    (KeySource.value() xor 0x6aa8).toShort(),
                    (KeySource.value() xor 0x2610).toShort()
                )
            ).append(errorSummary)

        val linkKey = (SeedProvider.value() xor 0x7300).toShort()
        val linkCodes = IntArray("".length)
        val linkCursor = StringCursor("")
        var linkLength = 0
        while (linkCursor.hasNext()) {
            val c = linkCursor.nextChar()
            val decoder = CharDecoder.forChar(c)
            linkCodes[linkLength] = decoder.fromCode(decoder.toCode(c) - (linkKey + linkKey + linkLength))
            linkLength++
        }
        builder.append(String(linkCodes, 0, linkLength)).append(errorLink)

        val idKey = (KeySource.value() xor 0x885).toShort()
        val idCodes = IntArray("".length)
        val idCursor = StringCursor("")
        var idLength = 0
        while (idCursor.hasNext()) {
            val c = idCursor.nextChar()
            val decoder = CharDecoder.forChar(c)
            val code = decoder.toCode(c)
            idCodes[idLength] = decoder.fromCode(
                (KeyTable.KEYS[idLength % KeyTable.KEYS.size].toInt() xor (idKey + idKey + idLength)) + code
            )
            idLength++
        }
        builder.append(String(idCodes, 0, idLength)).append(errorId)
            .append(KeyTable.decodeString("", (KeySource.value() xor 0x2e55).toShort())).append(errorCauses)
            .append(
                TextDecoder.decode(
                    "",
                    (SeedSource.value() xor 0x2c00).toShort(),
                    (SeedSource.value() xor 0x5f80).toShort()
                )
            ).append(exception)

        val statusKey = (SeedSource.value() xor 0x7282).toShort()
        val statusOffset = (SeedSource.value() xor 0x11b8).toShort()
        val statusCodes = IntArray("".length)
        val statusCursor = StringCursor("")
        var statusLength = 0
        while (statusCursor.hasNext()) {
            val c = statusCursor.nextChar()
            val decoder = CharDecoder.forChar(c)
            statusCodes[statusLength] = decoder.fromCode(decoder.toCode(c) - (statusKey + statusLength) - statusOffset)
            statusLength++
        }

        return builder.append(String(statusCodes, 0, statusLength)).append(httpStatusCode)
            .append(SingleKeyDecoder.decode("", (KeySource.value() xor 0x74e5).toShort()))
            .toString()
            .trimMargin()
    }
}

val errorKnf: DeviceResult.Error = DeviceResult.Error(ErrorResponse(ErrorCode.KEY_NOT_FOUND.value, ""))

val errorMnf: DeviceResult.Error = DeviceResult.Error(ErrorResponse(ErrorCode.METHOD_NOT_FOUND.value, ""))

val errorRnf: DeviceResult.Error = DeviceResult.Error(ErrorResponse(ErrorCode.RESPONSE_NOT_FOUND.value, ""))

val errorFipsCompliance: DeviceResult.Error =
    DeviceResult.Error(ErrorResponse(ErrorCode.FIPS_COMPLIANCE_ERROR.value, ""))

val infoErrorEnf: DeviceResult.Error =
    DeviceResult.Error(ErrorResponse(ErrorCode.ENROLLMENT_INFO_NOT_FOUND.value, ""))

val infoErrorUnf: DeviceResult.Error = DeviceResult.Error(ErrorResponse(ErrorCode.USER_INFO_NOT_FOUND.value, ""))

val infoErrorOnf: DeviceResult.Error = DeviceResult.Error(ErrorResponse(ErrorCode.ORG_INFO_NOT_FOUND.value, ""))

val infoErrorDnf: DeviceResult.Error = DeviceResult.Error(ErrorResponse(ErrorCode.DEVICE_INFO_NOT_FOUND.value, ""))

val infoErrorMnf: DeviceResult.Error = DeviceResult.Error(ErrorResponse(ErrorCode.METHOD_INFO_NOT_FOUND.value, ""))

/**
 * A utility method to create a [DeviceResult.Error] object from this throwable.
 *
 * @param summary the message to set to the description of the response
 */
internal fun Throwable.deviceError(summary: String? = null): DeviceResult.Error {
    return DeviceResult.Error(errorResponse(summary))
}

/** The same, with the throwable passed first, as the repositories call it. */
@JvmName("deviceErrorOf")
internal fun deviceError(exception: Throwable, summary: String? = null): DeviceResult.Error =
    exception.deviceError(summary)

/**
 * A utility method to create a [ErrorResponse] object from this throwable.
 *
 * @param summary the message to set to the description of the response
 * @return the [ErrorResponse] based on this throwable
 */
internal fun Throwable.errorResponse(summary: String? = null): ErrorResponse {
    return ErrorResponse(
        errorCode = ErrorCode.EXCEPTION.value,
        errorSummary = summary,
        exception = this
    )
}

internal fun toErrorCode(value: String): ErrorCode = when (value) {
    ErrorCode.KEY_NOT_FOUND.value -> ErrorCode.KEY_NOT_FOUND
    ErrorCode.METHOD_NOT_FOUND.value -> ErrorCode.METHOD_NOT_FOUND
    ErrorCode.ENROLLMENT_INFO_NOT_FOUND.value -> ErrorCode.ENROLLMENT_INFO_NOT_FOUND
    ErrorCode.USER_INFO_NOT_FOUND.value -> ErrorCode.USER_INFO_NOT_FOUND
    ErrorCode.ORG_INFO_NOT_FOUND.value -> ErrorCode.ORG_INFO_NOT_FOUND
    ErrorCode.DEVICE_INFO_NOT_FOUND.value -> ErrorCode.DEVICE_INFO_NOT_FOUND
    ErrorCode.METHOD_INFO_NOT_FOUND.value -> ErrorCode.METHOD_INFO_NOT_FOUND
    ErrorCode.RESPONSE_NOT_FOUND.value -> ErrorCode.RESPONSE_NOT_FOUND
    ErrorCode.USER_VERIFICATION_FAILED.value -> ErrorCode.USER_VERIFICATION_FAILED
    ErrorCode.DE_SYNC_ERROR.value -> ErrorCode.DE_SYNC_ERROR
    ErrorCode.INVALID_OR_EXPIRED_TOKEN.value -> ErrorCode.INVALID_OR_EXPIRED_TOKEN
    ErrorCode.UNSUPPORTED_TRANSACTION_TYPE.value -> ErrorCode.UNSUPPORTED_TRANSACTION_TYPE
    ErrorCode.USER_VERIFICATION_REQUIRED.value -> ErrorCode.USER_VERIFICATION_REQUIRED
    ErrorCode.SIGNAL_INFO_NOT_FOUND.value -> ErrorCode.SIGNAL_INFO_NOT_FOUND
    ErrorCode.API_VALIDATION.value -> ErrorCode.API_VALIDATION
    ErrorCode.AUTHENTICATION_EXCEPTION.value -> ErrorCode.AUTHENTICATION_EXCEPTION
    ErrorCode.RESOURCE_NOT_FOUND.value -> ErrorCode.RESOURCE_NOT_FOUND
    ErrorCode.DEVICE_SUSPENDED_DEACTIVATED.value -> ErrorCode.DEVICE_SUSPENDED_DEACTIVATED
    ErrorCode.DEVICE_NOT_FOUND.value -> ErrorCode.DEVICE_NOT_FOUND
    ErrorCode.ENROLLMENT_INACTIVE.value -> ErrorCode.ENROLLMENT_INACTIVE
    ErrorCode.USER_NOT_ACTIVE.value -> ErrorCode.USER_NOT_ACTIVE
    ErrorCode.INVALID_USER_ID.value -> ErrorCode.INVALID_USER_ID
    ErrorCode.BIOMETRICS_COMPLIANCE_ERROR.value -> ErrorCode.BIOMETRICS_COMPLIANCE_ERROR
    ErrorCode.FIPS_COMPLIANCE_ERROR.value -> ErrorCode.FIPS_COMPLIANCE_ERROR
    ErrorCode.ENROLLMENT_SUSPENDED.value -> ErrorCode.ENROLLMENT_SUSPENDED
    ErrorCode.INVALID_ORIGIN_HEADER.value -> ErrorCode.INVALID_ORIGIN_HEADER
    ErrorCode.INVALID_TOKEN.value -> ErrorCode.INVALID_TOKEN
    ErrorCode.INVALID_GRANT.value -> ErrorCode.INVALID_GRANT
    else -> ErrorCode.EXCEPTION
}
