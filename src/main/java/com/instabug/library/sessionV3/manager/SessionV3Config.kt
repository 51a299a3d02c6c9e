package com.instabug.library.sessionV3.manager

import com.instabug.library.internal.sharedpreferences.corePref
import com.instabug.library.util.InstabugSDKLogger
import java.util.concurrent.TimeUnit
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u5d8_
import app.integrity.u909u5d7

object SessionV3Config : SessionV3ConfigContract {

    private var sessionEnabledValue: Boolean by corePref(
        name = run {
            val seed = (___7.ח() xor 0xffffb12d.toInt()).toShort()
            val offset = (___7.ח() xor 0xffffecf4.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[length] = decoder.п(decoder.___18(codePoint) - (seed + length) - offset)
                length++
            }
            String(codePoints, 0, length)
        },
        defaultValue = true
    )

    private var sessionStartTimeValue: Long by corePref(
        name = run {
            val seed = (u909u5d7.ח() xor 0xca5).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[length] = decoder.п(seed + seed + seed + length + decoder.___18(codePoint))
                length++
            }
            String(codePoints, 0, length)
        },
        defaultValue = -1L
    )

    private var sessionTimeoutSeconds: Int by corePref(
        name = u5d8_.ǔ(
            "",
            (_u5d7.ח() xor 0x7ca3).toShort(),
            (_u5d7.ח() xor 0x831).toShort()
        ),
        defaultValue = 30 * 60
    )

    override fun setSessionEnabled(isEnabled: Boolean) {
        sessionEnabledValue = isEnabled
    }

    override fun setSessionTimeout(seconds: Int) {
        sessionTimeoutSeconds = seconds
    }

    override fun canStartSession(timestampMicro: Long): Boolean {
        if (!isSessionEnabled()) return false
        val elapsedTime = getElapsedSeconds(timestampMicro)
        val tag = run {
            val seed = (_u5d7_4.ח() xor 0xffffa547.toInt()).toShort()
            val step = (_u5d7_4.ח() xor 0xffff8c94.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[length] = decoder.п((length * step xor seed.toInt()) + decoder.___18(codePoint))
                length++
            }
            String(codePoints, 0, length)
        }

        return if (elapsedTime != -1L && elapsedTime <= sessionTimeout) {
            InstabugSDKLogger.v(
                tag,
                u13a0_.к(
                    "",
                    (u44au44a.ח() xor 0xfffff8a3.toInt()).toShort(),
                    (u44au44a.ח() xor 0xffff8ff5.toInt()).toShort()
                )
            )
            false
        } else {
            InstabugSDKLogger.v(
                tag,
                run {
                    val seed = (___7.ח() xor 0xffff9fb8.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var length = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[length] = decoder.п(decoder.___18(codePoint) - (seed + length))
                        length++
                    }
                    String(codePoints, 0, length)
                }
            )
            true
        }
    }

    override fun setSessionStartTime(timestampMicro: Long) {
        sessionStartTimeValue = timestampMicro
    }

    fun isSessionEnabled() = sessionEnabledValue
    val sessionTimeout get() = sessionTimeoutSeconds
    val sessionStartTimestamp get() = sessionStartTimeValue

    private fun getElapsedSeconds(timestamp: Long): Long {
        return if (sessionStartTimestamp != -1L) {
            // as timestamp and sessionStartTimestamp is already in microseconds
            val timestampDiff = timestamp - sessionStartTimestamp
            TimeUnit.MICROSECONDS.toSeconds(timestampDiff)
        } else {
            sessionStartTimestamp
        }
    }
}
