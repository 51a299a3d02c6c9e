package com.okta.android.auth.activity.troubleshooter

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import com.okta.android.auth.util.troubleshooter.ScreenlockDiagnostic
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class TroubleshooterViewModelCreatorImpl @Inject constructor(
    private val application: Application,
    private val appLevelDiagnosticsManager: AppLevelDiagnosticsManager,
    private val userVerificationUtil: UserVerificationUtil,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher
) : TroubleshooterViewModelCreator {

    override fun create(
        viewModelStoreOwner: ViewModelStoreOwner,
        enrollmentDisplayInfo: EnrollmentDisplayInfo
    ): TroubleshooterViewModel {
        return ViewModelProvider(
            viewModelStoreOwner,
            TroubleshooterViewModelFactory(
                application,
                appLevelDiagnosticsManager,
                enrollmentDisplayInfo,
                ScreenlockDiagnostic(enrollmentDisplayInfo, userVerificationUtil),
                ioDispatcher
            )
        )[TroubleshooterViewModel::class.java]
    }
}
