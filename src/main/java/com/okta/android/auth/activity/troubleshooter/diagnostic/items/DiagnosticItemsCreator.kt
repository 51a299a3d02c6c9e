package com.okta.android.auth.activity.troubleshooter.diagnostic.items

import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItem
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticViewModel
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemChecker

interface DiagnosticItemsCreator {
    fun create(
        activity: AppCompatActivity,
        diagnosticViewModel: DiagnosticViewModel,
        list: List<TroubleshooterItemChecker>,
        enrollmentDisplayInfo: EnrollmentDisplayInfo
    ): List<DiagnosticItem>
}
