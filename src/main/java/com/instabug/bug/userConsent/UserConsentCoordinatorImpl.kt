package com.instabug.bug.userConsent

import com.instabug.bug.configurations.BugConfigProvider

class UserConsentCoordinatorImpl(
    private val userConsentManager: UserConsentManager,
    private val userConsentPolicy: UserConsentPolicy,
    private val configurationsProvider: BugConfigProvider
) : UserConsentCoordinator {

    override fun getUserConsents(): List<UserConsent> = userConsentManager.getUserConsents()
}
