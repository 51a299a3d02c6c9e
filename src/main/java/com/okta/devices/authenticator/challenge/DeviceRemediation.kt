package com.okta.devices.authenticator.challenge

import com.okta.devices.api.errors.DeviceAuthenticatorError
import com.okta.devices.api.model.Challenge
import com.okta.devices.api.model.CompletionState
import com.okta.devices.api.model.Remediation
import com.okta.devices.authenticator.model.ChallengeContext
import com.okta.devices.util.ConsentResponse
import java.security.Signature

/**
 * The next step that a resolved [DeviceChallengeImpl] asks of the caller.
 */
sealed class DeviceRemediation(override val challenge: Challenge) : Remediation {

    /** Denies a challenge that is answered against one enrollment; other steps have nothing to deny. */
    override suspend fun deny(exp: Long): Result<Remediation> {
        val ctx = (this as? Answerable)?.context ?: return Result.success(this)
        return ctx.copy(consentResponse = ConsentResponse.DENIED_CONSENT_PROMPT).verify(exp).map { this }
    }

    internal interface Answerable {
        val context: ChallengeContext.RemediateContext
    }

    /** Several enrollments can answer: the caller picks one. */
    class SelectEnrollment(
        challenge: Challenge,
        val identifyContext: ChallengeContext.IdentifyContext,
        val allowedClockSkewInSeconds: Long,
    ) : DeviceRemediation(challenge)

    /** The challenge carries items (e.g. numbers) of which the user picks one. */
    class SelectChallengeItem(
        challenge: Challenge,
        override val context: ChallengeContext.RemediateContext,
    ) : DeviceRemediation(challenge), Answerable {
        suspend fun select(item: String, exp: Long = 5L): Result<CompletionState> =
            context.copy(selectedChallengeItem = item, consentResponse = ConsentResponse.APPROVED_CONSENT_PROMPT).verify(exp)
    }

    /** The user verification key must sign: [signature] is handed to the biometric prompt. */
    class UserVerification(
        challenge: Challenge,
        override val context: ChallengeContext.RemediateContext,
        val signature: Signature?,
    ) : DeviceRemediation(challenge), Answerable

    /** User verification is required but can't be done. */
    class UserVerificationError(
        challenge: Challenge,
        override val context: ChallengeContext.RemediateContext,
        val error: DeviceAuthenticatorError,
    ) : DeviceRemediation(challenge), Answerable

    /** A plain approve/deny. */
    class UserConsent(
        challenge: Challenge,
        override val context: ChallengeContext.RemediateContext,
    ) : DeviceRemediation(challenge), Answerable {
        suspend fun accept(exp: Long = 5L): Result<CompletionState> =
            context.copy(consentResponse = ConsentResponse.APPROVED_CONSENT_PROMPT).verify(exp)
    }
}
