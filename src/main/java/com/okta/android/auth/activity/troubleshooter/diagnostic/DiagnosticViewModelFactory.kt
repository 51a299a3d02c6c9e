package com.okta.android.auth.activity.troubleshooter.diagnostic

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.okta.android.auth.activity.troubleshooter.TroubleshooterGroupItem
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentManager
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.NtpTimeUtil
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import com.okta.android.auth.util.troubleshooter.ScreenlockDiagnostic

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher

class DiagnosticViewModelFactory constructor(
    application: Application,
    appLevelDiagnosticsManager: AppLevelDiagnosticsManager,
    troubleshooterGroupItem: TroubleshooterGroupItem,
    ntpTimeUtil: NtpTimeUtil,
    authenticatorSdkUtil: AuthenticatorSdkUtil,
    enrollmentDisplayInfo: EnrollmentDisplayInfo,
    screenlockDiagnostic: ScreenlockDiagnostic,
    enrollmentManager: EnrollmentManager,
    ioDispatcher: CoroutineDispatcher,
    enrollmentsRepository: EnrollmentsRepository,
    isDeveloperBuild: Provider<Boolean>
) : ViewModelProvider.Factory {

    private val application: Application
    private val appLevelDiagnosticsManager: AppLevelDiagnosticsManager
    private val troubleshooterGroupItem: TroubleshooterGroupItem
    private val ntpTimeUtil: NtpTimeUtil
    private val authenticatorSdkUtil: AuthenticatorSdkUtil
    private val enrollmentDisplayInfo: EnrollmentDisplayInfo
    private val screenlockDiagnostic: ScreenlockDiagnostic
    private val enrollmentManager: EnrollmentManager
    private val ioDispatcher: CoroutineDispatcher
    private val enrollmentsRepository: EnrollmentsRepository
    private val isDeveloperBuild: Provider<Boolean>

    init {
        this.application = application
        this.appLevelDiagnosticsManager = appLevelDiagnosticsManager
        this.troubleshooterGroupItem = troubleshooterGroupItem
        this.ntpTimeUtil = ntpTimeUtil
        this.authenticatorSdkUtil = authenticatorSdkUtil
        this.enrollmentDisplayInfo = enrollmentDisplayInfo
        this.screenlockDiagnostic = screenlockDiagnostic
        this.enrollmentManager = enrollmentManager
        this.ioDispatcher = ioDispatcher
        this.enrollmentsRepository = enrollmentsRepository
        this.isDeveloperBuild = isDeveloperBuild
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DiagnosticViewModel(
            application,
            appLevelDiagnosticsManager,
            troubleshooterGroupItem,
            ntpTimeUtil,
            authenticatorSdkUtil,
            enrollmentDisplayInfo,
            screenlockDiagnostic,
            enrollmentManager,
            ioDispatcher,
            enrollmentsRepository,
            isDeveloperBuild
        ) as T
    }
}
