package com.okta.android.auth.activity

import com.okta.android.auth.push.challenge.ChallengeInformation

/**
 * This class represents the different data states the Push Challenge can be in
 */
sealed class PushChallengeUiState {
    /**
     * No challenge is pending
     */
    data object Idle : PushChallengeUiState()

    /**
     * A normal challenge without number choices
     */
    data class NormalChallenge(val challengeInfo: ChallengeInformation) : PushChallengeUiState()

    /**
     * A number challenge carrying the numbers the user can select from
     */
    data class NumberChallenge(
        val challengeInfo: ChallengeInformation,
        val numberChallengeValues: List<String>,
        val isDesktopMFA: Boolean
    ) : PushChallengeUiState()
}
