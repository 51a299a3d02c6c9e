package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.di.SessionDependencies
import com.instabug.library.util.InstabugSDKLogger
import java.util.concurrent.TimeUnit
import app.reflect.___7
import app.reflect.u16du41f
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.u90au41f

/*
Persists the session settings through preference delegates and decides whether a session has expired
 */
internal object V3SessionStorage : SessionSettingsManager {

    private var isSessionActive by SessionDependencies.createPreference(run {
        val seed = (u42du5d7.י() xor 0x118e).toShort()
        val step = (u42du5d7.י() xor 0x6357).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var index = 0
        while (cursor.ҁ()) {
            val current = cursor.Щ()
            val decoder = u3bdu5d7.___12(current)
            codePoints[index] = decoder.П(decoder.щ(current) - (seed + index) - step)
            index++
        }
        String(codePoints, 0, index)
    }, true)

    private var startTimeMicros by SessionDependencies.createPreference(run {
        val seed = (u3bfu5d7.亰() xor 0x6acf).toShort()
        val step = (u3bfu5d7.亰() xor 0x5075).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var index = 0
        while (cursor.ҁ()) {
            val current = cursor.Щ()
            val decoder = u3bdu5d7.___12(current)
            codePoints[index] = decoder.П(seed + index + decoder.щ(current) + step)
            index++
        }
        String(codePoints, 0, index)
    }, -1L)

    private var timeoutSeconds by SessionDependencies.createPreference(
        u16du41f.Ҁ("", (u5d9u5d7.___23() xor 0x1547).toShort()),
        30 * 60
    )

    override fun setActive(isActive: Boolean) {
        isSessionActive = isActive
    }

    override fun setSessionStartTime(sessionStartTime: Long) {
        startTimeMicros = sessionStartTime
    }

    fun isActive(): Boolean = isSessionActive

    // This method is basically, get duration of user elapsed since session started
    private fun getElapsedSeconds(eventTimestamp: Long): Long =
        if (getSessionStartTime() != -1L) {
            TimeUnit.MICROSECONDS.toSeconds(eventTimestamp - getSessionStartTime())
        } else {
            getSessionStartTime()
        }

    fun getSessionStartTime() = startTimeMicros

    fun getSessionTimeout() = timeoutSeconds

    override fun setSessionTimeout(timeout: Int) {
        timeoutSeconds = timeout
    }

    // A session counts as expired when no start time is stored or the elapsed seconds exceed the timeout
    override fun checkSessionExpired(eventTimestamp: Long): Boolean {
        if (!isActive()) {
            return false
        }

        val elapsedSeconds = getElapsedSeconds(eventTimestamp)

        val tag = u90au41f.Ǘ("", (u42du5d7.י() xor 0x1d47).toShort())

        return if (elapsedSeconds == -1L || elapsedSeconds > getSessionTimeout()) {
            val seed = (u5da.乊() xor 0x45b3).toShort()
            val step = (u5da.乊() xor 0x4937).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val current = cursor.Щ()
                val decoder = u3bdu5d7.___12(current)
                val code = decoder.щ(current)
                val mask = ___7.Ҁ
                codePoints[index] = decoder.П(code - (mask[index % mask.size].toInt() xor (index * step + seed)))
                index++
            }
            InstabugSDKLogger.v(tag, String(codePoints, 0, index))
            true
        } else {
            InstabugSDKLogger.v(tag, u90au41f.___16("", (u5d9u5d7.___23() xor 0x45be).toShort()))
            false
        }
    }
}
