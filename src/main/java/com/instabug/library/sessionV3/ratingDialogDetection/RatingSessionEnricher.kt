package com.instabug.library.sessionV3.ratingDialogDetection

import com.instabug.library.core.InstabugCore
import com.instabug.library.sessionV3.configurations.DurationConfiguration
import com.instabug.library.sessionV3.configurations.SessionConfiguration
import com.instabug.library.sessionV3.manager.SessionManager
import com.instabug.library.sessionV3.providers.SessionProvider2
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import com.instabug.library.util.extenstions.logDebug
import java.util.concurrent.Executor
import org.json.JSONObject
import app.integrity.CharDecoder
import app.integrity.LabelDecoder
import app.integrity.MaskSource
import app.integrity.NonceSource
import app.integrity.RandomSource2
import app.integrity.SaltSource
import app.integrity.StringCursor
import app.integrity.TextDecoder

internal class RatingSessionEnricher(
    private val sessionProvider: SessionProvider2,
    private val sessionConfig: SessionConfiguration,
    private val timingConfig: DurationConfiguration,
    private val executor: Executor
) : SessionEnricher {
    private var lastPromptTime: Long? = null

    override fun dispatchUpdate(timestamp: Long) {
        executor.execute { updatePromptTime(timestamp) }
    }

    override fun reset() {
        executor.execute { resetPromptTime() }
    }

    override fun enrich(timestamp: Long, sessionData: String?): String? {
        return if (lastPromptTime != null && isEligible()) {
            val state = stateFor(timestamp)
            appendCount(sessionData, state)
        } else {
            sessionData
        }
    }

    private fun appendCount(sessionData: String?, count: Int): String? = runCatching {
        sessionData?.let { JSONObject(it) }.orEmpty().apply {
            put(TextDecoder.decode("", (SaltSource.value() xor 0x5d21).toShort()), count)
        }.toString()
    }.onFailure { throwable ->
        constructErrorMessage(decodeErrorMessage(), throwable).let {
            InstabugCore.reportError(throwable, it)
            InstabugSDKLogger.e(
                LabelDecoder.decode(
                    "",
                    (RandomSource2.value() xor 0xffffe10c.toInt()).toShort(),
                    (RandomSource2.value() xor 0xffff91a4.toInt()).toShort()
                ),
                it,
                throwable
            )
        }
    }.getOrDefault(sessionData)

    private fun JSONObject?.orEmpty(): JSONObject = this ?: JSONObject()

    private fun isEligible(): Boolean =
        timingConfig.isActive && sessionConfig.isEnabled && sessionConfig.isSessionV3Enabled

    private fun stateFor(timestamp: Long): Int {
        return if (isCooldownElapsed(timestamp)) 2 else 1
    }

    private fun isCooldownElapsed(timestamp: Long): Boolean {
        return (timestamp - (lastPromptTime ?: 0)) > sessionConfig.cooldown
    }

    private fun updatePromptTime(timestamp: Long) {
        if (isEligible() && sessionProvider.isSessionActive() && SessionManager.getActiveSession() != null) {
            lastPromptTime = timestamp
            "${decodeLogPrefix()}$timestamp".logDebug()
        }
    }

    private fun resetPromptTime() {
        lastPromptTime = null
    }

    // Message passed to the error reporter when the state can't be appended
    private fun decodeErrorMessage(): String {
        val base = (MaskSource.value() xor 0xffffeb42.toInt()).toShort().toInt()
        val step = (MaskSource.value() xor 0xffff92cc.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.codePointOf(decoder.offsetOf(codePoint) - ((index * step) xor base))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Text logged in front of the recorded prompt time
    private fun decodeLogPrefix(): String {
        val first = (NonceSource.value() xor 0xfffff56b.toInt()).toShort().toInt()
        val second = (NonceSource.value() xor 0xffffe448.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.codePointOf(first + index + decoder.offsetOf(codePoint) + second)
            index++
        }
        return String(codePoints, 0, index)
    }
}
