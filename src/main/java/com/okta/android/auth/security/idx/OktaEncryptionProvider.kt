package com.okta.android.auth.security.idx

import com.okta.android.auth.util.TAG
import com.okta.devices.api.security.EncryptionProvider
import timber.log.Timber
import app.integrity.CharDecoder
import app.integrity.SaltSource
import app.integrity.ShiftSource
import app.integrity.StringCursor

class OktaEncryptionProvider(
    defaultEncryptionProvider: EncryptionProvider,
    fipsEncryptionProvider: EncryptionProvider
) {

    val defaultEncryptionProvider: EncryptionProvider = defaultEncryptionProvider
        get() {
            val tag = TAG
            if (Timber.treeCount > 0) {
                val tree = Timber.tag(tag)
                // Decodes the obfuscated log message
                val mask = (ShiftSource.value() xor 0x1626).toShort()
                val step = (ShiftSource.value() xor 0x1444).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(decoder.decode(codePoint) - ((index * step) xor mask.toInt()))
                    index++
                }
                tree.d(null as Throwable?, String(codePoints, 0, index))
            }
            return field
        }

    val fipsEncryptionProvider: EncryptionProvider = fipsEncryptionProvider
        get() {
            val tag = TAG
            if (Timber.treeCount > 0) {
                val tree = Timber.tag(tag)
                // Decodes the obfuscated log message
                val mask = (SaltSource.value() xor 0x7614).toShort()
                val step = (SaltSource.value() xor 0x1733).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(((index * step) xor mask.toInt()) + decoder.decode(codePoint))
                    index++
                }
                tree.d(null as Throwable?, String(codePoints, 0, index))
            }
            return field
        }
}
