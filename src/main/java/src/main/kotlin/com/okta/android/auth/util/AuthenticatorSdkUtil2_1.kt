package com.okta.android.auth.util

import com.okta.devices.loopback.model.LoopbackError
import com.okta.devices.loopback.model.LoopbackEvent
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource2
import app.integrity.StringCursor

// Logs every loopback event and, for errors, its throwable.
class AuthenticatorSdkUtil2_1(private val sdkUtil: AuthenticatorSdkUtil) : FlowCollector<LoopbackEvent> {
    override suspend fun emit(event: LoopbackEvent) {
        val message = KeyTable.decode("", (KeySource.seed() xor 0x7f3d).toShort()) + event.javaClass
        if (Timber.treeCount > 0) {
            Timber.tag(sdkUtil.tag).i(null as Throwable?, message)
        }
        if (event is LoopbackError) {
            val throwable = event.throwable
            if (Timber.treeCount > 0) {
                // Decodes the obfuscated log message.
                val key = (RandomSource2.seed() xor 0xffffc83e.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    codes[index] = decoder.fromValue(key + key + index + decoder.toValue(codePoint))
                    index++
                }
                Timber.tag(sdkUtil.tag).e(throwable, String(codes, 0, index))
            }
        }
    }
}
