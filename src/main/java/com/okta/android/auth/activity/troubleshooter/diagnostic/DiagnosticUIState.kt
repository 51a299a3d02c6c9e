package com.okta.android.auth.activity.troubleshooter.diagnostic

import com.okta.android.auth.util.troubleshooter.TroubleshooterItemChecker
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState

sealed class DiagnosticUIState {
    data class Initialized(val troubleshooterItemState: TroubleshooterItemState) : DiagnosticUIState()

    object CheckInitiated : DiagnosticUIState()

    data class PartialCheckInitiated(val checkers: List<TroubleshooterItemChecker>) : DiagnosticUIState()

    data class PartialCheckComplete(val checkers: List<TroubleshooterItemChecker>) : DiagnosticUIState()

    data class AllChecksComplete(
        val troubleshooterItemState: TroubleshooterItemState,
        val isInitialCheck: Boolean
    ) : DiagnosticUIState()

    data class Error(
        val title: String? = null,
        val errorMessage: String? = null,
        val mustRestart: Boolean = false
    ) : DiagnosticUIState()
}
