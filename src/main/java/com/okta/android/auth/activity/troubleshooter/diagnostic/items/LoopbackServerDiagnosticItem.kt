package com.okta.android.auth.activity.troubleshooter.diagnostic.items

import android.content.Context
import com.okta.android.auth.R
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItem
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItemUIState
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticViewModel
import com.okta.android.auth.util.troubleshooter.LoopbackServerDiagnostic
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState

/**
 * The sign-in service check (the loopback server that answers the browser on this device): when it is down,
 * offers to restart it.
 */
class LoopbackServerDiagnosticItem(
    @JvmField val context: Context,
    @JvmField val diagnosticViewModel: DiagnosticViewModel,
    checker: LoopbackServerDiagnostic
) : DiagnosticItem(checker) {

    override fun toDiagnosticItemUIState(state: TroubleshooterItemState): DiagnosticItemUIState {
        val title = context.getString(R.string.diagnostic_loopback_item_checker_title)
        return when (state) {
            TroubleshooterItemState.Passed ->
                DiagnosticItemUIState(title, context.getString(R.string.diagnostic_loopback_item_checker_subtitle_passed))
            is TroubleshooterItemState.Warning -> DiagnosticItemUIState(
                title,
                context.getString(R.string.diagnostic_loopback_item_checker_subtitle_warning),
                context.getString(R.string.diagnostic_loopback_item_checker_restart),
                context.getString(R.string.diagnostic_loopback_item_checker_restart),
            ) { diagnosticViewModel.restartLoopbackService(itemChecker) }
            else ->
                DiagnosticItemUIState(title, context.getString(R.string.diagnostic_common_item_checker_subtitle_incomplete))
        }
    }
}
