package com.instabug.apm.screenloading.handler

import android.app.Activity
import com.instabug.apm.cache.handler.uitrace.UiTraceCacheHandler
import com.instabug.apm.cache.model.PageTimingRecord
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.uitrace.activitycallbacks.ActivityCallbacks
import com.instabug.apm.util.ApmLogUtils
import integrity.BaseSeed
import integrity.CharShifter
import integrity.CodePointCursor
import integrity.KeyDecoder
import integrity.KeySeed
import integrity.LiteralDecoder
import integrity.MaskSeed
import integrity.MessageDecoder
import integrity.OffsetSeed
import integrity.PadSeed
import integrity.SaltSeed
import integrity.ShiftSeed
import integrity.StepSeed
import integrity.StringDecoder
import integrity.TextDecoder
import java.util.concurrent.Executor

internal class ScreenLoadingUiTraceHandler(
    internal val configuration: ApmConfiguration,
    private val cacheHandler: UiTraceCacheHandler,
    private val executor: Executor,
    internal val logger: InternalLogger
) : ActivityCallbacks {

    private var activeScreenId: Long? = null
    private var cacheModel: PageTimingRecord? = null

    fun reportEnd() {
        executor.execute(
            EndScreenTask(
                StringDecoder.decode("", (KeySeed.value() xor 0x554a).toShort()),
                this,
                TextDecoder.decode("", (MaskSeed.value() xor 0xffffc897.toInt()).toShort()),
                this
            )
        )
    }

    override fun onActivityPaused(activity: Activity, capture: EventTimeMetricCapture) {
        val message = MessageDecoder.decode(
            "",
            (BaseSeed.value() xor 0xffff9fd2.toInt()).toShort(),
            (BaseSeed.value() xor 0xffffcf99.toInt()).toShort()
        )
        // Decodes the text code point by code point
        val shift = (PadSeed.value() xor 0xffffcb50.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val shifter = CharShifter.of(codePoint)
            codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + index))
            index++
        }
        val tag = String(codePoints, 0, index)
        executor.execute(CaptureLogTask(message, this, tag, this))
    }

    fun logScreenTiming(startTime: Long, duration: Long, screenId: Long) {
        // Decodes the text code point by code point
        val shift = (ShiftSeed.value() xor 0x3c3d).toShort()
        val offset = (ShiftSeed.value() xor 0x7bd).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val shifter = CharShifter.of(codePoint)
            codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + index) - offset)
            index++
        }
        val message = String(codePoints, 0, index)
        val tagShift = (OffsetSeed.value() xor 0x5046).toShort()
        val tagCodePoints = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val shifter = CharShifter.of(codePoint)
            tagCodePoints[tagIndex] = shifter.fromOffset(tagShift + tagShift + tagShift + tagIndex + shifter.toOffset(codePoint))
            tagIndex++
        }
        val tag = String(tagCodePoints, 0, tagIndex)
        executor.execute(TimingLogTask(message, this, tag, this, startTime, duration, screenId))
    }

    fun reset() {
        saveAndClear()
    }

    private fun startScreen(startTime: Long, duration: Long, screenId: Long) {
        val model = PageTimingRecord()
        model.startTime = startTime
        model.duration = duration
        cacheModel = model
        activeScreenId = screenId
    }

    fun finishScreenLoading(duration: Long, screenId: Long) {
        val logger = logger
        try {
            val cacheModel = cacheModel ?: return
            val activeScreenId = activeScreenId
            if (screenId == activeScreenId) {
                if (duration > 0.0) {
                    finishScreen(cacheModel, duration)
                } else {
                    recordZeroDuration(cacheModel)
                }
            } else {
                // Decodes the text code point by code point
                val shift = (KeySeed.value() xor 0x77ef).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val shifter = CharShifter.of(codePoint)
                    codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + shift + shift + index))
                    index++
                }
                logger.log(String(codePoints, 0, index))
            }
        } catch (e: Throwable) {
            ApmLogUtils.logError(
                logger,
                LiteralDecoder.decode(
                    "",
                    (SaltSeed.value() xor 0x50a2).toShort(),
                    (SaltSeed.value() xor 0x28e).toShort()
                ),
                e
            )
        }
    }

    private fun recordZeroDuration(record: PageTimingRecord) {
        record.metrics = mapOf(Pair(StringDecoder.unmask("", (ShiftSeed.value() xor 0x7862).toShort()), 0L))
    }

    private fun finishScreen(record: PageTimingRecord, duration: Long) {
        val stopTime = record.startTime + record.duration
        record.setDuration(duration - record.startTime)
        val initTimeMetric = KeyDecoder.decode("", (StepSeed.value() xor 0xffffa43c.toInt()).toShort()) to stopTime
        val totalLoadingMs = duration - stopTime
        // Decodes the metric key code point by code point
        val shift = (StepSeed.value() xor 0xffffde69.toInt()).toShort()
        val offset = (StepSeed.value() xor 0xffffb689.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val shifter = CharShifter.of(codePoint)
            codePoints[index] = shifter.fromOffset(shift + index + shifter.toOffset(codePoint) - offset)
            index++
        }
        record.metrics = mapOf(initTimeMetric, String(codePoints, 0, index) to totalLoadingMs)
    }

    internal fun restartScreen(startTime: Long, duration: Long, screenId: Long) {
        saveAndClear()
        startScreen(startTime, duration, screenId)
    }

    internal fun saveAndClear() {
        val cacheModel = cacheModel
        val activeScreenId = activeScreenId
        if (cacheModel != null && activeScreenId != null) {
            cacheHandler.saveRecord(cacheModel, activeScreenId)
        }
        this.activeScreenId = null
        this.cacheModel = null
    }
}
