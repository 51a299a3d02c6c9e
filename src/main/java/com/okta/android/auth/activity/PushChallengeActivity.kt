package com.okta.android.auth.activity

import android.content.Intent
import android.os.Bundle
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.networking.client.ChallengeResponseClient
import com.okta.android.auth.push.challenge.ChallengeTracker
import com.okta.android.auth.time.CurrentTime
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import com.okta.android.auth.util.LogoLoadingUtils
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

/**
 * The earlier push challenge screen. Challenges are answered in [PushChallengeResponseActivity]: an intent
 * that still names this screen is handed on to it with its extras.
 */
class PushChallengeActivity : NotificationActivity() {

    @Inject
    lateinit var appUpgradeSettingsUtil: AppUpgradeSettingsUtil

    @Inject
    lateinit var challengeResponseClient: ChallengeResponseClient

    @Inject
    lateinit var challengeTracker: ChallengeTracker

    @Inject
    lateinit var enrollmentsRepository: EnrollmentsRepository

    @Inject
    lateinit var alertDialogBuilderCreator: AlertDialogBuilderCreator

    @Inject
    lateinit var logoLoadingUtils: LogoLoadingUtils

    @CurrentTime
    @Inject
    lateinit var currentDate: Provider<Date>

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(intent).setClass(this, PushChallengeResponseActivity::class.java))
        finish()
    }
}
