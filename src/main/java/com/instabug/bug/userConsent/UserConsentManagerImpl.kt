package com.instabug.bug.userConsent

import com.instabug.bug.configurations.BugConfigProvider
import java.util.Collections

class UserConsentManagerImpl(private val configurationsProvider: BugConfigProvider) : UserConsentManager {

    private val consents: MutableMap<String, UserConsent> = Collections.synchronizedMap(LinkedHashMap())

    override fun addUserConsent(key: String, description: String, mandatory: Boolean, checked: Boolean, actionType: String?) {
        consents[key] = UserConsent(key, description, mandatory, checked, actionType)
    }

    override fun getUserConsents(): List<UserConsent> = synchronized(consents) { consents.values.toList() }
}
