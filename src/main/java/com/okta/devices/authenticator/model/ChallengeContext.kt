package com.okta.devices.authenticator.model

import androidx.biometric.BiometricPrompt
import com.okta.devices.AuthenticatorEnrollmentCore
import com.okta.devices.api.model.CompletionState
import com.okta.devices.data.repository.KeyType
import com.okta.devices.data.repository.MethodType
import com.okta.devices.device.signals.data.SignalProvider
import com.okta.devices.model.local.ChallengeInformation
import com.okta.devices.util.ConsentResponse

/**
 * sealed class ChallengeContext that defines the mandatory attributes required to handle a challenge
 */
sealed class ChallengeContext(
    val challengeInfo: ChallengeInformation,
    val origin: String = ""
) {

    /**
     * Additional context to support an IdentifyChallenge
     *
     * @property enrollments list of enrollments to be identified
     * @property challengeInformation details of the challenge
     */
    data class IdentifyContext(
        val enrollments: List<AuthenticatorEnrollmentCore>,
        val challengeInformation: ChallengeInformation,
        val requestOrigin: String = ""
    ) : ChallengeContext(challengeInfo = challengeInformation, origin = requestOrigin)

    /**
     * Additional context to support a RemediateChallenge
     *
     * @property challengeInformation details of the challenge to be remediated
     * @property baseEnrollment enrollment used to verify the challenge
     * @property consentResponse consent response passed on when verifying
     * @property authResult BiometricPrompt authentication result, if any
     */
    data class RemediateContext(
        val challengeInformation: ChallengeInformation,
        val baseEnrollment: AuthenticatorEnrollmentCore,
        val consentResponse: ConsentResponse = ConsentResponse.NONE,
        val authResult: BiometricPrompt.AuthenticationResult? = null,
        val requestOrigin: String = "",
        val selectedChallengeItem: String = ""
    ) : ChallengeContext(challengeInfo = challengeInformation, origin = requestOrigin) {

        val cibaEnabled: Boolean = baseEnrollment.cibaEnabled()

        /**
         * Advisory function to determine if user verification is enabled
         */
        fun uvEnabled(methodType: MethodType = MethodType.PUSH) = baseEnrollment.userVerificationEnabled(methodType)

        /**
         * Verifies the challenge with the base enrollment and maps the outcome to a [CompletionState]
         */
        suspend fun verify(
            exp: Long = 5L,
            managementHint: String? = null,
            signalProviders: List<SignalProvider> = emptyList()
        ): Result<CompletionState> =
            baseEnrollment.verifyChallenge(
                exp,
                cibaEnabled,
                consentResponse,
                challengeInformation,
                authResult,
                requestOrigin,
                managementHint,
                signalProviders,
                selectedChallengeItem
            ).fold(
                {
                    return Result.success(
                        CompletionState(
                            it.first == KeyType.USER_VERIFICATION_KEY,
                            it.second,
                            it.third?.exception
                        )
                    )
                },
                {
                    return Result.failure(it)
                }
            )
    }
}
