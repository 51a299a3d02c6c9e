package com.okta.android.auth.security.unmanagedchecks.actions

import com.okta.android.auth.security.unmanagedchecks.TamperActionEventHandler
import integrity.CharCodec
import integrity.CodePointCursor
import integrity.KeyedDecoder
import integrity.SeedBank
import integrity.SeedCache
import integrity.SeedHolder
import integrity.SeedLedger
import integrity.SeedRegister
import timber.log.Timber

class EmulatorTamperAction {
    companion object DigitalAISdk {
        // Decoded from an obfuscated string
        @JvmField
        val TAG: String = run {
            val shift = (SeedCache.seed() xor 0x11a3).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + shift + i))
                i++
            }
            String(codePoints, 0, i)
        }

        lateinit var eventCallback: TamperActionEventHandler

        /**
         * Initialises with a callback to the [eventCallback]
         */
        @JvmStatic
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
                val shift = (SeedRegister.seed() xor 0x452e).toShort()
                val offset = (SeedRegister.seed() xor 0x6c05).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[i] = codec.fromValue(shift + i + codec.toValue(codePoint) - offset)
                    i++
                }
                Timber.tag(String(codePoints, 0, i))
                    .d(null as Throwable?, KeyedDecoder.reveal("", (SeedHolder.seed() xor 0xffffedbb.toInt()).toShort()))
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
                Timber.tag(KeyedDecoder.unmask("", (SeedBank.seed() xor 0xffffd57b.toInt()).toShort()))
                    .d(null as Throwable?, KeyedDecoder.unscramble("", (SeedLedger.seed() xor 0xffff9440.toInt()).toShort()))
            }
            eventCallback.onNonTamperActionReceived()
        }
    }
}
