package com.okta.android.auth.activity

import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.NewEnrollmentResult

/**
 * This class loads the updated account info when upgrading an enrollment to JWT
 */
class UpgradedAccountInfoLoader(
    private val result: NewEnrollmentResult,
    private val viewModel: ManageAccountViewModel
) {
    suspend fun run(): EnrollmentDisplayInfo {
        val enrollmentsValues = (result as NewEnrollmentResult.Success).enrollmentsValues

        return EnrollmentDisplayInfo.fromEnrollmentValues(enrollmentsValues, viewModel.userVerificationUtil)
    }
}
