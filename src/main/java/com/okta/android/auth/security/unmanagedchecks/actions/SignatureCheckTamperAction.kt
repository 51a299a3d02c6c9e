package com.okta.android.auth.security.unmanagedchecks.actions

import app.integrity.BiasSource
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.OffsetSource
import app.integrity.RandomSource
import app.integrity.StringCodec
import app.integrity.StringCursor
import app.integrity.StringKey
import com.okta.android.auth.security.unmanagedchecks.TamperActionEventHandler
import timber.log.Timber

class SignatureCheckTamperAction {

    companion object DigitalAISdk {

        // Strings in this class are decoded at runtime from obfuscated data.
        @JvmField
        val TAG: String = StringCodec.decode(
            "",
            (RandomSource.value() xor 0xfffffb62.toInt()).toShort(),
            (RandomSource.value() xor 0xffffe5d3.toInt()).toShort()
        )

        lateinit var eventCallback: TamperActionEventHandler

        @JvmStatic
        fun init(eventCallback: TamperActionEventHandler): DigitalAISdk =
            apply { this@DigitalAISdk.eventCallback = eventCallback }

        @JvmStatic
        fun invokeTamperAction() {
            if (Timber.treeCount > 0) {
                val tree = Timber.tag(
                    StringKey.decode("", (RandomSource.value() xor 0xffffe883.toInt()).toShort())
                )
                val message = run {
                    val seed = (OffsetSource.value() xor 0x153a).toShort()
                    val step = (OffsetSource.value() xor 0x3343).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.forCode(code)
                        codes[index] = decoder.fromValue(decoder.toValue(code) - ((index * step) xor seed.toInt()))
                        index++
                    }
                    String(codes, 0, index)
                }
                tree.d(null as Throwable?, message)
            }
            eventCallback.onTamperActionReceived()
        }

        @JvmStatic
        fun invokeNonTamperAction() {
            if (Timber.treeCount > 0) {
                val tree = Timber.tag(
                    KeyTable.unmask("", (RandomSource.value() xor 0xffff84fa.toInt()).toShort())
                )
                val message = run {
                    val seed = (BiasSource.value() xor 0xffff9b7e.toInt()).toShort()
                    val step = (BiasSource.value() xor 0xffffcf2b.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.forCode(code)
                        codes[index] = decoder.fromValue(decoder.toValue(code) - (seed + index) + step)
                        index++
                    }
                    String(codes, 0, index)
                }
                tree.d(null as Throwable?, message)
            }
            eventCallback.onNonTamperActionReceived()
        }
    }
}
