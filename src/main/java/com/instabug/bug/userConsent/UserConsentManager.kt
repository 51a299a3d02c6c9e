package com.instabug.bug.userConsent

/**
 * The user consents that the app added, by key (a later one under the same key replaces it).
 */
interface UserConsentManager {
    fun addUserConsent(key: String, description: String, mandatory: Boolean, checked: Boolean, actionType: String?)
    fun getUserConsents(): List<UserConsent>
}
