package com.okta.android.auth.security.unmanagedchecks.actions

import com.okta.android.auth.security.unmanagedchecks.TamperActionEventHandler
import integrity.CharCodec
import integrity.CodePointCursor
import integrity.KeyedDecoder
import integrity.LabelDecoder
import integrity.SeedCounter
import integrity.SeedLedger
import integrity.SeedRegister
import integrity.SeedVault
import integrity.TextDecoder
import timber.log.Timber

class DebuggerTamperAction {
    companion object DigitalAISdk {
        // Decoded from an obfuscated string
        @JvmField
        val TAG: String = run {
            val shift = (SeedCounter.seed() xor 0xffff95ab.toInt()).toShort()
            val offset = (SeedCounter.seed() xor 0xffffab68.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (shift + i) - offset)
                i++
            }
            String(codePoints, 0, i)
        }

        lateinit var eventCallback: TamperActionEventHandler

        /**
         * Initialises with a callback to the [eventCallback]
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun init(callback: TamperActionEventHandler): DigitalAISdk {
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
                val shift = (SeedLedger.seed() xor 0xffffb2a1.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    codePoints[i] = codec.fromValue((KeyedDecoder.keyTable[i % KeyedDecoder.keyTable.size] xor (shift + shift + i)) + value)
                    i++
                }
                Timber.tag(String(codePoints, 0, i))
                    .d(null as Throwable?, KeyedDecoder.decode("", (SeedLedger.seed() xor 0xfffffe94.toInt()).toShort()))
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
                Timber.tag(LabelDecoder.decode("", (SeedVault.seed() xor 0x3eed).toShort()))
                    .d(
                        null as Throwable?,
                        TextDecoder.decode("", (SeedRegister.seed() xor 0x38f4).toShort(), (SeedRegister.seed() xor 0x6f1c).toShort())
                    )
            }
            eventCallback.onNonTamperActionReceived()
        }
    }
}
