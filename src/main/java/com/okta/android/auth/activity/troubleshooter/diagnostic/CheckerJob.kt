package com.okta.android.auth.activity.troubleshooter.diagnostic

import com.okta.android.auth.util.troubleshooter.TroubleshooterItemChecker
import okhttp3.internal.toImmutableList

internal class CheckerJob(
    private val viewModel: DiagnosticViewModel,
    private val completedChecks: MutableList<TroubleshooterItemChecker>,
) {
    suspend fun run() {
        val checks = viewModel.diagnosticItemChecker.second
        checks.forEach {
            it.check()
            completedChecks.add(it)
            viewModel._currentCheckUIState.emit(DiagnosticUIState.PartialCheckComplete(completedChecks.toImmutableList()))
        }
    }
}
