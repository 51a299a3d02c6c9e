package com.okta.android.auth.devicetransport

import android.graphics.Bitmap
import android.net.Uri
import app.integrity.CharDecoder
import integrity.CipherDecoder
import integrity.EntropySource
import integrity.HashSeed
import integrity.KeySeed
import app.integrity.KeyTable
import integrity.MessageDecoder
import integrity.NoiseSource
import app.integrity.RandomSource3
import integrity.SaltSource
import app.integrity.SeededRandom
import integrity.ShiftSource
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.SymbolDecoder
import integrity.TextDecoder
import io.github.g0dkar.qrcode.QRCode
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Validates advertiser connection info taken from URIs and from manual input.
 */
public class AdvertiseInfoValidator @Inject constructor() {

    public companion object {
        @JvmField
        public val OKTA_SCHEME: String = StringDecoder.decode(
            "",
            (EntropySource.value() xor 0x6755).toShort(),
            (EntropySource.value() xor 0x37c0).toShort()
        )

        @JvmField
        public val BLUETOOTH_QUERY_PARAM: String = run {
            val s = (NoiseSource.value() xor 0xffffd1c7.toInt()).toShort().toInt()
            val s1 = (NoiseSource.value() xor 0xffffcee6.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.codePointOf(((i * s1) xor s) + decoder.charOffset(c))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        public val BLUETOOTH_PARAM_INTERMEDIATE_REGEX: String = run {
            val s2 = (HashSeed.value() xor 0xffffb197.toInt()).toShort().toInt()
            val s3 = (HashSeed.value() xor 0xfffffc7b.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.codePointOf(
                    decoder.charOffset(c) - (KeyTable.keys[i % KeyTable.keys.size] xor (i * s3 + s2))
                )
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        public val BLUETOOTH_PARAM_EXACT_REGEX: String = run {
            val s4 = (SeededRandom.nextInt3() xor 0x515d).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.codePointOf(decoder.charOffset(c) - (s4 + i))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        public val AUTHORITY: String = TextDecoder.decode(
            "",
            (RandomSource3.nextInt2() xor 0xffffc8a3.toInt()).toShort(),
            (RandomSource3.nextInt2() xor 0xffffcbc6.toInt()).toShort()
        )
    }

    public fun parseUri(uri: Uri): Result<ConnectionInfo> {
        val scheme = uri.scheme
        val expectedScheme = run {
            val s = (SeededRandom.nextInt3() xor 0x7dca).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.codePointOf(decoder.charOffset(c) - (s xor i))
                i++
            }
            String(codes, 0, i)
        }

        val errorString = if (scheme != expectedScheme) {
            val actualScheme = uri.scheme
            val label = run {
                val s2 = (KeySeed.value() xor 0xffffd510.toInt()).toShort().toInt()
                val s3 = (KeySeed.value() xor 0xffff8b80.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.nextChar()
                    val decoder = CharDecoder.of(c)
                    val offset = decoder.charOffset(c)
                    codes[i] = decoder.codePointOf(
                        (KeyTable.keys[i % KeyTable.keys.size] xor (s2 + s2 + i * s3)) + offset
                    )
                    i++
                }
                String(codes, 0, i)
            }
            label + actualScheme
        } else {
            val authority = uri.authority
            val expectedAuthority = run {
                val s2 = (KeySeed.value() xor 0xffff8552.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.nextChar()
                    val decoder = CharDecoder.of(c)
                    codes[i] = decoder.codePointOf(s2 + i + decoder.charOffset(c))
                    i++
                }
                String(codes, 0, i)
            }

            if (authority != expectedAuthority) {
                val actualAuthority = uri.authority
                KeyTable.decode("", (SaltSource.value() xor 0x6106).toShort()) + actualAuthority
            } else {
                val queryName = run {
                    val s3 = (SaltSource.value() xor 0x4a49).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextChar()
                        val decoder = CharDecoder.of(c)
                        codes[i] = decoder.codePointOf(
                            decoder.charOffset(c) - (KeyTable.keys[i % KeyTable.keys.size] xor (s3 + i))
                        )
                        i++
                    }
                    String(codes, 0, i)
                }

                uri.getQueryParameter(queryName)?.let { servicePrefix ->
                    if (Pattern.matches(
                            CipherDecoder.decode(
                                "",
                                (EntropySource.value() xor 0x6675).toShort(),
                                (EntropySource.value() xor 0x2149).toShort()
                            ),
                            servicePrefix
                        )
                    ) {
                        return Result.success(
                            ConnectionInfo.BluetoothConnectionInfo(servicePrefix)
                        )
                    }
                    KeyTable.unmask("", (RandomSource3.nextInt2() xor 0xffffd880.toInt()).toShort()) + servicePrefix
                } ?: MessageDecoder.decode("", (SeededRandom.nextInt3() xor 0x2a85).toShort())
            }
        }

        return Result.failure(AdvertiserUriParseError(errorString))
    }

    public fun validateManualInput(finalInput: String): Result<ConnectionInfo> {
        val cleanedInput = finalInput.lowercase()
            .replace(
                SymbolDecoder.decode(
                    "",
                    (SaltSource.value() xor 0x6a73).toShort(),
                    (SaltSource.value() xor 0x60a5).toShort()
                ),
                ""
            )

        val inputPattern = run {
            val s4 = (SaltSource.value() xor 0x4774).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.codePointOf(s4 + s4 + s4 + i + decoder.charOffset(c))
                i++
            }
            String(codes, 0, i)
        }

        return if (Pattern.matches(inputPattern, cleanedInput)) {
            Result.success(
                ConnectionInfo.BluetoothConnectionInfo(servicePrefix = cleanedInput)
            )
        } else {
            val message = run {
                val s5 = (ShiftSource.value() xor 0x43b5).toShort().toInt()
                val s6 = (ShiftSource.value() xor 0x1ef0).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.nextChar()
                    val decoder = CharDecoder.of(c)
                    codes[i] = decoder.codePointOf(decoder.charOffset(c) - ((i * s6) xor s5))
                    i++
                }
                String(codes, 0, i)
            }
            Result.failure(
                IllegalArgumentException(message)
            )
        }
    }

    public fun validatePartialManualInput(partialInput: String): Result<Unit> {
        val cleanedInput = partialInput.lowercase()
            .replace(
                KeyTable.unscramble("", (EntropySource.value() xor 0xba1).toShort()),
                ""
            )

        val partialPattern = run {
            val s2 = (SeededRandom.nextInt3() xor 0x52e0).toShort().toInt()
            val s3 = (SeededRandom.nextInt3() xor 0x33f8).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.codePointOf(s2 + i + decoder.charOffset(c) + s3)
                i++
            }
            String(codes, 0, i)
        }

        return when {
            Pattern.matches(partialPattern, cleanedInput) -> Result.success(Unit)
            else -> {
                val message = run {
                    val s4 = (RandomSource3.nextInt2() xor 0xffffbd00.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextChar()
                        val decoder = CharDecoder.of(c)
                        codes[i] = decoder.codePointOf((s4 xor i) + decoder.charOffset(c))
                        i++
                    }
                    String(codes, 0, i)
                }
                Result.failure(
                    IllegalArgumentException(message)
                )
            }
        }
    }

    public fun validateUUIDPrefixAndGenerateQRCode(prefix: String): Bitmap {
        if (!Pattern.matches(
                CipherDecoder.unscramble(
                    "",
                    (HashSeed.value() xor 0xffffabd5.toInt()).toShort(),
                    (HashSeed.value() xor 0xffff9f05.toInt()).toShort()
                ),
                prefix
            )
        ) {
            throw IllegalArgumentException(
                CipherDecoder.decode(
                    "",
                    (KeySeed.value() xor 0xffffcc8c.toInt()).toShort(),
                    (KeySeed.value() xor 0xffffb4d5.toInt()).toShort()
                )
            )
        }

        val format = run {
            val s1 = (NoiseSource.value() xor 0xffff8e4d.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.codePointOf(s1 + i + decoder.charOffset(c))
                i++
            }
            String(codes, 0, i)
        }

        return QRCode(String.format(format, prefix))
            .render(margin = 25)
            .nativeImage() as Bitmap
    }
}
