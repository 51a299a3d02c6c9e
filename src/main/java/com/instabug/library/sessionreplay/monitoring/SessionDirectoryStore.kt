package com.instabug.library.sessionreplay.monitoring

import android.content.Context
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.NameDecoder
import app.integrity.OffsetSource
import app.integrity.SaltSource
import app.integrity.StringCursor
import com.instabug.library.internal.filestore.Directory
import com.instabug.library.internal.filestore.SpansDirectory
import com.instabug.library.internal.filestore.SpansDirectoryFactory
import com.instabug.library.util.extenstions.formatLogMessage
import com.instabug.library.util.extenstions.getOrLogAndReport
import com.instabug.library.util.extenstions.toDirectory
import java.io.File

internal class SessionDirectoryStore(
    val currentSessionName: String?,
    directory: Directory,
) : SpansDirectory(directory, NameDecoder.decode("", (SaltSource.value() xor 0x2978).toShort())) {

    override fun listSessionDirectories(): List<SessionDirectory> {
        val result = runCatching {
            listFiles(::isSessionDirectory)?.map { SessionDirectory(it.name, this) } ?: emptyList()
        }
        // decode the log message literal code point by code point
        val messageKey = (KeySource.value() xor 0xffffac73.toInt()).toShort()
        val messageStep = (KeySource.value() xor 0xffffb991.toInt()).toShort()
        val messageCodePoints = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageIndex = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.next()
            val decoder = CharDecoder.of(codePoint)
            messageCodePoints[messageIndex] = decoder.encode(
                decoder.decode(codePoint) -
                    (KeyTable.keys[messageIndex % KeyTable.keys.size] xor (messageIndex * messageStep + messageKey))
            )
            messageIndex++
        }
        val message = formatLogMessage(String(messageCodePoints, 0, messageIndex))
        val tagKey = (OffsetSource.value() xor 0x48f5).toShort()
        val tagCodePoints = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val decoder = CharDecoder.of(codePoint)
            tagCodePoints[tagIndex] = decoder.encode(decoder.decode(codePoint) - (tagKey + tagIndex))
            tagIndex++
        }
        return result.getOrLogAndReport(emptyList(), message, tag = String(tagCodePoints, 0, tagIndex))
    }

    override fun getCurrentSession(): SessionDirectory? {
        return currentSessionName?.let {
            SessionDirectory(it, this)
        }
    }

    private fun isSessionDirectory(file: File) = file.isDirectory && file.name != currentSessionName

    class SessionDirectoryProvider(
        private val contextProvider: () -> Context?,
        private val directoryProvider: (Context) -> File?,
    ) : SpansDirectoryFactory {
        private var currentSpanId: String? = null

        override fun invoke(): SessionDirectoryStore? {
            return contextProvider()?.let(directoryProvider)
                ?.toDirectory()
                ?.let {
                    SessionDirectoryStore(currentSpanId, it)
                }
        }

        override fun setCurrentSpanId(spanId: String?) {
            currentSpanId = spanId
        }
    }
}
