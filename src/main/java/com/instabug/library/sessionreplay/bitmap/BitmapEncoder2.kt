package com.instabug.library.sessionreplay.bitmap

import android.graphics.Bitmap
import codec.EntropySource
import codec.KeyTable
import app.reflect.Mapper2
import codec.SaltSource
import codec.StringCipher
import app.reflect.TextCursor
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.sessionreplay.SessionReplayException
import com.instabug.library.sessionreplay.configurations.SessionReplayConfig
import java.io.OutputStream

internal class BitmapEncoder2(
    private val configuration: SessionReplayConfig,
    private val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
) : BitmapEncoder {
    override fun writeBitmap(bitmap: Bitmap, stream: OutputStream) {
        val quality: Int = (configuration.compressionQuality() * 100).toInt()
        compressBitmap(bitmap, format, quality, stream)
    }

    // Returns false when the bitmap could not be compressed, null on success or on an exception.
    private fun compressBitmap(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int,
        stream: OutputStream,
    ): Boolean? =
        runCatching { !bitmap.isRecycled && bitmap.compress(format, quality, stream) }
            .onFailure { reportError(it) }
            .getOrNull()
            ?.takeUnless { it }
            ?.also { reportError() }

    private fun reportError(cause: Throwable? = null) {
        val key = (SaltSource.seed() xor 0xffffd8ed.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = Mapper2.of(codePoint)
            val keys = KeyTable.keys
            chars[index] = mapper.fromValue(
                (keys[index % keys.size].toInt() xor (key + key + index)) + mapper.toValue(codePoint)
            )
            index++
        }
        IBGDiagnostics.reportNonFatalAndLog(
            SessionReplayException(cause),
            String(chars, 0, index),
            StringCipher.decodeWithKey("", (EntropySource.seed() xor 0x295d).toShort()),
        )
    }
}
