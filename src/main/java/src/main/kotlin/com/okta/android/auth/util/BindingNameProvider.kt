package com.okta.android.auth.util

import com.okta.android.auth.push.OktaApplinksBinding
import com.okta.android.auth.push.OktaPushBinding
import com.okta.devices.loopback.LoopbackBinding
import javax.inject.Inject
import javax.inject.Singleton
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyProvider
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource2
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringMask
import app.integrity.StringUnmasker

// Maps a binding id to a readable binding name.
@Singleton
class BindingNameProvider @Inject constructor(
    private val pushBinding: OktaPushBinding,
    private val applinksBinding: OktaApplinksBinding,
) {
    companion object {
        // Each name is decoded from an obfuscated literal.
        @JvmField
        val UNKNOWN: String = run {
            val key = (KeySource.seed() xor 0x27aa).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val PUSH: String = run {
            val key = (RandomSource2.seed() xor 0xffff99a7.toInt()).toShort()
            val shift = (RandomSource2.seed() xor 0xffff96aa.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) + shift)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val LOOPBACK: String = run {
            val key = (KeyProvider.seed() xor 0xffffd1d3.toInt()).toShort()
            val shift = (KeyProvider.seed() xor 0xffff8e74.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) - shift)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val APP_LINKS: String = run {
            val key = (SeededRandom.seed() xor 0x48b9).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.fromValue(key + key + key + index + decoder.toValue(codePoint))
                index++
            }
            String(codes, 0, index)
        }
    }

    fun getNameById(bindingId: String): String {
        return when (bindingId) {
            pushBinding.bindingId() -> KeyTable.reveal("", (KeySource.seed() xor 0x6c0).toShort())
            LoopbackBinding.bindingId -> StringMask.decode(
                "",
                (SeededRandom.seed() xor 0x5149).toShort(),
                (SeededRandom.seed() xor 0x6c37).toShort(),
            )
            applinksBinding.bindingId() -> run {
                val key = (IntSource.seed() xor 0x3b07).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    codes[index] = decoder.fromValue((key.toInt() xor index) + decoder.toValue(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            else -> StringUnmasker.decode("", (KeyProvider.seed() xor 0xffff8e0b.toInt()).toShort())
        }
    }
}
