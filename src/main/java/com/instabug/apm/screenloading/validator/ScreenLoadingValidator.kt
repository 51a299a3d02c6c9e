package com.instabug.apm.screenloading.validator

import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.sanitization.SanitizationHandler
import app.integrity.CharDecoder
import integrity.DualKeyDecoder
import integrity.KeyMask
import integrity.KeySeed
import app.integrity.KeyTable
import integrity.SingleKeyDecoder
import app.integrity.StringCursor

class ScreenLoadingValidator(
    @JvmField val config: ApmConfiguration,
    @JvmField val logger: InternalLogger
) : SanitizationHandler<Unit> {

    override fun validate(data: Unit): Boolean {
        val apmEnabled = config.isApmEnabled()
        // Message shared by several of the checks below
        val disabledMessage = SingleKeyDecoder.decode(
            "",
            (KeySeed.value() xor 0xffffc832.toInt()).toShort()
        )
        when {
            !apmEnabled -> return logFailure(disabledMessage)

            !config.isScreenLoadingFeatureEnabled() -> return logFailure(
                KeyTable.decodeShifted(
                    "",
                    (KeyMask.value() xor 0xffffc52e.toInt()).toShort()
                )
            )

            !config.isApmSdkEnabled() -> return logFailure(disabledMessage)

            !config.isScreenLoadingSdkEnabled() -> {
                val offset = (KeyMask.value() xor 0xffff94ff.toInt()).toShort()
                val shift = (KeyMask.value() xor 0xffffad16.toInt()).toShort()
                // Decodes the obfuscated message one character at a time
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.encode(decoder.decode(code) - (offset + index) + shift)
                    index++
                }
                return logFailure(String(codes, 0, index))
            }

            !config.isUiTracesEnabled() -> return logFailure(
                DualKeyDecoder.decode(
                    "",
                    (KeyMask.value() xor 0xffffff95.toInt()).toShort(),
                    (KeyMask.value() xor 0xffffe7b6.toInt()).toShort()
                )
            )

            !config.isAutoUiTracesEnabled() -> return logFailure(disabledMessage)

            else -> return true
        }
    }

    private fun logFailure(message: String): Boolean {
        logger.error(message)
        return false
    }
}
