package com.okta.android.auth.activity.troubleshooter.diagnostic.items

import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.activity.AlertDialogBuilderCreator
import com.okta.android.auth.activity.EnableUVOIDCFlowHandler
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItem
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticViewModel
import com.okta.android.auth.constants.IsDeveloperBuild
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.troubleshooter.DNSRebindDiagnostic
import com.okta.android.auth.util.troubleshooter.LoopbackServerDiagnostic
import com.okta.android.auth.util.troubleshooter.NetworkDiagnostic
import com.okta.android.auth.util.troubleshooter.NotificationDiagnostic
import com.okta.android.auth.util.troubleshooter.ScreenlockDiagnostic
import com.okta.android.auth.util.troubleshooter.TimeDiagnostic
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemChecker
import javax.inject.Inject
import javax.inject.Provider

class DiagnosticItemsCreatorImpl @Inject constructor(
    private val androidSystemActions: AndroidSystemActions,
    private val alertDialogBuilderCreator: AlertDialogBuilderCreator,
    private val userVerificationUtil: UserVerificationUtil,
    @param:IsDeveloperBuild val isDeveloperBuild: Provider<Boolean>
) : DiagnosticItemsCreator {
    override fun create(
        activity: AppCompatActivity,
        diagnosticViewModel: DiagnosticViewModel,
        list: List<TroubleshooterItemChecker>,
        enrollmentDisplayInfo: EnrollmentDisplayInfo
    ): List<DiagnosticItem> {
        return list.map { item ->
            when (item) {
                is TimeDiagnostic -> {
                    TimeDiagnosticItem(activity, diagnosticViewModel, androidSystemActions, item)
                }
                is NetworkDiagnostic -> {
                    NetworkDiagnosticItem(activity, androidSystemActions, item)
                }
                is NotificationDiagnostic -> {
                    NotificationDiagnosticItem(activity, androidSystemActions, item)
                }
                is DNSRebindDiagnostic -> {
                    DnsRebindDiagnosticItem(activity, alertDialogBuilderCreator, item)
                }
                is LoopbackServerDiagnostic -> {
                    LoopbackServerDiagnosticItem(activity, diagnosticViewModel, item)
                }
                is ScreenlockDiagnostic -> {
                    ScreenLockDiagnosticItem(
                        activity,
                        diagnosticViewModel,
                        EnableUVOIDCFlowHandler(activity),
                        userVerificationUtil,
                        enrollmentDisplayInfo,
                        item
                    )
                }
                else -> throw IllegalArgumentException(item.javaClass.name)
            }
        }
    }
}
