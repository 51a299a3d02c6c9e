package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.screenshot.analytics.AnalyticsEvent
import com.instabug.library.sessionreplay.model.SessionReplayLog
import com.instabug.library.util.extenstions.ErrorReporter
import com.instabug.library.visualusersteps.ReproConfigurationsProvider
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class SessionReplayMonitor2(
    private val sessionMonitoringSink: SessionCallback,
    private val reproConfigurationsProvider: ReproConfigurationsProvider,
) : SessionRecorder {

    private var monitoringSession: SessionMonitoringState? = null

    override fun recordFlags(flags: Int) {
        if (matchesFlagMask(flags)) {
            applyToSession { it.frameCount += 1 }
            applyFlagged(flags) { it.crashCount += 1 }
            monitoringSession?.copy()?.also { sessionMonitoringSink.publish(it) }
        }
    }

    override fun recordLog(log: SessionReplayLog, flags: Int) {
        if (matchesFlagMask(flags)) {
            addLog(log)
            applyFlagged(flags) { it.touchCount += 1 }
            monitoringSession?.copy()?.also { sessionMonitoringSink.publish(it) }
        }
    }

    override fun recordEvents(events: SessionReplayFeatures) {
        applyToSession { session ->
            session.tags.addAll(events.disabledFeatures)
        }
        monitoringSession?.copy()?.also { sessionMonitoringSink.publish(it) }
    }

    override fun startSession(sessionId: String) {
        val tagKey = (_u5d7.ח() xor 0x5e3e).toShort()
        val tagOffset = (_u5d7.ח() xor 0x1e85).toShort()
        val tagCodePoints = IntArray("".length)
        val tagCursor = u44f("")
        var tagLength = 0
        while (tagCursor.亲()) {
            val codePoint = tagCursor.___21()
            val decoder = u13a0.ח(codePoint)
            tagCodePoints[tagLength] = decoder.п(decoder.___18(codePoint) - (tagKey + tagLength) - tagOffset)
            tagLength++
        }
        val tag = String(tagCodePoints, 0, tagLength)
        val messageKey = (_u5d7.ח() xor 0x4efb).toShort()
        val messageCodePoints = IntArray("".length)
        val messageCursor = u44f("")
        var messageLength = 0
        while (messageCursor.亲()) {
            val codePoint = messageCursor.___21()
            val decoder = u13a0.ח(codePoint)
            messageCodePoints[messageLength] = decoder.п(messageKey + messageKey + messageKey + messageLength + decoder.___18(codePoint))
            messageLength++
        }
        ErrorReporter.report(tag, String(messageCodePoints, 0, messageLength))
        monitoringSession = SessionMonitoringState(sessionId)
    }

    override fun recordThrowable(throwable: Throwable?) {
        if (throwable != null) {
            findReproException(throwable)?.let { reproException ->
                applyToSession { session ->
                    session.tags.add(reproException.getReason())
                }
            }
            monitoringSession?.copy()?.also { sessionMonitoringSink.publish(it) }
        }
    }

    override fun onNewEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.ScreenshotCaptureError -> {
                monitoringSession
                    .takeIf { reproConfigurationsProvider.isReproScreenshotsAvailable() }
                    ?.tags?.let { tags ->
                        tags.add(event.message)
                        monitoringSession?.copy()?.also { sessionMonitoringSink.publish(it) }
                    }
            }
            else -> Unit
        }
    }

    // Flags that are tracked by this monitor (0x80 | 0x20).
    private fun flagMask(): Int {
        return 160
    }

    private fun applyFlagged(flags: Int, block: (SessionMonitoringState) -> Unit) {
        if (!isCaptureFlag(flags)) {
            return
        }
        applyToSession { session ->
            when (flags) {
                FLAG_CAPTURE_ACTIVE -> {
                    session.active = true
                }

                FLAG_CAPTURE_TOUCHES -> {
                    block(session)
                }

                FLAG_STORAGE_ENABLED -> {
                    session.sizeBytes += 1
                }
            }
        }
    }

    private fun addLog(log: SessionReplayLog) {
        applyToSession { session ->
            when (log.logType) {
                ue14u44a.___13("", (___7.ח() xor 0xffff87a0.toInt()).toShort()) -> {
                    session.duration += 1
                }

                u3c2_.亰("", (u3c2u44a.ח() xor 0xffffffbc.toInt()).toShort()) -> {
                    session.startTime += 1
                }

                u90a_.अ("", (u909u5d7.ח() xor 0xf5e).toShort()) -> {
                    session.endTime += 1
                }

                run {
                    val typeKey = (_u5d7_4.ח() xor 0xffff89be.toInt()).toShort()
                    val typeStep = (_u5d7_4.ח() xor 0xffffecd6.toInt()).toShort()
                    val typeCodePoints = IntArray("".length)
                    val typeCursor = u44f("")
                    var typeLength = 0
                    while (typeCursor.亲()) {
                        val codePoint = typeCursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        val base = decoder.___18(codePoint)
                        typeCodePoints[typeLength] = decoder.п(
                            (ue14u44a.ח[typeLength % ue14u44a.ח.size].toInt() xor (typeKey + typeKey + typeLength * typeStep)) + base
                        )
                        typeLength++
                    }
                    String(typeCodePoints, 0, typeLength)
                } -> {
                    session.eventCount += 1
                }
            }
        }
    }

    private fun applyToSession(block: (SessionMonitoringState) -> Unit) {
        monitoringSession?.let(block)
    }

    private fun findReproException(throwable: Throwable): SessionReplayException2? {
        var deepest = throwable
        var cause: Throwable? = throwable.cause
        while (cause != null) {
            if (cause is SessionReplayException2) {
                deepest = cause
            }
            cause = cause.cause
        }
        return deepest as? SessionReplayException2
    }

    private fun isCaptureFlag(flag: Int): Boolean {
        return flag.containsFlag(FLAG_CAPTURE_MASK)
    }

    private fun Int.containsFlag(flag: Int): Boolean {
        return (this and flag) != 0x00000000
    }

    private fun matchesFlagMask(flags: Int): Boolean {
        return flags and flagMask() != 0
    }

    override fun shutdown() {
        val tag = u4e4b_.ต("", (u4eae.ח() xor 0x651d).toShort(), (u4eae.ח() xor 0x2e2b).toShort())
        val messageBase = (u4eb0u44a.ח() xor 0x4c09).toShort()
        val messageStep = (u4eb0u44a.ח() xor 0x7576).toShort()
        val messageCodePoints = IntArray("".length)
        val messageCursor = u44f("")
        var messageLength = 0
        while (messageCursor.亲()) {
            val codePoint = messageCursor.___21()
            val decoder = u13a0.ח(codePoint)
            messageCodePoints[messageLength] = decoder.п(
                decoder.___18(codePoint) - (ue14u44a.ח[messageLength % ue14u44a.ח.size].toInt() xor (messageLength * messageStep + messageBase))
            )
            messageLength++
        }
        ErrorReporter.report(tag, String(messageCodePoints, 0, messageLength))
        monitoringSession = null
    }

    companion object {
        private const val FLAG_CAPTURE_ACTIVE = 129
        private const val FLAG_CAPTURE_TOUCHES = 130
        private const val FLAG_STORAGE_ENABLED = 131
        private const val FLAG_CAPTURE_MASK = 1 shl 7
    }
}
