package com.okta.devices.event

import androidx.annotation.WorkerThread
import com.okta.devices.util.ConsentResponse

/**
 * Callbacks through which a client application takes part in handling a challenge event:
 * user verification, user selection, user consent and requested signals.
 */
interface ChallengeEventHandler {
    /**
     * [onUserVerificationRequired] is a callback method that allows the client application to
     * run its own user verification for the challenge event.
     *
     * @param eventData Event data of the challenge event
     * @return the user verification result
     */
    @WorkerThread
    fun onUserVerificationRequired(eventData: UserVerificationEventData): UserVerificationResult

    /**
     * [onUserSelection] is a callback method that allows the client application to
     * prompt the user to select the user to complete the challenge with.
     *
     * @param userIds List of possible user ids that incoming challenge can be mapped to
     * @return The user id selected to complete the challenge, or null
     */
    @WorkerThread
    fun onUserSelection(userIds: List<String>): String?

    /**
     * [onUserConsent] is a callback method that allows the client application to
     * prompt the user to provide their consent to allow this challenge to go through or not.
     *
     * @param eventData data about the challenge event
     * @return ConsentResponse which represents the decision from user to this challenge.
     */
    @WorkerThread
    fun onUserConsent(eventData: UserMediationEventData): ConsentResponse

    /**
     * [onSignalsRequested] is a callback method that allows the client application to return
     * the signals that were requested.
     *
     * @param requiredSignals List of requested signal keys
     * @return signals collected, keyed as in requiredSignals.
     */
    @WorkerThread
    fun onSignalsRequested(requiredSignals: List<String>): Map<String, String>

    /**
     * [onRemediationRequired] is a callback method that allows the client application to run a remediation
     * (enable or update user verification) that a challenge needs.
     *
     * @param eventData the remediation and the challenge it comes from
     * @return the user's decision
     */
    @WorkerThread
    fun onRemediationRequired(eventData: RemediationEventData): ConsentResponse
}
