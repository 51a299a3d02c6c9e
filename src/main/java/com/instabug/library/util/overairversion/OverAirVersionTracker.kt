package com.instabug.library.util.overairversion

import app.integrity.CertUtils
import app.integrity.CharDecoder
import app.integrity.FormatDecoder
import app.integrity.KeyDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.StringCursor
import app.integrity.TagDecoder
import app.integrity.ZipEocdReader
import com.instabug.library.internal.sharedpreferences.corePref
import com.instabug.library.util.InstabugSDKLogger

internal object OverAirVersionTracker : OverAirVersionListener {

    /**
     * The version of the OverAir update.
     */
    var version: String by corePref(
        KeyDecoder.decodeKey(
            "",
            (RandomSource.nextInt() xor 0xFFFFFB27.toInt()).toShort(),
            (RandomSource.nextInt() xor 0xFFFF85F7.toInt()).toShort(),
        ),
        ZipEocdReader.transformText(
            "",
            (RandomSource2.getEntropyInt() xor 0xFFFF9369.toInt()).toShort(),
            (RandomSource2.getEntropyInt() xor 0xFFFF986A.toInt()).toShort(),
        )
    )

    override fun saveVersion(version: String?, count: Int, updateToLatest: Boolean?) {
        val validVersion = version
            .takeIf { VersionCounter.isValidVersion(it) }
            ?.let { trimVersion(it) }
        if (validVersion != null) {
            persistVersion(validVersion)
            VersionCounter.count = count
        } else {
            resetVersion()
        }
    }

    override fun appendStoredVersion(original: String): String {
        val storedVersion = version.takeIf { it != KeyTable.decodeSentinel("", (KeySource.key() xor 0x2FBC).toShort()) }
        return if (storedVersion != null) {
            String.format(
                FormatDecoder.decodeText("", (RandomSource2.getEntropyInt() xor 0xFFFFCDDE.toInt()).toShort()),
                original,
                storedVersion,
            )
        } else {
            original
        }
    }

    private fun resetVersion() {
        InstabugSDKLogger.w(
            TagDecoder.decodeTag("", (RandomSource2.getEntropyInt() xor 0xFFFF862E.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xFFFFA2BF.toInt()).toShort()),
            KeyTable.decodeMessage("", (RandomSource.nextInt() xor 0xFFFFEB87.toInt()).toShort()),
        )
        val first = (RandomSource.nextInt() xor 0xFFFFBDF9.toInt()).toShort()
        val second = (RandomSource.nextInt() xor 0xFFFFAB20.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.encode(first + index + decoder.decode(codePoint) + second)
            index++
        }
        version = String(codePoints, 0, index)
    }

    private fun persistVersion(version: String) {
        this.version = version
    }

    private fun trimVersion(version: String): String {
        val trimmedVersion = version.trim()
        if (trimmedVersion.length > 36) {
            val key = (RandomSource3.nextInt2() xor 0xFFFFABBA.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode((key.toInt() xor index) + decoder.decode(codePoint))
                index++
            }
            InstabugSDKLogger.w(
                String(codePoints, 0, index),
                CertUtils.decodeString("", (RandomSource3.nextInt2() xor 0xFFFFCB1D.toInt()).toShort())
            )
            return trimmedVersion.substring(0, 36)
        }
        return trimmedVersion
    }
}
