package com.instabug.bug.userConsent

import com.instabug.bug.configurations.BugConfigProvider

/**
 * The rules by which the user consents apply to a report, over bug reporting's settings.
 */
class UserConsentPolicy(private val configurationsProvider: BugConfigProvider)
