package com.okta.android.auth.util

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import app.integrity.KeyTable
import app.integrity.SeededRandom

// When the app returns to the foreground (RESUMED), starts the loopback server and service.
class AuthenticatorSdkUtil5_1(private val sdkUtil: AuthenticatorSdkUtil) : FlowCollector<Lifecycle.State> {
    override suspend fun emit(state: Lifecycle.State) {
        if (state == Lifecycle.State.RESUMED) {
            val message = state.toString() + KeyTable.unmask("", (SeededRandom.seed() xor 0x4949).toShort())
            if (Timber.treeCount > 0) {
                Timber.tag(sdkUtil.tag).i(null as Throwable?, message)
            }
            sdkUtil.startLoopbackServerAndService()
        }
    }
}
