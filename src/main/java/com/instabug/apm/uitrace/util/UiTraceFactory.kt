package com.instabug.apm.uitrace.util

import android.app.Activity
import com.instabug.apm.cache.model.UiTrace
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.uitrace.model.ScreenTrace
import com.instabug.apm.util.ClassNames
import com.instabug.apm.util.device.DeviceInfoProvider
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7

/*
 * UI Trace Factory
 * This object is responsible to create screen trace.
 *
 */
object UiTraceFactory {

    /*
     * Creates a ScreenTrace from the provided activity.
     *
     * @param activity Activity object.
     * @param deviceInfoProvider Provider of the activity's screen value.
     * @param timestamp Time stamp.
     */
    @JvmStatic
    fun createUiTrace(
        activity: Activity,
        deviceInfoProvider: DeviceInfoProvider,
        timestamp: Long
    ) = ScreenTrace(
        ActivityNames.getActivityName(activity),
        ClassNames.getName(activity.javaClass),
        deviceInfoProvider.getScreenOrientation(activity),
        timestamp
    )

    @JvmStatic
    fun logMessage(logger: InternalLogger, message: String) {
        logger.debug(
            u5d8_.ǔ(
                "",
                (u44au44a.ח() xor 0xfffff93c.toInt()).toShort(),
                (u44au44a.ח() xor 0xffff8f5a.toInt()).toShort()
            ) +
                    message + u4e4b_.ต(
                "",
                (u4eb0u44a.ח() xor 0x50f4).toShort(),
                (u4eb0u44a.ח() xor 0x16e7).toShort()
            )
        )
    }

    // Logs the message together with the trace's duration values.
    @JvmStatic
    fun logTraceDetails(logger: InternalLogger, message: String, timing: UiTrace) {
        val builder = StringBuilder()

        val firstKey = (u44au44a.ח() xor 0xffffdd5b.toInt()).toShort()
        val firstCodes = IntArray("".length)
        val firstCursor = u44f("")
        var firstLength = 0
        while (firstCursor.亲()) {
            val codeUnit = firstCursor.___21()
            val glyph = u13a0.ח(codeUnit)
            firstCodes[firstLength] = glyph.п((firstKey.toInt() xor firstLength) + glyph.___18(codeUnit))
            firstLength++
        }
        builder.append(String(firstCodes, 0, firstLength)).append(message)

        val secondKey = (u4eae.ח() xor 0x714b).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = u44f("")
        var secondLength = 0
        while (secondCursor.亲()) {
            val codeUnit = secondCursor.___21()
            val glyph = u13a0.ח(codeUnit)
            secondCodes[secondLength] = glyph.п(glyph.___18(codeUnit) - (secondKey.toInt() xor secondLength))
            secondLength++
        }
        builder.append(String(secondCodes, 0, secondLength)).append(TraceTimeUtils.getDurationSeconds(timing))
            .append(
                u3c2_.Й(
                    "",
                    (_u5d7_4.ח() xor 0xffff8e53.toInt()).toShort(),
                    (_u5d7_4.ח() xor 0xffffff26.toInt()).toShort()
                )
            ).append(TraceTimeUtils.getDurationMillis(timing))

        val thirdKey = (u909u5d7.ח() xor 0x663).toShort()
        val thirdCodes = IntArray("".length)
        val thirdCursor = u44f("")
        var thirdLength = 0
        while (thirdCursor.亲()) {
            val codeUnit = thirdCursor.___21()
            val glyph = u13a0.ח(codeUnit)
            thirdCodes[thirdLength] = glyph.п(thirdKey + thirdLength + glyph.___18(codeUnit))
            thirdLength++
        }
        logger.debug(builder.append(String(thirdCodes, 0, thirdLength)).toString())
    }
}
