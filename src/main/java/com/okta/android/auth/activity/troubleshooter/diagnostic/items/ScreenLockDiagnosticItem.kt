package com.okta.android.auth.activity.troubleshooter.diagnostic.items

import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import com.okta.android.auth.activity.EnableUVOIDCFlowHandler
import com.okta.android.auth.activity.OIDCFlowHandler
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItem
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItemUIState
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticViewModel
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.troubleshooter.ScreenlockDiagnostic
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState

/**
 * The screen lock check of an account that requires user verification: when the device has no screen lock it
 * opens the lock settings; when the account's verification key is gone it signs in again and re-enables it.
 */
class ScreenLockDiagnosticItem(
    @JvmField val activity: AppCompatActivity,
    @JvmField val diagnosticViewModel: DiagnosticViewModel,
    @JvmField val oidcFlowHandler: EnableUVOIDCFlowHandler,
    @JvmField val userVerificationUtil: UserVerificationUtil,
    @JvmField val enrollmentDisplayInfo: EnrollmentDisplayInfo,
    checker: ScreenlockDiagnostic
) : DiagnosticItem(checker) {

    init {
        oidcFlowHandler.resultLiveData.observe(activity) { result ->
            when (result) {
                is OIDCFlowHandler.OIDCResult.Success ->
                    diagnosticViewModel.enableUserVerification(itemChecker, result.accessToken)
                is OIDCFlowHandler.OIDCResult.Error -> diagnosticViewModel.onOIDCResultError(result)
                OIDCFlowHandler.OIDCResult.Cancelled -> diagnosticViewModel.onOIDCResultCancel()
            }
        }
    }

    override fun toDiagnosticItemUIState(state: TroubleshooterItemState): DiagnosticItemUIState {
        val title = activity.getString(R.string.troubleshooter_diagnostic_screenlock_item_title)
        return when (state) {
            TroubleshooterItemState.Passed ->
                DiagnosticItemUIState(title, activity.getString(R.string.diagnostic_screenlock_item_checker_subtitle_passed))
            is TroubleshooterItemState.Warning -> DiagnosticItemUIState(
                title,
                activity.getString(R.string.diagnostic_screenlock_item_checker_subtitle_warning),
                activity.getString(R.string.diagnostic_screenlock_item_checker_fix),
                activity.getString(R.string.diagnostic_screenlock_item_checker_fix),
            ) { fix() }
            else ->
                DiagnosticItemUIState(title, activity.getString(R.string.diagnostic_common_item_checker_subtitle_incomplete))
        }
    }

    private fun fix() {
        if (!userVerificationUtil.handleUVPreCheckFlow(activity, true)) {
            return
        }
        diagnosticViewModel.getPreOIDCFlowInfo(itemChecker).observe(activity) { preOIDCFlowInfo ->
            oidcFlowHandler.launch(
                enrollmentDisplayInfo.id,
                preOIDCFlowInfo.signInUrlWithProtocol,
                enrollmentDisplayInfo.username,
                preOIDCFlowInfo.mayNeedTotp
            )
        }
    }
}
