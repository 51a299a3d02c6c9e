package com.google.android.managementapi.accountsetup

import app.integrity.IntSource
import app.integrity.KeyTable

class AccountSetupInvalidAdminComponentException(
    message: String = KeyTable.decode(
        "",
        (IntSource.nextInt() xor 0x5164).toShort()
    ),
    cause: Throwable? = null,
) : AccountSetupException(message, cause)
