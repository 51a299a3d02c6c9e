package com.instabug.apm.uitrace.handler

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.model.common.Session
import java.util.concurrent.Executor
import app.integrity.___7
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal class b(
    private val executor: Executor,
    private val traceRepository: com.instabug.apm.uitrace.repo.a,
    private val apmConfiguration: com.instabug.apm.configuration.c,
    private val internalLogger: com.instabug.apm.logger.internal.a,
    private val deviceInfoProvider: com.instabug.apm.util.device.a,
) : com.instabug.apm.uitrace.activitycallbacks.a, com.instabug.apm.handler.session.a {

    override fun c() {
        try {
            com.instabug.apm.handler.session.e.a(this)
        } catch (e: Throwable) {
            val message = u13a0_.к("", (u4eb0u44a.ח() xor 0x56de).toShort(), (u4eb0u44a.ח() xor 0x1409).toShort())
            com.instabug.apm.util.d.a(internalLogger, message, e)
        }
    }

    override fun b() {
        try {
            com.instabug.apm.handler.session.e.b(this)
        } catch (e: Throwable) {
            val key = (u4eae.ח() xor 0x3b9).toShort()
            val offset = (u4eae.ח() xor 0x485d).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val codec = u13a0.ח(codePoint)
                codes[length] = codec.п(codec.___18(codePoint) - (key + length) - offset)
                length++
            }
            com.instabug.apm.util.d.a(internalLogger, String(codes, 0, length), e)
        }
    }

    override fun a(activity: Activity, savedInstanceState: Bundle?, eventTimeMetricCapture: EventTimeMetricCapture, appStartTime: Long) {
        val labelKey = (u44au44a.ח() xor 0xffffda0e.toInt()).toShort()
        val labelCodes = IntArray("".length)
        val labelCursor = u44f("")
        var labelLength = 0
        while (labelCursor.亲()) {
            val codePoint = labelCursor.___21()
            val codec = u13a0.ח(codePoint)
            labelCodes[labelLength] = codec.п(codec.___18(codePoint) - (labelKey + labelKey + labelLength))
            labelLength++
        }
        val label = String(labelCodes, 0, labelLength)
        executor.execute {
            val prefix = ue14u44a.π("", (u3c2u44a.ח() xor 0xffffa783.toInt()).toShort()) +
                com.instabug.apm.uitrace.util.a.a(activity)
            val separatorKey = (u3c2u44a.ח() xor 0xffffe750.toInt()).toShort()
            val separatorOffset = (u3c2u44a.ח() xor 0xffffabc3.toInt()).toShort()
            val separatorCodes = IntArray("".length)
            val separatorCursor = u44f("")
            var separatorLength = 0
            while (separatorCursor.亲()) {
                val codePoint = separatorCursor.___21()
                val codec = u13a0.ח(codePoint)
                separatorCodes[separatorLength] = codec.п(codec.___18(codePoint) - (separatorKey + separatorLength) + separatorOffset)
                separatorLength++
            }
            val message = prefix + String(separatorCodes, 0, separatorLength) + label
            runCatching {
                if (canTrack(activity)) {
                    traceRepository.b(traceKey(activity), appStartTime)
                }
            }.onFailure { e -> com.instabug.apm.util.d.a(internalLogger, message, e) }
        }
    }

    override fun a(activity: Activity, timeMetricCapture: EventTimeMetricCapture, appStartTime: Long) {
        val labelKey = (_u5d7.ח() xor 0xf84).toShort()
        val labelOffset = (_u5d7.ח() xor 0x33d8).toShort()
        val labelCodes = IntArray("".length)
        val labelCursor = u44f("")
        var labelLength = 0
        while (labelCursor.亲()) {
            val codePoint = labelCursor.___21()
            val codec = u13a0.ח(codePoint)
            labelCodes[labelLength] = codec.п(codec.___18(codePoint) - (labelKey + labelLength) + labelOffset)
            labelLength++
        }
        val label = String(labelCodes, 0, labelLength)
        executor.execute {
            val prefixKey = (u909u5d7.ח() xor 0x35f1).toShort()
            val prefixOffset = (u909u5d7.ח() xor 0x57c0).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = u44f("")
            var prefixLength = 0
            while (prefixCursor.亲()) {
                val codePoint = prefixCursor.___21()
                val codec = u13a0.ח(codePoint)
                prefixCodes[prefixLength] = codec.п(codec.___18(codePoint) - (prefixKey + prefixLength) - prefixOffset)
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength) + com.instabug.apm.uitrace.util.a.a(activity)
            val separatorKey = (___7.ח() xor 0xffffd072.toInt()).toShort()
            val separatorCodes = IntArray("".length)
            val separatorCursor = u44f("")
            var separatorLength = 0
            while (separatorCursor.亲()) {
                val codePoint = separatorCursor.___21()
                val codec = u13a0.ח(codePoint)
                separatorCodes[separatorLength] = codec.п(separatorKey + separatorKey + separatorKey + separatorLength + codec.___18(codePoint))
                separatorLength++
            }
            val message = prefix + String(separatorCodes, 0, separatorLength) + label
            runCatching {
                if (canTrack(activity)) {
                    val uiTraceEvent = buildUiTrace(appStartTime, timeMetricCapture, activity)
                    traceRepository.a(traceKey(activity), uiTraceEvent)
                    com.instabug.apm.uitrace.util.c.a(internalLogger, com.instabug.apm.uitrace.util.a.a(activity))
                }
            }.onFailure { e -> com.instabug.apm.util.d.a(internalLogger, message, e) }
        }
    }

    override fun d(activity: Activity, eventTimeMetricCapture: EventTimeMetricCapture) {
        val labelKey = (_u5d7.ח() xor 0x2524).toShort()
        val labelCodes = IntArray("".length)
        val labelCursor = u44f("")
        var labelLength = 0
        while (labelCursor.亲()) {
            val codePoint = labelCursor.___21()
            val codec = u13a0.ח(codePoint)
            labelCodes[labelLength] = codec.п((labelKey.toInt() xor labelLength) + codec.___18(codePoint))
            labelLength++
        }
        val label = String(labelCodes, 0, labelLength)
        executor.execute {
            val message = ue14u44a.ъ("", (_u5d7.ח() xor 0x112).toShort()) +
                com.instabug.apm.uitrace.util.a.a(activity) +
                u13a5_.亮("", (___7.ח() xor 0xffffe26d.toInt()).toShort()) + label
            runCatching {
                if (canTrack(activity)) {
                    val uiTraceEvent =
                        com.instabug.apm.uitrace.util.c.a(
                            activity,
                            deviceInfoProvider,
                            eventTimeMetricCapture.microTime,
                        )

                    traceRepository.a(traceKey(activity), uiTraceEvent)?.also { trace ->
                        com.instabug.apm.uitrace.util.c.a(internalLogger, com.instabug.apm.uitrace.util.a.a(activity), trace)
                    }
                }
            }.onFailure { e -> com.instabug.apm.util.d.a(internalLogger, message, e) }
        }
    }

    override fun b(activity: Activity, savedInstanceState: Bundle?, eventTimeMetricCapture: EventTimeMetricCapture, appStartTime: Long) {
        val labelKey = (u3c2u44a.ח() xor 0xfffff9e3.toInt()).toShort()
        val labelFactor = (u3c2u44a.ח() xor 0xffff98a1.toInt()).toShort()
        val labelCodes = IntArray("".length)
        val labelCursor = u44f("")
        var labelLength = 0
        while (labelCursor.亲()) {
            val codePoint = labelCursor.___21()
            val codec = u13a0.ח(codePoint)
            labelCodes[labelLength] = codec.п(((labelLength * labelFactor) xor labelKey.toInt()) + codec.___18(codePoint))
            labelLength++
        }
        val label = String(labelCodes, 0, labelLength)
        executor.execute {
            val prefixKey = (u4eae.ח() xor 0x4a37).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = u44f("")
            var prefixLength = 0
            while (prefixCursor.亲()) {
                val codePoint = prefixCursor.___21()
                val codec = u13a0.ח(codePoint)
                prefixCodes[prefixLength] = codec.п(
                    codec.___18(codePoint) -
                        (ue14u44a.ח[prefixLength % ue14u44a.ח.size].toInt() xor (prefixKey + prefixLength)),
                )
                prefixLength++
            }
            val message = String(prefixCodes, 0, prefixLength) +
                com.instabug.apm.uitrace.util.a.a(activity) +
                u3c2_.之("", (_u5d7.ח() xor 0x89a).toShort(), (_u5d7.ח() xor 0x61a2).toShort()) + label
            runCatching {
                if (canTrack(activity)) {
                    traceRepository.a(traceKey(activity), appStartTime)
                }
            }.onFailure { e -> com.instabug.apm.util.d.a(internalLogger, message, e) }
        }
    }

    // region build specs and keys
    private fun buildUiTrace(
        appStartTime: Long,
        eventTimeMetricCapture: EventTimeMetricCapture,
        activity: Activity,
    ): com.instabug.apm.uitrace.model.b {
        val tsMicros = eventTimeMetricCapture.timeStampMicro
        val micros = eventTimeMetricCapture.microTime
        val networkType = deviceInfoProvider.b(activity)
        val memoryKb = deviceInfoProvider.a(activity as Context)
        val cpuUsage = deviceInfoProvider.a(activity)
        val traceClass = com.instabug.apm.uitrace.util.a.a(activity)
        val screenTitle = activity.title?.toString().orEmpty()
        return com.instabug.apm.uitrace.model.b(
            appStartTime,
            tsMicros,
            micros,
            networkType,
            memoryKb,
            cpuUsage,
            traceClass,
            screenTitle,
            false,
        )
    }

    private fun traceKey(activity: Activity) =
        com.instabug.apm.uitrace.util.a.a(activity) + "" + activity.hashCode()

    private fun canTrack(activity: Activity): Boolean {
        return !com.instabug.apm.util.view.a.a(activity) && apmConfiguration.e()
    }

    // endregion

    override fun onNewSessionStarted(session: Session, oldSession: Session?) {
        executor.execute(
            Runnable {
                runCatching {
                    if (apmConfiguration.e()) {
                        traceRepository.a(session.id)
                    }
                }.onFailure { e ->
                    com.instabug.apm.util.d.a(
                        internalLogger,
                        ue14u44a.Љ("", (u44au44a.ח() xor 0xffff9f65.toInt()).toShort()),
                        e,
                    )
                }
            },
        )
    }
}
