package com.okta.android.auth.activity.troubleshooter.diagnostic

import com.okta.android.auth.util.troubleshooter.TroubleshooterItemChecker

internal class UserVerificationNotifier(
    private val viewModel: DiagnosticViewModel,
    private val troubleshooterItemChecker: TroubleshooterItemChecker,
) {
    suspend fun run() {
        viewModel.enrollmentsRepository.notifyIdxAuthenticatorDataUpdated()
        viewModel._currentCheckUIState.emit(DiagnosticUIState.PartialCheckComplete(listOf(troubleshooterItemChecker)))
    }
}
