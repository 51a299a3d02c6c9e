package com.okta.android.auth.activity

import com.okta.android.auth.data.UpdateEnrollmentResult

/**
 * This class calls handleUpdateEnrollmentResult on the viewModel when updateMethod is called
 */
class UpdateMethodCallback(private val viewModel: ManageAccountViewModel) : (UpdateEnrollmentResult) -> Unit {
    override fun invoke(result: UpdateEnrollmentResult) {
        viewModel.handleUpdateEnrollmentResult(result)
    }
}
