package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.map.Mapper

import org.json.JSONArray
import org.json.JSONObject

import app.integrity.___7
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class SessionMetricsMapper : Mapper<SessionMonitoringState, JSONObject> {

    override fun map(from: SessionMonitoringState): JSONObject = JSONObject().apply {
        val flags = buildFlags(from).takeIf { it.length() > 0 }
        flags?.let { put(u90a_.अ("", (u4eb0u44a.ח() xor 0x24f3).toShort()), it) }

        put(
            run {
                val seed = (u4eae.ח() xor 0x1bbf).toShort().toInt()
                val step = (u4eae.ח() xor 0x7ab0).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    val offset = decoder.___18(codePoint)
                    codePoints[index] = decoder.п(
                        (ue14u44a.ח[index % ue14u44a.ח.size] xor (seed + seed + index * step)) + offset
                    )
                    index++
                }
                String(codePoints, 0, index)
            },
            from.startTime,
        )
        put(
            run {
                val seed = (u4eb0u44a.ח() xor 0x4168).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(seed + index + decoder.___18(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            },
            from.endTime,
        )
        put(ue14u44a.Љ("", (___7.ח() xor 0xffffeb9a.toInt()).toShort()), from.duration)
        put(u44d_.___14("", (u3c2u44a.ח() xor 0xffffbdf7.toInt()).toShort()), from.eventCount)
        put(
            u3c2_.之("", (u4eae.ח() xor 0x259b).toShort(), (u4eae.ח() xor 0x5d2).toShort()),
            (from.startTime + from.endTime + from.duration + from.eventCount),
        )
        put(ue14u44a.ъ("", (u909u5d7.ח() xor 0x1cb).toShort()), from.frameCount)
        put(u13a5_.亮("", (u4eb0u44a.ח() xor 0x1829).toShort()), from.sizeBytes)
        put(ue14u44a.π("", (___7.ח() xor 0xffff85bd.toInt()).toShort()), from.touchCount)
        put(
            u4ead_.ด("", (u4eae.ח() xor 0x61dd).toShort(), (u4eae.ח() xor 0x2e13).toShort()),
            from.crashCount,
        )
        put(
            run {
                val seed = (u4eae.ח() xor 0x2105).toShort().toInt()
                val shift = (u4eae.ח() xor 0x24f3).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(decoder.___18(codePoint) - (seed + index) - shift)
                    index++
                }
                String(codePoints, 0, index)
            },
            JSONArray(from.tags),
        )
    }

    private fun buildFlags(from: SessionMonitoringState): JSONArray = JSONArray().apply {
        if (from.sizeBytes > 0) {
            put(
                u5d8_.ǔ(
                    "",
                    (u3c2u44a.ח() xor 0xfffff86e.toInt()).toShort(),
                    (u3c2u44a.ח() xor 0xffffa105.toInt()).toShort(),
                )
            )
        }
        if (from.touchCount > 0) {
            put(u4e4b_.ต("", (u4eb0u44a.ח() xor 0x5d20).toShort(), (u4eb0u44a.ח() xor 0x568f).toShort()))
        }
        if (from.active) {
            put(
                u13a0_.к(
                    "",
                    (u44au44a.ח() xor 0xffff9a36.toInt()).toShort(),
                    (u44au44a.ח() xor 0xffffe3c6.toInt()).toShort(),
                )
            )
        }
        if (from.crashCount > 0) put(ue14u44a.ח("", (u44au44a.ח() xor 0xffffa17a.toInt()).toShort()))
        if (from.uploaded) {
            put(
                run {
                    val seed = (u4eae.ח() xor 0x2d45).toShort().toInt()
                    val shift = (u4eae.ח() xor 0x270c).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[index] = decoder.п(seed + index + decoder.___18(codePoint) + shift)
                        index++
                    }
                    String(codePoints, 0, index)
                }
            )
        }
    }

    companion object
}
