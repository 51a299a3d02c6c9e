package com.okta.android.auth.activity

enum class AccountErrorState(val alertLevel: AccountAlertLevel) {
    NO_ERROR(AccountAlertLevel.NONE),
    ERROR_BIOMETRIC_REQUIRED(AccountAlertLevel.WARNING),
    ERROR_SCREEN_LOCK_REQUIRED(AccountAlertLevel.WARNING),
    ERROR_SCREEN_LOCK_SYNC(AccountAlertLevel.WARNING),
    ERROR_LIFECYCLE_CAN_REENROLL(AccountAlertLevel.ERROR),
    ERROR_LIFECYCLE_CANNOT_REENROLL(AccountAlertLevel.ERROR),
    ERROR_ENROLLMENT_NOT_FOUND(AccountAlertLevel.ERROR)
}
