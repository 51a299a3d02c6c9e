package com.google.android.managementapi.accountsetup

class AccountSetupUnknownException(
    message: String,
    cause: Throwable?,
) : AccountSetupException(message, cause)
