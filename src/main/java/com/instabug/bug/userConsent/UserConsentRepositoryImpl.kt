package com.instabug.bug.userConsent

class UserConsentRepositoryImpl : UserConsentRepository
