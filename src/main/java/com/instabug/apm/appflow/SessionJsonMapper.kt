package com.instabug.apm.appflow

import com.instabug.apm.cache.model.CachedSession
import com.instabug.apm.cache.model.FragmentSpanSummary
import com.instabug.apm.networking.mapping.sessions.SessionSubMapper
import com.instabug.library.map.Mapper
import com.instabug.library.model.common.Session
import app.integrity.CharDecoder
import app.integrity.IntSource
import integrity.KeySeed
import app.integrity.KeyTable
import integrity.SeedSource
import app.integrity.StringCursor
import org.json.JSONArray
import org.json.JSONObject

/**
 * Attaches the appflow journey into the Session JSON mapping
 */
internal class SessionJsonMapper(
    private val mapper: Mapper<List<Session>?, JSONArray?>
) : SessionSubMapper {

    companion object;

    override fun mapToJson(cachedSession: CachedSession, json: JSONObject) {
        cachedSession.spanSummary
            ?.takeIf { it.hasItemsToSend(cachedSession.sessions?.count() ?: 0) }
            ?.also { summary ->
                calculateAttachedSpans(cachedSession, summary).let { fragmentSpanCounts ->
                    putSpanCounts(
                        payloadJson = createSessionJsonList(
                            cachedSession = cachedSession,
                            fragmentSpanListSize = fragmentSpanCounts.first,
                            payloadAttachedSpanCount = fragmentSpanCounts.second
                        ),
                        parentJson = json
                    )
                }
            }
    }

    private fun putSpanCounts(payloadJson: JSONObject, parentJson: JSONObject) {
        // key decoded at runtime
        val seed = (KeySeed.value() xor 0x13f9).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            codes[index] = decoder.encode(seed + seed + seed + index + decoder.decode(codePoint))
            index++
        }
        parentJson.put(String(codes, 0, index), payloadJson)
    }

    private fun FragmentSpanSummary.hasItemsToSend(capturedSpanCount: Int): Boolean {
        return capturedSpanCount + totalCount > 0
    }

    private fun calculateAttachedSpans(cachedSession: CachedSession, summary: FragmentSpanSummary): Pair<Int, Int> {
        val totalCount = summary.totalCount
            .takeIf { it > 0 } ?: return 0 to 0
        val fragmentListSize = (totalCount - (cachedSession.sessions?.size ?: 0))
            .takeIf { it > 0 } ?: return 0 to 0
        val droppedCount = summary.droppedCount
            .takeIf { fragmentListSize >= it } ?: return 0 to 0
        return (fragmentListSize - droppedCount) to droppedCount
    }

    private fun createSessionJsonList(
        cachedSession: CachedSession,
        fragmentSpanListSize: Int,
        payloadAttachedSpanCount: Int
    ): JSONObject {
        val payloadJson = JSONObject()
        fragmentSpanListSize
            .takeIf { it > 0 }
            ?.also {
                payloadJson.put(KeyTable.decode("", (IntSource.value() xor 0xffffd5c8.toInt()).toShort()), it)
            }

        payloadAttachedSpanCount
            .takeIf { it > 0 }
            ?.also {
                // key decoded at runtime
                val seed = (SeedSource.value() xor 0x701e).toShort()
                val offset = (SeedSource.value() xor 0x560c).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (seed + index) + offset)
                    index++
                }
                payloadJson.put(String(codes, 0, index), it)
            }

        mapper.map(cachedSession.sessions)
            ?.takeIf { it.length() > 0 }
            ?.also {
                // key decoded at runtime
                val seed = (KeySeed.value() xor 0x157).toShort()
                val offset = (KeySeed.value() xor 0x35b0).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (seed + index) - offset)
                    index++
                }
                payloadJson.put(String(codes, 0, index), it)
            }

        return payloadJson
    }

}
