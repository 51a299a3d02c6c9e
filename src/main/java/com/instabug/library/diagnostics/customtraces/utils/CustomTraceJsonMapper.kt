package com.instabug.library.diagnostics.customtraces.utils

import com.instabug.library.diagnostics.customtraces.model.IBGCustomTrace
import org.json.JSONArray
import org.json.JSONObject
import app.integrity.___8
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

object CustomTraceJsonMapper {
    fun toJsonArray(traces: List<IBGCustomTrace>): JSONArray {
        val jsonArray = JSONArray()
        for (ibgCustomTrace in traces) {
            jsonArray.put(toJson(ibgCustomTrace))
        }
        return jsonArray
    }

    fun fromJson(json: JSONObject): IBGCustomTrace {
        val id = json.optString(u13a5_.亮("", (_u5d7_4.ח() xor 0xffffb02a.toInt()).toShort()), "")
        val startTime = json.optLong(ue14u44a.π("", (u4eae.ח() xor 0x6587).toShort()), 0)
        val endTime = json.optLong(
            u4ead_.ด(
                "",
                (u3c2u44a.ח() xor 0xfffffccc.toInt()).toShort(),
                (u3c2u44a.ח() xor 0xffffd330.toInt()).toShort()
            ),
            -1
        )

        return IBGCustomTrace(
            name = id,
            startTime = startTime,
            endTime = endTime
        )
    }

    fun fromJsonArray(json: JSONObject): List<IBGCustomTrace>? {
        val arrayKey = run {
            val seed = (u4eae.ח() xor 0x5119).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[index] = decoder.п(seed + index + decoder.___18(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        return json.optJSONArray(arrayKey)?.let { jsonArray ->
            (0 until jsonArray.length()).map { index ->
                val jsonObject = jsonArray.getJSONObject(index)
                fromJson(jsonObject)
            }
        }
    }

    fun toJson(trace: IBGCustomTrace): JSONObject {
        val name = trace.name
        val startTime = trace.startTime
        val duration = trace.duration
        val fullyCongruent = trace.startedInBG && trace.endedInBG
        val attributes = trace.attributes

        return JSONObject().apply {
            put(run {
                val seed = (u3c2u44a.ח() xor 0xffffc464.toInt()).toShort().toInt()
                val step = (u3c2u44a.ח() xor 0xffffacc0.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п(((index * step) xor seed) + decoder.___18(codePoint))
                    index++
                }
                String(codes, 0, index)
            }, name)
            put(
                u13a0_.к(
                    "",
                    (u3c2u44a.ח() xor 0xffffac57.toInt()).toShort(),
                    (u3c2u44a.ח() xor 0xffffb90e.toInt()).toShort()
                ),
                startTime
            )
            put(run {
                val seed = (u4eae.ח() xor 0x2695).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п(decoder.___18(codePoint) - (seed + index))
                    index++
                }
                String(codes, 0, index)
            }, duration)
            put(
                ___8.ρ(
                    "",
                    (u4eb0u44a.ח() xor 0x7098).toShort(),
                    (u4eb0u44a.ח() xor 0x513e).toShort()
                ),
                fullyCongruent
            )
            attributesToJson(attributes)?.let {
                put(run {
                    val seed = (u44au44a.ח() xor 0xffffc513.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codes[index] = decoder.п((seed xor index) + decoder.___18(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }, it)
            }
        }
    }

    fun attributesToJson(attributes: HashMap<String, out Any?>): JSONObject? {
        val nonEmptyAttributes = attributes.ifEmpty { null }
        nonEmptyAttributes?.let { nonEmpty ->
            val jsonObject = JSONObject()
            for ((key, value) in nonEmpty) {
                jsonObject.put(key, value)
            }
            return jsonObject
        }

        return null
    }
}
