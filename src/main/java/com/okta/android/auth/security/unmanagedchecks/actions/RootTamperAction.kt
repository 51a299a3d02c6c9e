package com.okta.android.auth.security.unmanagedchecks.actions

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.PadSource
import app.integrity.RandomSource
import app.integrity.StringCipher
import app.integrity.StringCursor
import app.integrity.StringMix
import com.okta.android.auth.security.unmanagedchecks.TamperActionEventHandler
import timber.log.Timber

class RootTamperAction {

    companion object DigitalAISdk {

        // Strings in this class are decoded at runtime from obfuscated data.
        @JvmField
        val TAG: String = run {
            val seed = (PadSource.value() xor 0xffffe90a.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forCode(code)
                codes[index] = decoder.fromValue(decoder.toValue(code) - (seed + seed + index))
                index++
            }
            String(codes, 0, index)
        }

        lateinit var eventCallback: TamperActionEventHandler

        @JvmStatic
        fun init(eventCallback: TamperActionEventHandler): DigitalAISdk =
            apply { this@DigitalAISdk.eventCallback = eventCallback }

        @JvmStatic
        fun invokeTamperAction() {
            if (Timber.treeCount > 0) {
                val tree = Timber.tag(
                    KeyTable.decode("", (MaskSource.value() xor 0x736e).toShort())
                )
                tree.d(
                    null as Throwable?,
                    StringCipher.decode("", (PadSource.value() xor 0xffffa6e9.toInt()).toShort())
                )
            }
            eventCallback.onTamperActionReceived()
        }

        @JvmStatic
        fun invokeNonTamperAction() {
            if (Timber.treeCount > 0) {
                val tag = run {
                    val seed = (RandomSource.value() xor 0xffffbf7a.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.forCode(code)
                        codes[index] = decoder.fromValue(decoder.toValue(code) - (seed.toInt() xor index))
                        index++
                    }
                    String(codes, 0, index)
                }
                val tree = Timber.tag(tag)
                tree.d(
                    null as Throwable?,
                    StringMix.decode(
                        "",
                        (MaskSource.value() xor 0x6c2e).toShort(),
                        (MaskSource.value() xor 0x6641).toShort()
                    )
                )
            }
            eventCallback.onNonTamperActionReceived()
        }
    }
}
