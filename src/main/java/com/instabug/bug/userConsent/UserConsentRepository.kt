package com.instabug.bug.userConsent

/**
 * Where the user's answers to the consents are kept (the locator builds a new one each time).
 */
interface UserConsentRepository
