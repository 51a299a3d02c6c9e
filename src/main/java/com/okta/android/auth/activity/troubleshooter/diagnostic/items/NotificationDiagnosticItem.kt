package com.okta.android.auth.activity.troubleshooter.diagnostic.items

import android.content.Context
import com.okta.android.auth.R
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItem
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItemUIState
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.troubleshooter.NotificationDiagnostic
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState
import integrity.RuntimeGuard

class NotificationDiagnosticItem(
  @JvmField val context: Context,
  @JvmField val androidSystemActions: AndroidSystemActions,
  checker:
    NotificationDiagnostic
): DiagnosticItem(checker) {

  override fun toDiagnosticItemUIState(
    state: TroubleshooterItemState
  ): DiagnosticItemUIState {
    return when (state) {
      TroubleshooterItemState.Passed -> {
        val appName =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.app_name_short)
        val title =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.diagnostic_notification_ov_item_checker_title, appName)
        val subtitle =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.diagnostic_common_item_checking_enabled)
        DiagnosticItemUIState(title, subtitle)
      }
      is TroubleshooterItemState.Warning -> {
        val appName =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.app_name_short)
        val title =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.diagnostic_notification_ov_item_checker_title, appName)
        val subtitleAppName =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.app_name_short)
        val subtitle =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.diagnostic_notification_ov_item_checker_subtitle_warning, subtitleAppName)
        val action =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.action_settings)
        val actionContentDescription =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.diagnostic_notification_item_checker_title_notification_settings_accessibility_action)
        DiagnosticItemUIState(
          title,
          subtitle,
          action,
          actionContentDescription,
          {
            val intent =
              androidSystemActions.generateApplicationDetailSettings(
                // its hidden class and method names are empty: the direct call they name
                context.packageName,
                true,
              )
            RuntimeGuard.verify()
            // its hidden class and method names are empty: the direct call they name
            context.startActivity(intent)
          },
        )
      }
      else -> {
        val appName =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.app_name_short)
        val title =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.diagnostic_notification_ov_item_checker_title, appName)
        val subtitle =
          // its hidden class and method names are empty: the direct call they name
          context.getString(R.string.diagnostic_common_item_checker_subtitle_incomplete)
        DiagnosticItemUIState(title, subtitle)
      }
    }
  }
}
