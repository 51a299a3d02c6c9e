package com.instabug.apm.compose.compose_spans

import com.instabug.apm.cache.model.CachedSession
import com.instabug.apm.compose.compose_spans.model.SpanRecord
import com.instabug.apm.networking.mapping.sessions.SessionSubMapper
import com.instabug.library.map.Mapper
import org.json.JSONArray
import org.json.JSONObject
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u90a_

internal class SpanJsonWriter(private val mapper: Mapper<List<SpanRecord>?, JSONArray?>)
    : SessionSubMapper {
    override fun mapToJson(session: CachedSession, output: JSONObject) {
        val summary = session.distributionSpanSummary
        if (summary == null || summary.maxCount <= 0) return

        val composeSpanObj = JSONObject()
        val spans = session.distributionSpans

        //report number of dropped spans in case the allowed count was exceeded
        val droppedCount = summary.getDroppedCount(spans?.size ?: 0)
        if (droppedCount > 0) {
            composeSpanObj.put(
                u4ead_.ด("", (u4eb0u44a.ח() xor 0x7efa).toShort(), (u4eb0u44a.ח() xor 0x7450).toShort()),
                droppedCount
            )
        }

        //report the total number of spans during the session's lifetime
        val totalCount = summary.totalCount
        if (totalCount > 0) {
            composeSpanObj.put(
                u90a_.Ꭱ("", (u4eae.ח() xor 0x242b).toShort(), (u4eae.ח() xor 0x269).toShort()),
                totalCount
            )
        }

        val spanJson: JSONArray? = mapper.map(spans) as JSONArray?

        if (spanJson != null) {
            //report the captured spans
            val key = (u44au44a.ח() xor 0xfffff919.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val glyph = u13a0.ח(code)
                codes[index] = glyph.п(key + key + key + index + glyph.___18(code))
                index++
            }
            composeSpanObj.put(String(codes, 0, index), spanJson)
        }

        output.put(
            u5d8_.ǔ("", (_u5d7.ח() xor 0x1ecf).toShort(), (_u5d7.ח() xor 0x1947).toShort()),
            composeSpanObj
        )
    }
}
