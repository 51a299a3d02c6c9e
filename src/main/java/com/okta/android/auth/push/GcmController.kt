package com.okta.android.auth.push

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.okta.android.auth.framework.jobs.onetime.push.CmAction
import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor.UserResponseState
import com.okta.android.auth.util.coroutines.ApplicationScope
import com.okta.android.auth.util.coroutines.IoDispatcher
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Checks the state of Google Play services and sends the user's answers to push challenges.
 */
class GcmController @Inject constructor(
    private val googleApiAvailabilityWrapper: GoogleApiAvailabilityWrapper,
    @ApplicationScope private val scope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val challengeResponseProcessorLazy: Lazy<ChallengeResponseProcessor>,
) {
    enum class PlayServicesState {
        AVAILABLE,
        USER_RESOLVABLE_ERROR,
        MISSING_COMPLETELY,
    }

    fun checkPlayServicesState(context: Context): PlayServicesState {
        val resultCode = googleApiAvailabilityWrapper.isGooglePlayServicesAvailable(context)
        return when {
            resultCode == ConnectionResult.SUCCESS -> PlayServicesState.AVAILABLE
            resultCode == ConnectionResult.SERVICE_MISSING || resultCode == ConnectionResult.SERVICE_INVALID ->
                PlayServicesState.MISSING_COMPLETELY
            googleApiAvailabilityWrapper.isUserResolvableError(resultCode) -> PlayServicesState.USER_RESOLVABLE_ERROR
            else -> PlayServicesState.MISSING_COMPLETELY
        }
    }

    @JvmOverloads
    fun sendUserResponse(
        context: Context,
        challengeInfo: ChallengeInformation,
        responseState: UserResponseState,
        accepted: Boolean,
        numberChallengeResponse: Int? = null,
        challengeItemResponse: String? = null,
    ) {
        val bundle = CmAction(
            responseState, accepted, challengeInfo, numberChallengeResponse, challengeItemResponse
        ).toBundle()
        scope.launch(ioDispatcher) {
            challengeResponseProcessorLazy.get().handleUserResponse(bundle)
        }
    }
}
