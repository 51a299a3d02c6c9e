package com.okta.android.auth.activity.troubleshooter

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import com.okta.android.auth.util.troubleshooter.ScreenlockDiagnostic
import kotlinx.coroutines.CoroutineDispatcher

class TroubleshooterViewModelFactory(
    private val application: Application,
    private val appLevelDiagnosticsManager: AppLevelDiagnosticsManager,
    private val enrollmentDisplayInfo: EnrollmentDisplayInfo,
    private val screenLockDiagnosticItem: ScreenlockDiagnostic,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TroubleshooterViewModel(
            application,
            appLevelDiagnosticsManager,
            enrollmentDisplayInfo,
            screenLockDiagnosticItem,
            ioDispatcher
        ) as T
    }
}
