package com.okta.android.auth.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.networking.client.ChallengeResponseClient
import com.okta.android.auth.push.GcmController
import com.okta.android.auth.push.challenge.ChallengeTracker
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import javax.inject.Inject

class PushChallengeResponseActivityViewModelCreatorImpl @Inject constructor(
    private val challengeResponseClient: ChallengeResponseClient,
    private val gcmController: GcmController,
    private val appUpgradeSettingsUtil: AppUpgradeSettingsUtil,
    private val challengeTracker: ChallengeTracker,
    private val enrollmentsRepository: EnrollmentsRepository
) : PushChallengeResponseActivityViewModelCreator {
    override fun create(viewModelStoreOwner: ViewModelStoreOwner): PushChallengeResponseActivityViewModel {
        return ViewModelProvider(
            viewModelStoreOwner,
            PushChallengeResponseActivityViewModelFactory(
                challengeResponseClient,
                gcmController,
                appUpgradeSettingsUtil,
                challengeTracker,
                enrollmentsRepository
            )
        ).get(PushChallengeResponseActivityViewModel::class.java)
    }
}
