package com.instabug.library.diagnostics.sdkEvents

import com.instabug.library.apichecker.APIChecker
import com.instabug.library.diagnostics.DiagnosticsChecker
import com.instabug.library.diagnostics.sdkEvents.di.SdkEventsDependencies
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventItem
import com.instabug.library.util.InstabugSDKLogger
import integrity.BaseSeed
import app.integrity.CharDecoder
import integrity.CipheredString
import integrity.EncodedString
import app.integrity.KeyTable
import integrity.MaskSeed
import integrity.OffsetSeed
import integrity.ScrambledString
import integrity.ShiftSeed
import integrity.ShiftedString
import integrity.StepSeed
import app.integrity.StringCursor
import integrity.XorSeed

internal class SdkEventsReporter {

    fun reportEvent(name: String, categoryId: Int, stackTrace: Array<StackTraceElement?>?) {
        APIChecker.checkAndRunInExecutor(
            ScrambledString.decode("", (ShiftSeed.value() xor 0x60c9).toShort(), (ShiftSeed.value() xor 0x1b9e).toShort())
        ) {
            SdkEventItem(name, categoryId).let {
                runReportEvent(stackTrace, KeyTable.unscramble("", (MaskSeed.value() xor 0xffffb7bd.toInt()).toShort()), it) {
                    cache.insert(it)
                }
            }
        }
    }

    /**
     * Reports the event on the calling thread, without going through [APIChecker].
     */
    fun reportEventDeferred(name: String, categoryId: Int, stackTrace: Array<StackTraceElement?>?) {
        SdkEventItem(name, categoryId).let {
            runReportEvent(stackTrace, KeyTable.decode("", (MaskSeed.value() xor 0xffffa7d9.toInt()).toShort()), it) {
                cache.insertIfMissing(it)
            }
        }
    }

    private fun runReportEvent(
        stackTrace: Array<StackTraceElement?>?,
        errorMessage: String,
        event: SdkEventItem,
        onAccepted: () -> Unit
    ) {
        if (!DiagnosticsChecker.isValidStackTrace(stackTrace)) {
            logErrorMessage(errorMessage)
            return
        }
        if (!configurations.isEnabled) {
            logDisabled()
            return
        }
        val enabledKeys = configurations.enabledKeys
        if (enabledKeys != null && enabledKeys.contains(event.name)) {
            logEventAdded(event)
            onAccepted()
            return
        }
        logEventError(event.name)
    }

    private fun logDisabled() {
        InstabugSDKLogger.d(
            CipheredString.decode("", (OffsetSeed.value() xor 0x734f).toShort(), (OffsetSeed.value() xor 0x349a).toShort()),
            ShiftedString.decode("", (XorSeed.value() xor 0xffff88df.toInt()).toShort())
        )
    }

    private fun logEventAdded(event: SdkEventItem) {
        val message = EncodedString.decode("", (StepSeed.value() xor 0xffff8498.toInt()).toShort()) + event
        val tag = run {
            // Decodes an obfuscated string
            val key = (XorSeed.value() xor 0xffffd0ff.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[length] = decoder.encode(decoder.decode(codePoint) - (key.toInt() xor length))
                length++
            }
            String(codes, 0, length)
        }
        InstabugSDKLogger.v(tag, message)
    }

    private fun logEventError(name: String) {
        val prefix = run {
            // Decodes an obfuscated string
            val key = (OffsetSeed.value() xor 0x459c).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val decoded = decoder.decode(codePoint)
                codes[length] = decoder.encode(
                    (KeyTable.KEYS[length % KeyTable.KEYS.size].toInt() xor (key + key + length)) + decoded
                )
                length++
            }
            String(codes, 0, length)
        }
        val suffix = run {
            // Decodes an obfuscated string
            val key = (OffsetSeed.value() xor 0x18f3).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[length] = decoder.encode(decoder.decode(codePoint) - (key + key + key + length))
                length++
            }
            String(codes, 0, length)
        }
        val message = prefix + name + suffix
        val tag = run {
            // Decodes an obfuscated string
            val key = (BaseSeed.value() xor 0x7e45).toShort()
            val shift = (BaseSeed.value() xor 0x356f).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[length] = decoder.encode(decoder.decode(codePoint) - (key + length) + shift)
                length++
            }
            String(codes, 0, length)
        }
        InstabugSDKLogger.e(tag, message)
    }

    private fun logErrorMessage(errorMessage: String) {
        val prefix = run {
            // Decodes an obfuscated string
            val key = (MaskSeed.value() xor 0xffffe539.toInt()).toShort()
            val step = (MaskSeed.value() xor 0xffffb95c.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val decoded = decoder.decode(codePoint)
                codes[length] = decoder.encode(
                    (KeyTable.KEYS[length % KeyTable.KEYS.size].toInt() xor (key + key + length * step)) + decoded
                )
                length++
            }
            String(codes, 0, length)
        }
        val suffix = run {
            // Decodes an obfuscated string
            val key = (StepSeed.value() xor 0xffffe52e.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[length] = decoder.encode(key + length + decoder.decode(codePoint))
                length++
            }
            String(codes, 0, length)
        }
        val message = prefix + errorMessage + suffix
        InstabugSDKLogger.e(KeyTable.unmask("", (XorSeed.value() xor 0xfffff5c5.toInt()).toShort()), message)
    }

    private val cache
        get() = SdkEventsDependencies.createEventsManager()

    private val configurations
        get() = SdkEventsDependencies.createConfigurations()

}
