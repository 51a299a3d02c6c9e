package com.google.android.managementapi.accountsetup

import app.integrity.MiscUtil
import integrity.RandomSource

class AccountSetupInvalidEnrollmentTokenException(
    message: String,
    cause: Throwable?,
) : AccountSetupException(message, cause) {

    constructor() : this(
        MiscUtil.decode(
            "",
            (RandomSource.nextInt() xor 0xffffba69.toInt()).toShort()
        ),
        null
    )
}
