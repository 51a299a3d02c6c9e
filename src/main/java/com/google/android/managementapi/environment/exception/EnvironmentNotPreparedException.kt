package com.google.android.managementapi.environment.exception

import com.google.android.managementapi.common.exceptions.AmapiSdkException

/** Base of the exceptions thrown when the environment could not be prepared. */
open class EnvironmentNotPreparedException(message: String, cause: Throwable?) :
    AmapiSdkException(message, cause, null)
