package com.instabug.apm.screenloading.handler

import com.instabug.apm.util.ApmLogUtils
import integrity.CharShifter
import integrity.CodePointCursor
import integrity.MaskSeed
import integrity.MessageDecoder
import integrity.StepSeed

internal class CaptureLogTask(
    private val message: String,
    private val loggerRef: ScreenLoadingUiTraceHandler,
    private val tag: String,
    private val handlerRef: ScreenLoadingUiTraceHandler
) : Runnable {

    override fun run() {
        // Capture logger reference early
        val logger = loggerRef.logger
        try {
            if (loggerRef.configuration.isEnabled) {
                handlerRef.saveAndClear()
            } else {
                // Decodes the text code point by code point
                val key = (MaskSeed.value() xor 0xffffa2af.toInt()).toShort()
                val step = (MaskSeed.value() xor 0xffff9dd6.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val shifter = CharShifter.of(codePoint)
                    codePoints[index] = shifter.fromOffset(((index * step) xor key.toInt()) + shifter.toOffset(codePoint))
                    index++
                }
                loggerRef.logger.log(
                    String(codePoints, 0, index) + tag +
                        MessageDecoder.decode(
                            "",
                            (StepSeed.value() xor 0xfffff3cc.toInt()).toShort(),
                            (StepSeed.value() xor 0xffff8158.toInt()).toShort()
                        )
                )
            }
        } catch (e: Throwable) {
            ApmLogUtils.logError(logger, message, e)
        }
    }
}
