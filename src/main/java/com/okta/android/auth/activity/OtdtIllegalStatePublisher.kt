package com.okta.android.auth.activity

import app.integrity.KeyTable
import app.integrity.RandomSource

/**
 * This class publishes OTDT error results to the otdt livedata
 */
class OtdtIllegalStatePublisher(private val viewModel: ManageAccountViewModel) {
    fun run() {
        viewModel._otdtLiveData.value = Result.failure(
            IllegalStateException(KeyTable.decode("", (RandomSource.next() xor 0xffffb81c.toInt()).toShort()))
        )
    }
}
