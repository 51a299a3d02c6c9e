package com.okta.android.auth.activity

import com.okta.devices.data.dto.enroll.OtdtResponse

/**
 * This class publishes OTDT success results to the otdt livedata
 */
class OtdtSuccessPublisher(private val viewModel: ManageAccountViewModel, private val otdtResponse: OtdtResponse) {
    fun run() {
        viewModel._otdtLiveData.value = Result.success(otdtResponse.transactionHandle)
    }
}
