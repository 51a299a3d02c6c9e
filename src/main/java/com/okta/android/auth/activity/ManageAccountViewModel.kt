package com.okta.android.auth.activity

import com.okta.devices.data.repository.AccountStatus

fun AccountStatus.toAccountErrorState(): AccountErrorState {
    return when (this) {
        AccountStatus.ACTIVE -> AccountErrorState.NO_ERROR
        AccountStatus.SUSPENDED_DEACTIVATED_USER, AccountStatus.DELETED_USER, AccountStatus.SUSPENDED_DEACTIVATED_DEVICE, AccountStatus.SUSPENDED_ENROLLMENT -> AccountErrorState.ERROR_LIFECYCLE_CANNOT_REENROLL
        AccountStatus.DELETED_DEVICE, AccountStatus.DELETED_ENROLLMENT -> AccountErrorState.ERROR_LIFECYCLE_CAN_REENROLL
        AccountStatus.PHISHING_ATTEMPT_DETECTED -> AccountErrorState.NO_ERROR
    }
}
