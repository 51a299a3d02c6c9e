package com.instabug.library.logging.disklogs

import com.instabug.library.internal.resolver.LoggingSettingsHolder
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.model.LogEntry
import com.instabug.library.model.LogMessage
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.defensiveLog
import com.instabug.library.util.threading.reportOOM
import app.integrity.CharDecoder
import integrity.LabelDecoder
import integrity.MaskSeed
import integrity.OffsetSeed
import integrity.PhraseDecoder
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TweakSeed

class DiskLogWriter(private val fileDiskOperator: LogWriter = CoreServiceLocator.getFileDiskOperator()) : Thread() {

    private val TAG: String
    private val LOG_SRC: String
    private var sleepInterval: Long
    @Volatile
    var buffer: StringBuilder
        private set
    var interrupted: Boolean = false
        private set

    init {
        val tagSeed = (TweakSeed.value() xor 0x301b).toShort()
        val tagOffset = (TweakSeed.value() xor 0x3e94).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val decoder = CharDecoder.of(codePoint)
            tagCodes[tagIndex] = decoder.fromValue(tagSeed + tagIndex + decoder.toValue(codePoint) + tagOffset)
            tagIndex++
        }
        TAG = String(tagCodes, 0, tagIndex)
        val sourceSeed = (MaskSeed.value() xor 0x4304).toShort()
        val sourceCodes = IntArray("".length)
        val sourceCursor = StringCursor("")
        var sourceIndex = 0
        while (sourceCursor.hasNext()) {
            val codePoint = sourceCursor.next()
            val decoder = CharDecoder.of(codePoint)
            sourceCodes[sourceIndex] = decoder.fromValue((sourceSeed.toInt() xor sourceIndex) + decoder.toValue(codePoint))
            sourceIndex++
        }
        LOG_SRC = String(sourceCodes, 0, sourceIndex)
        val loggingFacade = LoggingSettingsHolder.getInstance()
        sleepInterval = loggingFacade.getSettings()?.getMaxWriteSleepDurationInMS() ?: 2000L
        buffer = StringBuilder()
        start()
    }

    fun truncateMessage(message: String): String {
        val loggingFacade = LoggingSettingsHolder.getInstance()

        val maxLogMessageLength = loggingFacade.getSettings()?.getMaxAllowedLogMessageLength() ?: 4096L
        if (message.length > maxLogMessageLength) {
            val truncatedMessage = StringBuilder(message)
            truncatedMessage.delete(maxLogMessageLength.toInt(), message.length)
            val truncatedCharsCount = message.length - maxLogMessageLength
            return truncatedMessage.append(
                StringDecoder.decipher(
                    "",
                    (ShiftSeed.value() xor 0xffffc5a4.toInt()).toShort(),
                    (ShiftSeed.value() xor 0xffff9b54.toInt()).toShort()
                ) + truncatedCharsCount
            ).toString()
        }

        return message
    }

    fun flushIfNeeded() {
        if (isBufferFull()) {
            val loggingFacade = LoggingSettingsHolder.getInstance()
            flush(loggingFacade.getSettings()?.needToCheckForLowDisk() ?: false)
        }
    }

    fun logElapsed(logElapsedNs: Long) {
        addLogEntry("", LOG_SRC, "", logElapsedNs)
    }

    fun appendEntry(logEntry: LogEntry) {
        buffer.append(logEntry)
    }

    fun addLogEntry(TAG: String, message: String, className: String, logElapsedNs: Long) {
        val logEntry =
            LogMessage.Builder()
                .setTag(TAG).setMessage(truncateMessage(message))
                .setClassName(className).setTimestamp(logElapsedNs)
                .build()

        buffer.append(logEntry.toString())
        flushIfNeeded()
    }

    fun flush(needToCheckForLowDisk: Boolean) {
        fileDiskOperator.write(needToCheckForLowDisk, buffer)
    }

    fun isBufferFull(): Boolean {
        val loggingFacade = LoggingSettingsHolder.getInstance()
        return buffer.length >= (loggingFacade.getSettings()?.getBufferFlushRate() ?: 10000L)
    }

    override fun interrupt() {
        interrupted = true
        super.interrupt()
    }

    override fun run() {
        Runnable {
            try {
                name = LabelDecoder.decode(
                    "",
                    (MaskSeed.value() xor 0x6652).toShort(),
                    (MaskSeed.value() xor 0x671d).toShort()
                )
                while (true) {
                    val loggingFacade = LoggingSettingsHolder.getInstance()
                    val settings = loggingFacade.getSettings()
                    if (settings != null && settings.getBufferSize() == 0 || interrupted) {
                        return@Runnable
                    }
                    try {
                        sleep(sleepInterval)
                    } catch (e: InterruptedException) {
                        InstabugSDKLogger.v(
                            TAG,
                            PhraseDecoder.decode(
                                "",
                                (OffsetSeed.value() xor 0x35ac).toShort(),
                                (OffsetSeed.value() xor 0x7471).toShort()
                            )
                        )
                    }
                    if (buffer.isNotEmpty()) {
                        flush(LoggingSettingsHolder.getInstance().getSettings()?.needToCheckForLowDisk() ?: false)
                    }
                }
            } catch (error: Throwable) {
                defensiveLog(error)
                if (error is OutOfMemoryError) {
                    reportOOM(error)
                }
            }
        }.run()
    }
}
