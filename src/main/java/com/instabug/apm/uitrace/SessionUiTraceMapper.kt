package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.CachedSession
import com.instabug.apm.networking.mapping.sessions.SessionSubMapper
import com.instabug.apm.networking.mapping.uitrace.UiTraceMapper
import org.json.JSONObject
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u5d8_
import app.integrity.u909u5d7

class SessionUiTraceMapper(private val uiTraceMapper: UiTraceMapper) : SessionSubMapper {

    override fun mapToJson(session: CachedSession, body: JSONObject) {
        val uiTracesJson = session.uiTraces
            ?.takeIf { it.isNotEmpty() }
            ?.let { uiTraceMapper.map(it) }

        val summary = session.fragmentSpanSummary
        val hasFragments = (summary?.spanCount ?: 0) > 0
        val hasUiTraces = uiTracesJson != null

        if (!hasFragments && !hasUiTraces) return

        val sessionJson = JSONObject()
        putSessionFields(sessionJson, session)

        if (hasUiTraces) {
            sessionJson.put(
                u5d8_.ǔ(
                    "",
                    (u44au44a.ח() xor 0xffff86f7.toInt()).toShort(),
                    (u44au44a.ח() xor 0xffff9da7.toInt()).toShort()
                ),
                uiTracesJson
            )
        }

        body.put(
            u4e4b_.ต(
                "",
                (u909u5d7.ח() xor 0x7caf).toShort(),
                (u909u5d7.ח() xor 0x6f).toShort()
            ),
            sessionJson
        )
    }

    private fun putSessionFields(json: JSONObject, session: CachedSession) {
        putCounts(json, session)
        putTimings(json, session)
    }

    private fun putCounts(json: JSONObject, session: CachedSession) {
        val summary = session.fragmentSpanSummary ?: return
        val encryptedCount = summary.count
        if (encryptedCount != 0) {
            // The JSON key is decoded at runtime
            val seed = (u3c2u44a.ח() xor 0xffff9925.toInt()).toShort()
            val offset = (u3c2u44a.ח() xor 0xffff9ec8.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[index] = decoder.п(seed + index + decoder.___18(codePoint) - offset)
                index++
            }
            json.put(String(codes, 0, index), encryptedCount)
        }
        val uiTracesCount = summary.countFor(session.uiTraces?.size ?: 0)
        if (uiTracesCount != 0) {
            val seed = (_u5d7_4.ח() xor 0xffffbf37.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[index] = decoder.п(decoder.___18(codePoint) - (seed + seed + index))
                index++
            }
            json.put(String(codes, 0, index), uiTracesCount)
        }
    }

    private fun putTimings(json: JSONObject, session: CachedSession) {
        val summary = session.fragmentSpanSummary ?: return
        val totalDuration = summary.totalDuration
        if (totalDuration != 0) {
            json.put(
                u13a5_.亮(
                    "",
                    (u909u5d7.ח() xor 0x6b96).toShort()
                ),
                totalDuration
            )
        }
        val userVisitDuration = summary.durationFor(session.sessionDuration)
        if (userVisitDuration != 0) {
            val seed = (u909u5d7.ח() xor 0x523d).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[index] = decoder.п(decoder.___18(codePoint) - (seed + seed + seed + index))
                index++
            }
            json.put(String(codes, 0, index), userVisitDuration)
        }
    }
}
