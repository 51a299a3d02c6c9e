package com.okta.android.auth.activity.totp_verification

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.okta.android.auth.core.NotificationGenerator
import com.okta.android.auth.core.OktaPasscodeGenerator
import com.okta.android.auth.core.PasscodeClock
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.android.auth.util.coroutines.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * TOTP Screen View Model Factory
 */
class TotpVerificationViewModelFactory @Inject constructor(
    @JvmField val application: Application,
    @EnrollmentId @JvmField val enrollmentId: String,
    @JvmField val passcodeClock: PasscodeClock,
    @JvmField val oktaPasscodeGenerator: OktaPasscodeGenerator,
    @JvmField val userVerificationUtil: UserVerificationUtil,
    @JvmField val enrollmentsRepository: EnrollmentsRepository,
    @JvmField val notificationGenerator: NotificationGenerator,
    @IoDispatcher @JvmField val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher @JvmField val mainDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TotpVerificationViewModel(
            application,
            enrollmentId,
            passcodeClock,
            oktaPasscodeGenerator,
            userVerificationUtil,
            enrollmentsRepository,
            notificationGenerator,
            ioDispatcher,
            mainDispatcher
        ) as T
    }
}
