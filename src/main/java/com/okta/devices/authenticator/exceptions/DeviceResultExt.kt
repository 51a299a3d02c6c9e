package com.okta.devices.authenticator.exceptions

import com.okta.devices.api.errors.DeviceAuthenticatorError.InternalDeviceError
import com.okta.devices.api.errors.DeviceAuthenticatorError.LocalResourceError
import com.okta.devices.api.errors.DeviceAuthenticatorError.NetworkError
import com.okta.devices.api.errors.DeviceAuthenticatorError.SecurityError.InvalidToken
import com.okta.devices.api.errors.DeviceAuthenticatorError.SecurityError.SecurityException
import com.okta.devices.api.errors.DeviceAuthenticatorError.SecurityError.UserVerificationFailed
import com.okta.devices.api.errors.DeviceAuthenticatorError.SecurityError.UserVerificationRequired
import com.okta.devices.api.errors.DeviceAuthenticatorError.ServerApiError
import com.okta.devices.api.errors.DeviceAuthenticatorError.UnsupportedTransactionType
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.toErrorCode
import com.okta.devices.request.DeviceResult
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.PrematureJwtException
import io.jsonwebtoken.security.SignatureException
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.KeyStoreException

internal fun <T : Any?> DeviceResult<out T>.toResult(): Result<T> = when (this) {
    is DeviceResult.Success -> Result.success(value)
    is DeviceResult.Error -> {
        val err = when (toErrorCode(error.errorCode)) {
            ErrorCode.KEY_NOT_FOUND,
            ErrorCode.METHOD_NOT_FOUND,
            ErrorCode.ENROLLMENT_INFO_NOT_FOUND,
            ErrorCode.USER_INFO_NOT_FOUND,
            ErrorCode.ORG_INFO_NOT_FOUND,
            ErrorCode.DEVICE_INFO_NOT_FOUND,
            ErrorCode.METHOD_INFO_NOT_FOUND,
            ErrorCode.SIGNAL_INFO_NOT_FOUND,
            ErrorCode.RESPONSE_NOT_FOUND -> {
                LocalResourceError(error.errorCode, error.errorSummary ?: "", error.exception)
            }

            ErrorCode.API_VALIDATION,
            ErrorCode.AUTHENTICATION_EXCEPTION,
            ErrorCode.RESOURCE_NOT_FOUND,
            ErrorCode.DEVICE_SUSPENDED_DEACTIVATED,
            ErrorCode.DEVICE_NOT_FOUND,
            ErrorCode.ENROLLMENT_INACTIVE,
            ErrorCode.USER_NOT_ACTIVE,
            ErrorCode.INVALID_USER_ID,
            ErrorCode.BIOMETRICS_COMPLIANCE_ERROR,
            ErrorCode.FIPS_COMPLIANCE_ERROR,
            ErrorCode.ENROLLMENT_SUSPENDED,
            ErrorCode.INVALID_ORIGIN_HEADER,
            ErrorCode.INVALID_GRANT,
            ErrorCode.INVALID_TOKEN -> {
                ServerApiError(error.errorCode, error.errorSummary ?: "", error.exception, error.httpStatusCode)
            }

            ErrorCode.EXCEPTION,
            ErrorCode.DE_SYNC_ERROR -> {
                val exception = error.exception
                when (exception) {
                    null -> {
                        if (!error.errorCode.startsWith("")) {
                            InternalDeviceError(error.errorCode, error.errorSummary ?: "", error.exception)
                        } else {
                            ServerApiError(error.errorCode, error.errorSummary ?: "", error.exception, error.httpStatusCode)
                        }
                    }

                    is SignatureException,
                    is GeneralSecurityException,
                    is KeyStoreException,
                    is InvalidKeyException -> {
                        SecurityException(error.errorCode, error.errorSummary ?: "", error.exception)
                    }

                    else -> {
                        if (error.httpStatusCode != null ||
                            (exception is IOException && exception.javaClass.`package`?.name?.startsWith("") == true)
                        ) {
                            NetworkError(error.errorCode, error.errorSummary ?: "", error.exception, error.httpStatusCode)
                        } else if (exception is ExpiredJwtException || exception is PrematureJwtException) {
                            InvalidToken(error.errorCode, error.errorSummary ?: "", error.exception)
                        } else {
                            InternalDeviceError(error.errorCode, error.errorSummary ?: "", error.exception)
                        }
                    }
                }
            }

            ErrorCode.USER_VERIFICATION_FAILED -> UserVerificationFailed(error.errorCode, error.errorSummary ?: "", error.exception)
            ErrorCode.INVALID_OR_EXPIRED_TOKEN -> InvalidToken(error.errorCode, error.errorSummary ?: "", error.exception)
            ErrorCode.UNSUPPORTED_TRANSACTION_TYPE -> UnsupportedTransactionType(error.errorCode, error.errorSummary ?: "", error.exception)
            ErrorCode.USER_VERIFICATION_REQUIRED -> UserVerificationRequired(error.errorCode, error.errorSummary ?: "", error.exception)
        }

        Result.failure(err)
    }
}
