package com.okta.devices.authenticator.api

import com.okta.devices.api.AuthenticatorEnrollment
import com.okta.devices.api.model.Challenge
import com.okta.devices.model.local.ChallengeInformation

interface DeviceChallenge : Challenge {

    /**
     * Resolve any [DeviceChallenge].
     */
    override fun resolve(): Result<com.okta.devices.authenticator.challenge.DeviceRemediation>

    /**
     * Represents the corresponding [ChallengeInformation].
     */
    val challengeInformation: ChallengeInformation
}
