package com.okta.android.auth.activity.inline_upgrade_enrollment

import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.FactorListOrderManager
import com.okta.android.auth.util.AuthenticatorSdkUtil
import javax.inject.Inject

/**
 * The stores that upgrading a legacy account to an org-bound one works on; its view models are injected
 * with it.
 */
class UpgradeAccountManager @Inject constructor(
    val enrollmentsRepository: EnrollmentsRepository,
    val appConfigManager: AppConfigManager,
    val authenticatorRepository: AuthenticatorRepository,
    val authenticatorSdkUtil: AuthenticatorSdkUtil,
    val factorListOrderManager: FactorListOrderManager
)
