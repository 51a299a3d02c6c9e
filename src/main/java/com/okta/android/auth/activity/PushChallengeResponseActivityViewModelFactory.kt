package com.okta.android.auth.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.networking.client.ChallengeResponseClient
import com.okta.android.auth.push.GcmController
import com.okta.android.auth.push.challenge.ChallengeTracker
import com.okta.android.auth.util.AppUpgradeSettingsUtil

/**
 * View model factory for [PushChallengeResponseActivityViewModel]
 */
class PushChallengeResponseActivityViewModelFactory(
    private val challengeResponseClient: ChallengeResponseClient,
    private val gcmController: GcmController,
    private val appUpgradeSettingsUtil: AppUpgradeSettingsUtil,
    private val challengeTracker: ChallengeTracker,
    private val enrollmentsRepository: EnrollmentsRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PushChallengeResponseActivityViewModel(
            challengeResponseClient,
            gcmController,
            appUpgradeSettingsUtil,
            challengeTracker,
            enrollmentsRepository
        ) as T
    }
}
