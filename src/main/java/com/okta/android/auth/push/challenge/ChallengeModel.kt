package com.okta.android.auth.push.challenge

class ChallengeModel {
    val appInstanceName: String? = null
    val clientBrowser: String? = null
    val clientBrowserVersion: String? = null
    val clientIP: String? = null
    val clientLocation: String? = null
    val clientOS: String? = null
    val clientUserAgentString: String? = null
    val domain: String? = null
    val expirationTime: String? = null
    val factorId: String? = null
    val numbersForNumberChallenge: String? = null
    val payloadVersion: String? = null
    val riskLevel: String? = null
    val serverDisplayUrl: String? = null
    val serverUrl: String? = null
    val showUserLocationInNotification = false
    val transactionId: String? = null
    val transactionTime: String? = null
    val transactionType: String? = null
    val unusualActivities: String? = null
    val userDisplayName: String? = null
    val userId: String? = null
    val userName: String? = null
}
