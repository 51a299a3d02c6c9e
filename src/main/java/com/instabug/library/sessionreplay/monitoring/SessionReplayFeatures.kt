package com.instabug.library.sessionreplay.monitoring

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.LiteralDecoder
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.PairKeyDecoder
import app.integrity.SaltSource
import app.integrity.StringCursor
import app.integrity.StringUnscrambler
import app.integrity.TextDecoder
import com.instabug.library.sessionreplay.configurations.ReplayConfiguration

internal class SessionReplayFeatures(
    config: ReplayConfiguration,
    val sessionReplayEnabled: Boolean,
) {
    val logsEnabled: Boolean = config.isLogsEnabled()
    val tracksEnabled: Boolean = config.isTracksEnabled()
    val gesturesEnabled: Boolean = config.isGesturesEnabled()
    val touchesEnabled: Boolean = config.isTouchesEnabled()
    val viewHierarchyEnabled: Boolean = config.isViewHierarchyEnabled()
    val networkEnabled: Boolean = config.isNetworkEnabled()
    val crashesEnabled: Boolean = config.isCrashesEnabled()
    val reproScreenshotsEnabled: Boolean = config.isReproScreenshotsAvailable()
    val wireframesEnabled: Boolean = config.isWireframesEnabled()

    val disabledFeatures: Set<String>
        get() = buildSet {
            if (!sessionReplayEnabled) add(
                PairKeyDecoder.decode(
                    "",
                    (SaltSource.value() xor 0x7180).toShort(),
                    (SaltSource.value() xor 0x2d04).toShort()
                )
            )
            if (!logsEnabled) {
                // decode the literal code point by code point
                val key = (IntSource.value() xor 0x197a).toShort()
                val codePoints = IntArray("741".length)
                val cursor = StringCursor("741")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[index] = decoder.encode((key.toInt() xor index) + decoder.decode(codePoint))
                    index++
                }
                add(String(codePoints, 0, index))
            }
            if (!tracksEnabled) add(TextDecoder.decode("2/-", (MaskSource.value() xor 0xfffff8ac.toInt()).toShort()))
            if (!gesturesEnabled) add(
                StringUnscrambler.unscramble(
                    "",
                    (KeySource.value() xor 0xffffd029.toInt()).toShort(),
                    (KeySource.value() xor 0xffff97cd.toInt()).toShort()
                )
            )
            if (!touchesEnabled) add(KeyTable.decode("", (IntSource.value() xor 0x28b7).toShort()))
            if (!viewHierarchyEnabled) {
                val key = (OffsetSource.value() xor 0x1399).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[index] = decoder.encode(key + key + index + decoder.decode(codePoint))
                    index++
                }
                add(String(codePoints, 0, index))
            }
            if (!networkEnabled) add(LiteralDecoder.decode("", (SaltSource.value() xor 0x73ce).toShort()))
            if (!crashesEnabled) add(
                StringUnscrambler.restore(
                    "",
                    (KeySource.value() xor 0xffff8f02.toInt()).toShort(),
                    (KeySource.value() xor 0xffffaf29.toInt()).toShort()
                )
            )
            if (!reproScreenshotsEnabled) {
                val key = (MaskSource.value() xor 0xffffbb41.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index))
                    index++
                }
                add(String(codePoints, 0, index))
            }
            if (!wireframesEnabled) {
                val key = (IntSource.value() xor 0x5cf2).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    val value = decoder.decode(codePoint)
                    codePoints[index] = decoder.encode(
                        (KeyTable.keys[index % KeyTable.keys.size] xor (key + key + index)) + value
                    )
                    index++
                }
                add(String(codePoints, 0, index))
            }
        }
}
