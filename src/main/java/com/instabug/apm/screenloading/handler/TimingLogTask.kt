package com.instabug.apm.screenloading.handler

import com.instabug.apm.util.ApmLogUtils
import integrity.CharShifter
import integrity.CodePointCursor
import integrity.PhraseDecoder
import integrity.SaltSeed
import integrity.ShiftSeed

internal class TimingLogTask(
    private val message: String,
    private val loggerRef: ScreenLoadingUiTraceHandler,
    private val tag: String,
    private val handlerRef: ScreenLoadingUiTraceHandler,
    private val startTime: Long,
    private val duration: Long,
    private val screenId: Long
) : Runnable {

    override fun run() {
        val logger = loggerRef.logger
        try {
            if (loggerRef.configuration.isEnabled) {
                handlerRef.restartScreen(startTime, duration, screenId)
            } else {
                // Decodes the text code point by code point
                val shift = (ShiftSeed.value() xor 0x494c).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val shifter = CharShifter.of(codePoint)
                    codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + index))
                    index++
                }
                loggerRef.logger.log(
                    String(codePoints, 0, index) + tag +
                        PhraseDecoder.decode(
                            "",
                            (SaltSeed.value() xor 0x7bb8).toShort(),
                            (SaltSeed.value() xor 0x4d95).toShort()
                        )
                )
            }
        } catch (t: Throwable) {
            ApmLogUtils.logError(logger, message, t)
        }
    }
}
