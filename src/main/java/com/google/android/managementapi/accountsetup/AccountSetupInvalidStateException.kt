package com.google.android.managementapi.accountsetup

class AccountSetupInvalidStateException(
    message: String,
    cause: Throwable?,
) : AccountSetupException(message, cause)
