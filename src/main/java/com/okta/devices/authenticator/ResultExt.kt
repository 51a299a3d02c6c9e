package com.okta.devices.authenticator

/** Maps the value of a successful [Result]; a failure stays as it is. */
internal inline fun <T, R> Result<T>.mapResult(transform: (T) -> R): Result<R> =
    fold(onSuccess = { Result.success(transform(it)) }, onFailure = { Result.failure(it) })

