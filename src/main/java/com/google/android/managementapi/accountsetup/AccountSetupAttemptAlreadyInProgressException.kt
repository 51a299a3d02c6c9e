package com.google.android.managementapi.accountsetup

class AccountSetupAttemptAlreadyInProgressException(message: String, cause: Throwable?) : AccountSetupException(message, cause)
