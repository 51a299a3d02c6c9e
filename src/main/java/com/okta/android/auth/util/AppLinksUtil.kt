package com.okta.android.auth.util

import android.net.Uri
import android.text.TextUtils
import com.okta.android.auth.constants.IsDeveloperBuild
import java.text.ParseException
import javax.inject.Inject
import javax.inject.Provider
import app.integrity.CodePointCodec
import app.integrity.KeyedDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RegisterBank
import app.integrity.SaltSource
import app.integrity.SplitDecoder
import app.integrity.StringCursor
import app.integrity.TextDecoder

class AppLinksUtil @Inject constructor(@IsDeveloperBuild val isDeveloperBuild: Provider<Boolean>) {

    /**
     * Throws a [ParseException] unless the URI has an authority and a path and the authority is an accepted host.
     */
    @Throws(ParseException::class)
    fun validateAuthority(uri: Uri) {
        val authority = uri.authority
        val encodedPath = uri.encodedPath
        val empty = TextUtils.isEmpty(authority)
        val prefix = KeyedDecoder.decodeKeyed("", (SaltSource.nextSalt() xor 0x3b57).toShort())
        if (!empty && !TextUtils.isEmpty(encodedPath)) {
            if (authority != SplitDecoder.decode("", (RandomSource.nextInt() xor 0xabae).toShort(),
                    (RandomSource.nextInt() xor 0xeda5).toShort()) && (authority !=
                    TextDecoder.decodeWithSeed("", (RandomSource2.getEntropyInt() xor 0xbee1).toShort())
                    || !isDeveloperBuild.get())) {
                val builder = StringBuilder().append(prefix).append(uri)
                val seed = (RandomSource.nextInt() xor 0xd9e6).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (seed.toInt() xor index))
                    index++
                }
                throw ParseException(builder.append(String(codePoints, 0, index)).toString(), 0)
            }
            return
        }
        val builder = StringBuilder().append(prefix).append(uri)
        val seed = (RegisterBank.getHashSeed() xor 0xa99a).toShort()
        val step = (RegisterBank.getHashSeed() xor 0xedb7).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            codePoints[index] = codec.encode((KeyedDecoder.KEY[index % KeyedDecoder.KEY.size] xor (seed + seed + index * step)) + value)
            index++
        }
        throw ParseException(builder.append(String(codePoints, 0, index)).toString(), 0)
    }
}
