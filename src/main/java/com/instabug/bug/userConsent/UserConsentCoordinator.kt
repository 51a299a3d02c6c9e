package com.instabug.bug.userConsent

/**
 * Hands the reporting screens the user consents that apply to a report.
 */
interface UserConsentCoordinator {
    fun getUserConsents(): List<UserConsent>
}
