package com.google.android.managementapi.accountsetup

import com.google.android.managementapi.common.exceptions.AmapiSdkException

sealed class AccountSetupException(message: String, underlyingException: Throwable?) : AmapiSdkException(message, underlyingException)
