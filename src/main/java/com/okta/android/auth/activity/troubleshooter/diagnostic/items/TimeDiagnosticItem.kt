package com.okta.android.auth.activity.troubleshooter.diagnostic.items

import android.content.Context
import com.okta.android.auth.R
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItem
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItemUIState
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticViewModel
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.troubleshooter.TimeDiagnostic
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState

/**
 * The device clock check: when the clock is off, offers to sync the app's time.
 */
class TimeDiagnosticItem(
    @JvmField val context: Context,
    @JvmField val diagnosticViewModel: DiagnosticViewModel,
    @JvmField val androidSystemActions: AndroidSystemActions,
    checker: TimeDiagnostic
) : DiagnosticItem(checker) {

    override fun toDiagnosticItemUIState(state: TroubleshooterItemState): DiagnosticItemUIState {
        val title = context.getString(R.string.diagnostic_time_item_checker_title)
        return when (state) {
            TroubleshooterItemState.Passed ->
                DiagnosticItemUIState(title, context.getString(R.string.diagnostic_time_item_checker_subtitle_passed))
            is TroubleshooterItemState.Warning -> DiagnosticItemUIState(
                title,
                context.getString(R.string.diagnostic_time_item_checker_subtitle_warning),
                context.getString(R.string.diagnostic_time_item_checker_sync_time),
                context.getString(R.string.diagnostic_time_item_checker_sync_time),
            ) { diagnosticViewModel.syncTime(itemChecker) }
            else ->
                DiagnosticItemUIState(title, context.getString(R.string.diagnostic_common_item_checker_subtitle_incomplete))
        }
    }
}
