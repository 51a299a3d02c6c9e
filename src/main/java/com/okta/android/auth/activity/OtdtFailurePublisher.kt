package com.okta.android.auth.activity

/**
 * This class publishes OTDT error results to the otdt livedata
 */
class OtdtFailurePublisher(private val viewModel: ManageAccountViewModel, private val e: Throwable) {
    fun run() {
        viewModel._otdtLiveData.value = Result.failure(e)
    }
}
