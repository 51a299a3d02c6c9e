package com.okta.android.auth.util.troubleshooter

import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.devices.loopback.model.LoopbackError
import com.okta.devices.loopback.model.LoopbackState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import app.integrity.u13a0
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

@Singleton
class LoopbackServerDiagnostic @Inject constructor(
    private val authenticatorSdkUtil: AuthenticatorSdkUtil
) : TroubleshooterItemChecker {
    private val tag = LoopbackServerDiagnostic::class.java.simpleName

    private val _itemState = MutableStateFlow<TroubleshooterItemState>(TroubleshooterItemState.Unknown)
    override val itemState: StateFlow<TroubleshooterItemState> = _itemState.asStateFlow()

    override suspend fun check(): TroubleshooterItemState {
        if (Timber.treeCount > 0) {
            // Decode the start message
            val key = (u44au44a.ח() xor 0xffffa192.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(
                    decoder.___18(codePoint) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + index))
                )
                index++
            }
            Timber.tag(tag).i(null as Throwable?, String(codePoints, 0, index))
        }

        val itemState = getState()

        // Decode the state message prefix
        val first = (u4eb0u44a.ח() xor 0x7997).toShort()
        val second = (u4eb0u44a.ח() xor 0x1c5).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codePoints[index] = decoder.п(first + index + decoder.___18(codePoint) - second)
            index++
        }
        val message = "${String(codePoints, 0, index)}$itemState"
        if (Timber.treeCount > 0) {
            Timber.tag(tag).d(null as Throwable?, message)
        }

        return itemState.also {
            _itemState.value = it
        }
    }

    private fun getState(): TroubleshooterItemState {
        return when (authenticatorSdkUtil.loopbackServerState.value) {
            is LoopbackState.Started,
            is LoopbackError.HttpConnection -> TroubleshooterItemState.Passed

            is LoopbackState.Stopped -> TroubleshooterItemState.Warning(LoopbackServerIssueType.Inactive)
            is LoopbackError.Internal,
            is LoopbackError.SslHandshake,
            is LoopbackError.WebServer -> TroubleshooterItemState.Warning(LoopbackServerIssueType.ServerError)
        }
    }
}
