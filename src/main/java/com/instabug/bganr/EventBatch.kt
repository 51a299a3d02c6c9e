package com.instabug.bganr

import codec.CharMapper
import codec.FieldMask
import codec.FieldNameDecoder
import codec.KeyMask
import codec.KeyTable
import app.reflect.TextCursor
import org.json.JSONArray
import org.json.JSONObject

/**
 * Mutable container used while streaming ANR events into a single
 * upload payload. Tracks:
 *  - [events]      — the events array going into the payload
 *  - [metadata]    — the metadata object for that payload
 *  - [headerWritten] — flips once the first flagged report has been
 *                      accepted; that report's metadata becomes the
 *                      payload's metadata
 *  - [droppedCount]  / [eventCount] — counters written into [metadata]
 *                      by [finish]
 */
class EventBatch(
    val maxSize: Int,
    val totalAnrs: Int,
    val metaKey: String,
    val metaValue: String,
) {
    val events: JSONArray = JSONArray()
    var metadata: JSONObject = JSONObject()
    var headerWritten = false
    var eventCount = 0
    var droppedCount = 0

    /** Append [report]'s event JSON to this batch unless it is skipped. */
    fun addEvent(report: AnrReportParser) {
        eventCount++
        val isForeground = report.matchesFlag() && !headerWritten
        if (report.isTerminated() && !isForeground) {
            // Terminated reports are only counted, not written.
            droppedCount++
            return
        }
        if (!isForeground && isFull()) {
            // The batch already holds maxSize events. Drop it.
            return
        }
        events.put(report.toJson(!headerWritten, totalAnrs))
        if (isForeground) {
            metadata = report.toJsonWithAttribute(metaKey, metaValue)
            headerWritten = true
        }
    }

    /** Writes the counters into [metadata] and hands back
     *  [metadata, events] for the JSONObject assembly. */
    fun finish(): Pair<JSONObject, JSONArray> {
        val filtered = eventCount - droppedCount - events.length()
        // Rebuild the attribute key character by character from the key table.
        val seed = (KeyMask.get() xor 0xffff9afd.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.of(codePoint)
            val code = mapper.read(codePoint)
            val keys = KeyTable.KEYS
            codes[index] = mapper.write(code - (keys[index % keys.size].toInt() xor (seed + index)))
            index++
        }
        metadata.put(String(codes, 0, index), filtered)
        metadata.put(
            FieldNameDecoder.decode("", (FieldMask.get() xor 0xffff8553.toInt()).toShort()),
            droppedCount,
        )
        return metadata to events
    }

    private fun isFull(): Boolean =
        events.length() >= if (headerWritten) maxSize else maxSize - 1
}
