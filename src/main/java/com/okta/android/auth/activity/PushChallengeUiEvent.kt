package com.okta.android.auth.activity

import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor.UserResponseState

/**
 * One-off events that the push challenge view model sends to its screen.
 */
sealed class PushChallengeUiEvent {
    enum class Destination {
        FORCE_UPGRADE,
        ENCOURAGE_UPGRADE,
        FACTOR_LIST,
        CLOSE
    }

    data class CloseChallengeUi(val shouldCheckForAppUpgrade: Boolean) : PushChallengeUiEvent()
    object ExpiredChallenge : PushChallengeUiEvent()
    object AddToActivityStack : PushChallengeUiEvent()
    data class Navigate(val destination: Destination) : PushChallengeUiEvent()
    data class SendIdxChallengeResponse(
        val challengeInfo: ChallengeInformation,
        val isApproved: Boolean
    ) : PushChallengeUiEvent()
    data class RegisterV1ChallengeListener(
        val pushChallengeFlow: PushChallengeResponseActivityViewModel.PushChallengeFlow
    ) : PushChallengeUiEvent()
    data class SendV1UserResponse(
        val challengeInfo: ChallengeInformation,
        val responseState: UserResponseState,
        val userResponse: Boolean
    ) : PushChallengeUiEvent()
    data class StartNumberChallengeActivityForResult(val challengeInfo: ChallengeInformation) : PushChallengeUiEvent()
}
