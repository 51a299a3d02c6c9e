package com.okta.devices.request

import com.okta.devices.model.ErrorResponse

sealed class DeviceResult<out T> {

    data class Success<T : Any>(val value: T) : DeviceResult<T>()

    data class Error(val error: ErrorResponse) : DeviceResult<Nothing>()

    val isSuccess: Boolean
        get() = this is Success

    val isFailure: Boolean
        get() = this is Error

    inline fun <reified T> getOrNull(): T? {
        return if (this is Success) this.value as T else null
    }

    // Rethrows the stored exception, or wraps the error response when there is none.
    inline fun <reified T> getOrThrow(message: String = ""): T {
        return when (this) {
            is Success -> this.value as T
            is Error -> throw this.error.exception ?: IllegalArgumentException("$message$error")
        }
    }

    fun errorResponseOrNull(): ErrorResponse? = (this as? Error)?.error

    fun exceptionOrNull(): Throwable? = (this as? Error)?.error?.exception
}
