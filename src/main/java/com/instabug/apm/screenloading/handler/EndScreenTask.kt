package com.instabug.apm.screenloading.handler

import com.instabug.apm.util.ApmLogUtils
import integrity.BaseSeed
import integrity.LabelDecoder
import integrity.PadSeed
import integrity.TextDecoder

internal class EndScreenTask(
    private val message: String,
    private val loggerRef: ScreenLoadingUiTraceHandler,
    private val tag: String,
    private val handlerRef: ScreenLoadingUiTraceHandler
) : Runnable {

    override fun run() {
        val logger = loggerRef.logger
        try {
            if (loggerRef.configuration.isEnabled) {
                handlerRef.saveAndClear()
            } else {
                loggerRef.logger.log(
                    TextDecoder.unmask("", (PadSeed.value() xor 0xffff9f4d.toInt()).toShort()) + tag +
                        LabelDecoder.decode(
                            "",
                            (BaseSeed.value() xor 0xffffb0f5.toInt()).toShort(),
                            (BaseSeed.value() xor 0xffff98df.toInt()).toShort()
                        )
                )
            }
        } catch (t: Throwable) {
            ApmLogUtils.logError(logger, message, t)
        }
    }
}
