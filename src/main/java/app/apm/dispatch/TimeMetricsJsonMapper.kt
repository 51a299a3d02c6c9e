package app.apm.dispatch

import app.reflect.ApkUtil
import app.reflect.ApkUtils
import app.reflect.Entropy
import app.reflect.KeyTable
import app.reflect.LongTable
import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.Prng
import app.reflect.ProbeUtils
import app.reflect.ProtocolUtils
import app.reflect.RandomSource
import app.reflect.RandomSource2
import app.reflect.ReflectUtil
import app.reflect.SeedSource
import app.reflect.StringCodec
import app.reflect.TextCursor
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.map.Mapper
import org.json.JSONArray
import org.json.JSONObject

class TimeMetricsJsonMapper : Mapper<Array<EventTimeMetricCapture?>, String?> {

    override fun map(from: Array<EventTimeMetricCapture?>): String? = buildJson(from)

    fun buildJson(captures: Array<EventTimeMetricCapture?>): String? {
        if (captures.all { it == null }) return null

        val root = JSONArray()
        runCatching {
            addFirstEntry(root, captures)
            addSecondEntry(root, captures)
            addSixthEntry(root, captures)
            addThirdEntry(root, captures)
            addFifthEntry(root, captures)
            addFourthEntry(root, captures)
        }.onFailure { error ->
            IBGDiagnostics.reportNonFatal(
                error,
                run {
                    val k0 = (MersenneRandom.nextInt() xor 0xffffc6e8.toInt()).toShort()
                    val token = ""
                    val codePoints = IntArray(token.length)
                    val cursor = TextCursor(token)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = Mapper2.forIndex(codePoint)
                        codePoints[index] = mapper.mapChar((k0.toInt() xor index) + mapper.widthOf(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                } + error.message,
            )
        }

        return root.toString()
    }

    private fun addFirstEntry(
        root: JSONArray,
        captures: Array<EventTimeMetricCapture?>,
    ): JSONArray? {
        return addEntry(
            root,
            captures,
            ProtocolUtils.decodeText(
                "",
                (SeedSource.nextSeedInt() xor 0xffff8907.toInt()).toShort(),
                (SeedSource.nextSeedInt() xor 0xffffe89a.toInt()).toShort(),
            ),
            arrayOf(1),
            arrayOf(2, 15),
        )
    }

    private fun addSecondEntry(
        root: JSONArray,
        captures: Array<EventTimeMetricCapture?>,
    ): JSONArray? {
        return addEntry(
            root,
            captures,
            ReflectUtil.decodeString(
                "",
                (RandomSource.seedValue() xor 0xffffb4c5.toInt()).toShort(),
            ),
            arrayOf(3),
            arrayOf(4, 6, 15),
        )
    }

    private fun addThirdEntry(
        root: JSONArray,
        captures: Array<EventTimeMetricCapture?>,
    ): JSONArray? {
        val xorKey = (SeedSource.nextSeedInt() xor 0xffffd507.toInt()).toShort()
        val suffix = run {
            val token = ""
            val codePoints = IntArray(token.length)
            val cursor = TextCursor(token)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.forIndex(codePoint)
                val width = mapper.widthOf(codePoint)
                val keys = KeyTable.keys
                codePoints[index] = mapper.mapChar((keys[index % keys.size].toInt() xor (xorKey + xorKey + index)) + width)
                index++
            }
            String(codePoints, 0, index)
        }
        return addEntry(
            root,
            captures,
            suffix,
            arrayOf(7),
            if (isFirstSequence(captures)) arrayOf(15) else arrayOf(10, 8, 15),
        )
    }

    private fun addFourthEntry(
        root: JSONArray,
        captures: Array<EventTimeMetricCapture?>,
    ): JSONArray? {
        return addEntry(
            root,
            captures,
            StringCodec.decodeText("", (LongTable.initCursor() xor 0x7371).toShort()),
            arrayOf(11),
            if (isSecondSequence(captures)) arrayOf(15) else arrayOf(14, 12, 15),
        )
    }

    private fun addFifthEntry(
        root: JSONArray,
        captures: Array<EventTimeMetricCapture?>,
    ): JSONArray? {
        return addEntry(
            root,
            captures,
            ProbeUtils.decodeLabel("", (Prng.nextSeedInt() xor 0xa43).toShort()),
            if (isFirstSequence(captures)) arrayOf<Int>() else arrayOf(10, 8),
            arrayOf(11, 15),
        )
    }

    private fun addSixthEntry(
        root: JSONArray,
        captures: Array<EventTimeMetricCapture?>,
    ): JSONArray? {
        return addEntry(
            root,
            captures,
            ApkUtils.decryptString("", (LongTable.initCursor() xor 0x4dde).toShort()),
            arrayOf(4),
            arrayOf(5, 15),
        )
    }

    // Appends the built entry to root; returns null when no entry was built.
    private fun addEntry(
        root: JSONArray,
        captures: Array<EventTimeMetricCapture?>,
        type: String,
        startIndices: Array<Int>,
        endIndices: Array<Int>,
    ): JSONArray? {
        val entry = buildEntryFromIndices(
            captures = captures,
            type = type,
            startIndices = startIndices,
            endIndices = endIndices,
        ) ?: return null
        return root.put(entry)
    }

    // Resolve the first available event in a list of candidate indices.
    private fun findFirstCapture(
        captures: Array<EventTimeMetricCapture?>,
        indices: Array<Int>,
    ): EventTimeMetricCapture? {
        for (index in indices) {
            val capture = captures[index]
            if (capture != null) {
                return capture
            }
        }
        return null
    }

    // Look up the start and end events, then build the timing entry from them.
    private fun buildEntryFromIndices(
        captures: Array<EventTimeMetricCapture?>,
        type: String,
        startIndices: Array<Int>,
        endIndices: Array<Int>,
    ): JSONObject? {
        val start = findFirstCapture(captures, startIndices)
        val end = findFirstCapture(captures, endIndices)
        return buildEntry(
            captures = captures,
            type = type,
            start = start,
            end = end,
        )
    }

    // Skip the timing entry when there is no start event; without an end event the duration is 0 and a flag is set.
    private fun buildEntry(
        captures: Array<EventTimeMetricCapture?>,
        type: String,
        start: EventTimeMetricCapture?,
        end: EventTimeMetricCapture?,
    ): JSONObject? {
        if (start == null) return null

        return JSONObject().apply {
            put(
                ProtocolUtils.decodeShifted("", (Prng.nextSeedInt() xor 0x251a).toShort()),
                type,
            )
            put(
                ApkUtil.decodeString("", (RandomSource2.nextInt() xor 0x4324).toShort()),
                start.timeStampMicro,
            )
            val durationKey = ApkUtil.decodeName("", (LongTable.initCursor() xor 0x1d1a).toShort())
            if (end != null) {
                put(durationKey, end.microTime - start.microTime)
                markSameNanoTime(captures, end, this)
            } else {
                put(durationKey, 0)
                put(
                    run {
                        val k0 = (LongTable.initCursor() xor 0x346b).toShort()
                        val k1 = (LongTable.initCursor() xor 0x4e4e).toShort()
                        val token = ""
                        val codePoints = IntArray(token.length)
                        val cursor = TextCursor(token)
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val mapper = Mapper2.forIndex(codePoint)
                            val width = mapper.widthOf(codePoint)
                            val keys = KeyTable.keys
                            codePoints[index] = mapper.mapChar(width - (keys[index % keys.size].toInt() xor (index * k1 + k0)))
                            index++
                        }
                        String(codePoints, 0, index)
                    },
                    true,
                )
            }
        }
    }

    // Flags the entry when the end event has the same nano time as the capture at index 15.
    private fun markSameNanoTime(
        captures: Array<EventTimeMetricCapture?>,
        end: EventTimeMetricCapture,
        entry: JSONObject,
    ): Boolean {
        val endNanoTime = end.nanoTime
        val last = captures.getOrNull(15)
        val sameNanoTime = last != null && endNanoTime == last.nanoTime
        if (sameNanoTime) {
            entry.put(
                ReflectUtil.decodeStringOffset(
                    "",
                    (Entropy.nextInt() xor 0x1e9b).toShort(),
                    (Entropy.nextInt() xor 0x7497).toShort(),
                ),
                true,
            )
        }
        return sameNanoTime
    }

    private fun isFirstSequence(captures: Array<EventTimeMetricCapture?>): Boolean {
        return captures.getOrNull(9) != null &&
            captures.getOrNull(10) == null &&
            captures.getOrNull(15) != null
    }

    private fun isSecondSequence(captures: Array<EventTimeMetricCapture?>): Boolean {
        return captures.getOrNull(13) != null &&
            captures.getOrNull(14) == null &&
            captures.getOrNull(15) != null
    }
}
