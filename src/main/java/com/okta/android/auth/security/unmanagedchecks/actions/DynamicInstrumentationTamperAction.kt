package com.okta.android.auth.security.unmanagedchecks.actions

import com.okta.android.auth.security.unmanagedchecks.TamperActionEventHandler
import integrity.CharCodec
import integrity.CodePointCursor
import integrity.MessageDecoder
import integrity.NameDecoder
import integrity.PhraseDecoder
import integrity.SeedBank
import integrity.SeedLedger
import integrity.SeedPool
import integrity.SeedRegister
import integrity.WordDecoder
import timber.log.Timber

/**
 * Forwards dynamic instrumentation tamper results to the [TamperActionEventHandler]
 */
class DynamicInstrumentationTamperAction {
    companion object DigitalAISdk {
        @JvmField
        val TAG: String = WordDecoder.decode("", (SeedPool.seed() xor 0xc88).toShort())

        lateinit var eventCallback: TamperActionEventHandler

        /**
         * Initialises with a callback to the [eventCallback]
         */
        @JvmStatic
        fun init(callback: TamperActionEventHandler): DynamicInstrumentationTamperAction.DigitalAISdk {
            this.eventCallback = callback
            return this
        }

        /**
         * @see TamperActionEventHandler.onTamperActionReceived
         * @exception UninitializedPropertyAccessException
         */
        @JvmStatic
        fun invokeTamperAction() {
            if (Timber.treeCount > 0) {
                // Decodes the obfuscated log tag
                val shift = (SeedRegister.seed() xor 0x55e8).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (shift + i))
                    i++
                }
                Timber.tag(String(codePoints, 0, i))
                    .d(
                        null as Throwable?,
                        MessageDecoder.decode("", (SeedRegister.seed() xor 0x4b5a).toShort(), (SeedRegister.seed() xor 0x4f96).toShort())
                    )
            }
            eventCallback.onTamperActionReceived()
        }

        /**
         * @see TamperActionEventHandler.onNonTamperActionReceived
         * @exception UninitializedPropertyAccessException
         */
        @JvmStatic
        fun invokeNonTamperAction() {
            if (Timber.treeCount > 0) {
                Timber.tag(
                    NameDecoder.decode("", (SeedBank.seed() xor 0xfffff2c9.toInt()).toShort(), (SeedBank.seed() xor 0xffff9fca.toInt()).toShort())
                ).d(
                    null as Throwable?,
                    PhraseDecoder.decode("", (SeedLedger.seed() xor 0xffffafc3.toInt()).toShort(), (SeedLedger.seed() xor 0xffffa4cd.toInt()).toShort())
                )
            }
            eventCallback.onNonTamperActionReceived()
        }
    }
}
