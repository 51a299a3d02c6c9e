package com.okta.android.auth.push.challenge

import android.content.Context
import android.os.Bundle
import com.okta.android.auth.core.NotificationGenerator
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.networking.client.ChallengeResponseClient
import com.okta.android.auth.AppStateTracker
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the user's answer to a push challenge (carried in a [Bundle] made by CmAction) to the server.
 */
class ChallengeResponseProcessor(
    private val challengeTracker: ChallengeTracker,
    private val enrollmentsRepository: EnrollmentsRepository,
    private val notificationGenerator: NotificationGenerator,
    private val challengeResponseClient: ChallengeResponseClient,
    private val authenticatorRepository: AuthenticatorRepository,
    private val appStateTracker: AppStateTracker,
    private val context: Context,
    private val currentDate: Provider<Date>,
    private val scope: CoroutineScope,
    private val ovPushSdkIntegrationEnabled: Provider<Boolean>,
) {
    enum class UserResponseState {
        PENDING_RESPONSE,
        PENDING_NUM_CHALLENGE_RESPONSE,
        COMPLETE,
    }

    suspend fun handleUserResponse(bundle: Bundle) {
        val values = bundle.keySet().map { @Suppress("DEPRECATION") bundle.get(it) }
        val challengeInfo = values.filterIsInstance<ChallengeInformation>().firstOrNull() ?: return
        val accepted = values.filterIsInstance<Boolean>().firstOrNull() ?: false
        val numberResponse = values.filterIsInstance<Int>().firstOrNull()
        val challengeItem = values.filterIsInstance<String>()
            .firstOrNull { value -> UserResponseState.entries.none { it.name == value } }
        challengeTracker.markChallengeAsInFlight(challengeInfo)
        val jws = challengeInfo.jws
        val enrollmentId = challengeInfo.enrollmentId
        if (jws != null && enrollmentId != null) {
            challengeResponseClient.sendIdxResponse(enrollmentId, accepted, numberResponse ?: 0, jws, bundle)
        } else {
            challengeResponseClient.sendResponse(
                challengeInfo.transactionId,
                accepted,
                numberResponse,
                challengeItem,
                challengeInfo.factorId,
                challengeInfo.userId,
                enrollmentId,
                challengeInfo.domain ?: "",
                challengeInfo.kid,
                challengeInfo.keyType,
                challengeInfo.verificationUri,
                bundle,
                emptyList(),
                challengeInfo.appInstanceName,
                null,
            )
        }
    }

    companion object {
        @JvmStatic
        fun getUserResponseStateFromBundle(bundle: Bundle?, defaultState: UserResponseState): UserResponseState {
            if (bundle == null) {
                return defaultState
            }
            return bundle.keySet()
                .mapNotNull { key -> bundle.getString(key) }
                .firstNotNullOfOrNull { value -> UserResponseState.entries.firstOrNull { it.name == value } }
                ?: defaultState
        }
    }
}
