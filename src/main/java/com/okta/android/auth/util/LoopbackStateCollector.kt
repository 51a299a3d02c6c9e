package com.okta.android.auth.util

import com.okta.devices.loopback.model.LoopbackEvent
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Logs each event of the loopback server after the first. */
class LoopbackStateCollector(private val authenticatorSdkUtil: AuthenticatorSdkUtil) : FlowCollector<LoopbackEvent> {

    override suspend fun emit(value: LoopbackEvent) {
        if (Timber.treeCount > 0) {
            Timber.tag(authenticatorSdkUtil.TAG).i(value.toString())
        }
    }
}
