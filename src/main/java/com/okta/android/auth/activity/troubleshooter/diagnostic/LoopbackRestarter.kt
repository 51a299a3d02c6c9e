package com.okta.android.auth.activity.troubleshooter.diagnostic

import com.okta.android.auth.util.troubleshooter.TroubleshooterItemChecker

internal class LoopbackRestarter(
    private val viewModel: DiagnosticViewModel,
    private val troubleshooterItemChecker: TroubleshooterItemChecker,
) {
    suspend fun run() {
        viewModel.checkUntilPassedOrTimesOut(troubleshooterItemChecker)
    }
}
