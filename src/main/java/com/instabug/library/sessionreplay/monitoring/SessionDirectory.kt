package com.instabug.library.sessionreplay.monitoring

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.StringCursor
import com.instabug.library.internal.filestore.Directory
import java.io.File

internal class SessionDirectory(
    private val sessionName: String,
    store: SessionDirectoryStore,
) : Directory(store, sessionName) {
    fun getSessionFile(): File {
        // decode the file name literal code point by code point
        val key = (IntSource.value() xor 0x2dcc).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key.toInt() xor index))
            index++
        }
        return File(this, String(codePoints, 0, index))
    }

    fun getSessionName() = sessionName
}
