package com.okta.android.auth.activity.troubleshooter.diagnostic.items

import android.content.Context
import com.okta.android.auth.R
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItem
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItemUIState
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.troubleshooter.NetworkDiagnostic
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState
import app.integrity.RuntimeGuard

class NetworkDiagnosticItem(
    @JvmField val context: Context,
    @JvmField val androidSystemActions: AndroidSystemActions,
    checker: NetworkDiagnostic
) : DiagnosticItem(checker) {

    override fun toDiagnosticItemUIState(state: TroubleshooterItemState): DiagnosticItemUIState {
        if (state == TroubleshooterItemState.Passed) {
            val titleContext = this.context
            val titleId = R.string.diagnostic_network_connection_item_checker_title
            // its hidden class and method names are empty: the direct call they name
            val title = titleContext.getString(titleId)

            val subtitleContext = this.context
            val subtitleId = R.string.diagnostic_network_connection_item_checker_subtitle_passed
            // its hidden class and method names are empty: the direct call they name
            val subtitle = subtitleContext.getString(subtitleId)
            return DiagnosticItemUIState(title, subtitle)
        }
        if (state is TroubleshooterItemState.Warning) {
            val titleContext = this.context
            val titleId = R.string.diagnostic_network_connection_item_checker_title
            // its hidden class and method names are empty: the direct call they name
            val title = titleContext.getString(titleId)

            val subtitleContext = this.context
            val subtitleId = R.string.diagnostic_network_connection_item_checker_subtitle_warning
            // its hidden class and method names are empty: the direct call they name
            val subtitle = subtitleContext.getString(subtitleId)

            val actionContext = this.context
            val actionId = R.string.action_settings
            // its hidden class and method names are empty: the direct call they name
            val actionText = actionContext.getString(actionId)

            val accessibilityContext = this.context
            val accessibilityId = R.string.diagnostic_network_connection_item_checker_title_network_settings_accessibility_action
            // its hidden class and method names are empty: the direct call they name
            val accessibilityText = accessibilityContext.getString(accessibilityId)

            val item = this
            val onAction: () -> Unit = {
                val actionTarget = item.context
                val intent = item.androidSystemActions.generateNetworkConnectionSettings(true)
                RuntimeGuard.check()
                // its hidden class and method names are empty: the direct call they name
                actionTarget.startActivity(intent)
            }
            return DiagnosticItemUIState(title, subtitle, actionText, accessibilityText, onAction)
        }
        val titleContext = this.context
        val titleId = R.string.diagnostic_network_connection_item_checker_title
        // its hidden class and method names are empty: the direct call they name
        val title = titleContext.getString(titleId)

        val subtitleContext = this.context
        val subtitleId = R.string.diagnostic_common_item_checker_subtitle_incomplete
        // its hidden class and method names are empty: the direct call they name
        val subtitle = subtitleContext.getString(subtitleId)
        return DiagnosticItemUIState(title, subtitle)
    }
}
