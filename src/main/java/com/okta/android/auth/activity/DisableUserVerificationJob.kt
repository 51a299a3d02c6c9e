package com.okta.android.auth.activity

import androidx.lifecycle.MutableLiveData
import com.okta.android.auth.data.UpdateEnrollmentResult

/**
 * This class handles the UpdateEnrollmentResult after disableUserVerification is called
 */
class DisableUserVerificationJob(
    private val viewModel: ManageAccountViewModel,
    private val updateResult: UpdateEnrollmentResult,
    private val data: MutableLiveData<ManageAccountResult>
) {
    fun run() {
        viewModel.enrollmentsRepository.notifyIdxAuthenticatorDataUpdated()
        when (updateResult) {
            is UpdateEnrollmentResult.Failure -> {
                data.value = ManageAccountResult(false, updateResult.error)
            }
            is UpdateEnrollmentResult.Success -> {
                data.value = ManageAccountResult(true)
            }
        }
    }
}
