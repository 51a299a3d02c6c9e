package com.okta.android.auth.activity.troubleshooter.diagnostic.items

import android.content.Context
import com.okta.android.auth.R
import com.okta.android.auth.activity.AlertDialogBuilderCreator
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItem
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItemUIState
import com.okta.android.auth.util.troubleshooter.DNSRebindDiagnostic
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState

/**
 * The local-address lookup check (the network must let the sign-in page reach the app's loopback server): when it
 * fails, explains what to ask the network's admin.
 */
class DnsRebindDiagnosticItem(
    @JvmField val context: Context,
    @JvmField val alertDialogBuilderCreator: AlertDialogBuilderCreator,
    checker: DNSRebindDiagnostic
) : DiagnosticItem(checker) {

    override fun toDiagnosticItemUIState(state: TroubleshooterItemState): DiagnosticItemUIState {
        val title = context.getString(R.string.diagnostic_dns_rebind_item_checker_title)
        return when (state) {
            TroubleshooterItemState.Passed ->
                DiagnosticItemUIState(title, context.getString(R.string.diagnostic_dns_rebind_item_checker_subtitle_passed))
            is TroubleshooterItemState.Warning -> DiagnosticItemUIState(
                title,
                context.getString(R.string.diagnostic_dns_rebind_item_checker_subtitle_warning),
                context.getString(R.string.diagnostic_learn_more),
                context.getString(R.string.diagnostic_learn_more),
            ) {
                alertDialogBuilderCreator.create(context)
                    .setTitle(title)
                    .setMessage(R.string.diagnostic_dns_rebind_item_checker_help)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
            else ->
                DiagnosticItemUIState(title, context.getString(R.string.diagnostic_common_item_checker_subtitle_incomplete))
        }
    }
}
