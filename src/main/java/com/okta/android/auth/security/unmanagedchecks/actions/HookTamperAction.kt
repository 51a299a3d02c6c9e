package com.okta.android.auth.security.unmanagedchecks.actions

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.SaltSource
import app.integrity.StepSource
import app.integrity.StringCursor
import app.integrity.StringMask
import app.integrity.StringShift
import com.okta.android.auth.security.unmanagedchecks.TamperActionEventHandler
import timber.log.Timber

class HookTamperAction {

    companion object DigitalAISdk {

        // Strings in this class are decoded at runtime from obfuscated data.
        @JvmField
        val TAG: String = run {
            val seed = (MaskSource.value() xor 0x16ba).toShort()
            val step = (MaskSource.value() xor 0x7160).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forCode(code)
                codes[index] = decoder.fromValue(seed + index + decoder.toValue(code) + step)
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
                    StringShift.decode(
                        "",
                        (OffsetSource.value() xor 0x1627).toShort(),
                        (OffsetSource.value() xor 0x726b).toShort()
                    )
                )
                val message = run {
                    val seed = (StepSource.value() xor 0x1fed).toShort()
                    val step = (StepSource.value() xor 0x654c).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.forCode(code)
                        codes[index] = decoder.fromValue(
                            decoder.toValue(code) -
                                (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * step + seed))
                        )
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
                    StringMask.decode(
                        "",
                        (SaltSource.value() xor 0x34d5).toShort(),
                        (SaltSource.value() xor 0x10c7).toShort()
                    )
                )
                val message = run {
                    val seed = (MaskSource.value() xor 0x7bfd).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.forCode(code)
                        codes[index] = decoder.fromValue(seed + seed + seed + index + decoder.toValue(code))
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
