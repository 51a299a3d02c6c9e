package com.okta.devices.model

import com.okta.devices.request.DeviceResult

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

/**
 * A utility method to create a [ErrorResponse] object from this throwable.
 *
 * @param summary the message to set to the description of the response
 * @return the [ErrorResponse] based on this throwable
 */
internal fun Throwable.errorResponse(summary: String? = null): ErrorResponse {
    return ErrorResponse(
        errorCode = ErrorCode.EXCEPTION.value,
        description = summary,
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
