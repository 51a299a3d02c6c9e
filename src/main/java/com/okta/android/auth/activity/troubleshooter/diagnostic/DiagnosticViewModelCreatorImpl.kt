package com.okta.android.auth.activity.troubleshooter.diagnostic

import android.app.Application

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.okta.android.auth.activity.troubleshooter.TroubleshooterGroupItem
import com.okta.android.auth.constants.IsDeveloperBuild
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentManager
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.NtpTimeUtil
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.android.auth.util.coroutines.MainDispatcher
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import com.okta.android.auth.util.troubleshooter.ScreenlockDiagnostic

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher

class DiagnosticViewModelCreatorImpl @Inject constructor(
    private val application: Application,
    private val appLevelDiagnosticsManager: AppLevelDiagnosticsManager,
    private val userVerificationUtil: UserVerificationUtil,
    private val ntpTimeUtil: NtpTimeUtil,
    private val authenticatorSdkUtil: AuthenticatorSdkUtil,
    private val enrollmentManager: EnrollmentManager,
    private val enrollmentsRepository: EnrollmentsRepository,
    @MainDispatcher val mainDispatcher: CoroutineDispatcher,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    @IsDeveloperBuild val isDeveloperBuild: Provider<Boolean>
) : DiagnosticViewModelCreator {

    override fun create(
        viewModelStoreOwner: ViewModelStoreOwner,
        troubleshooterGroupItem: TroubleshooterGroupItem,
        enrollmentDisplayInfo: EnrollmentDisplayInfo
    ): DiagnosticViewModel {
        return ViewModelProvider(
            viewModelStoreOwner,
            DiagnosticViewModelFactory(
                application,
                appLevelDiagnosticsManager,
                troubleshooterGroupItem,
                ntpTimeUtil,
                authenticatorSdkUtil,
                enrollmentDisplayInfo,
                ScreenlockDiagnostic(enrollmentDisplayInfo, userVerificationUtil),
                enrollmentManager,
                ioDispatcher,
                enrollmentsRepository,
                isDeveloperBuild
            )
        ).get(
            DiagnosticViewModel::class.java
        )
    }
}
