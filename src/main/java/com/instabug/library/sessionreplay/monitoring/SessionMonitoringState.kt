package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.internal.filestore.JsonSerializable
import com.instabug.library.util.extenstions.toMutableStringSet
import org.json.JSONArray
import org.json.JSONObject
import app.integrity.CharDecoder
import app.integrity.FieldDecoder
import app.integrity.IntSource
import app.integrity.KeyDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.SymbolDecoder
import app.integrity.TextDecoder
import app.integrity.TokenDecoder
import app.integrity.ValueDecoder

data class SessionMonitoringState(
    val sessionId: String,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var duration: Long = 0L,
    var eventCount: Long = 0L,
    var frameCount: Long = 0L,
    var sizeBytes: Long = 0L,
    var touchCount: Long = 0L,
    var crashCount: Long = 0L,
    var active: Boolean = false,
    val tags: MutableSet<String> = mutableSetOf(),
    var uploaded: Boolean = false
) : JsonSerializable {
    // Keys are decoded at runtime, each right before it is written.
    override fun toJson(): JSONObject? = runCatching {
        JSONObject().apply {
            val sessionIdKey = run {
                val seed = (RegisterBank.getHashSeed() xor 0xffffdf11.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.of(code)
                    val decoded = decoder.decode(code)
                    codes[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size] xor (seed + seed + index)) + decoded)
                    index++
                }
                String(codes, 0, index)
            }
            put(sessionIdKey, sessionId)
            put(KeyTable.decodeText("", (RegisterBank.getHashSeed() xor 0xffffb6dd.toInt()).toShort()), startTime)
            val endTimeKey = run {
                val seed = (RandomSource3.nextInt2() xor 0xffff85af.toInt()).toShort()
                val offset = (RandomSource3.nextInt2() xor 0xffff98bb.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.encode(decoder.decode(code) - (seed + index) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            put(endTimeKey, endTime)
            put(TextDecoder.decode("", (RandomSource.nextInt() xor 0xffff9af6.toInt()).toShort(), (RandomSource.nextInt() xor 0xffff91c6.toInt()).toShort()), duration)
            put(LabelDecoder.decode("", (RandomSource.nextInt() xor 0xffffa28e.toInt()).toShort()), eventCount)
            val frameCountKey = run {
                val seed = (SeedKeyProviderB.nextSeed() xor 0x42db).toShort()
                val step = (SeedKeyProviderB.nextSeed() xor 0x7c1e).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.encode(decoder.decode(code) - ((index * step) xor seed.toInt()))
                    index++
                }
                String(codes, 0, index)
            }
            put(frameCountKey, frameCount)
            val sizeBytesKey = run {
                val seed = (SeededRandom.nextInt3() xor 0x7b9e).toShort()
                val step = (SeededRandom.nextInt3() xor 0x7b74).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.encode(((index * step) xor seed.toInt()) + decoder.decode(code))
                    index++
                }
                String(codes, 0, index)
            }
            put(sizeBytesKey, sizeBytes)
            put(KeyDecoder.decode("", (SeedKeyProviderB.nextSeed() xor 0x7350).toShort(), (SeedKeyProviderB.nextSeed() xor 0x5989).toShort()), touchCount)
            put(KeyTable.decodeName("", (SeededRandom.nextInt3() xor 0x1f77).toShort()), crashCount)
            put(FieldDecoder.decode("", (KeySource.nextKey() xor 0x706c).toShort(), (KeySource.nextKey() xor 0x6e1e).toShort()), active)
            put(TokenDecoder.decode("", (RandomSource.nextInt() xor 0xffffc2ce.toInt()).toShort()), JSONArray(tags))
            val uploadedKey = run {
                val seed = (RegisterBank.getHashSeed() xor 0xffffce57.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.encode(decoder.decode(code) - (seed.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            }
            put(uploadedKey, uploaded)
        }
    }.getOrNull()

    companion object

    object Parser2 {

        fun fromJson(json: JSONObject): SessionMonitoringState? {
            val uploadedKey = KeyTable.decodeText("", (SeedKeyProviderB.nextSeed() xor 0x61ee).toShort())
            val activeKey = run {
                val seed = (IntSource.nextValue() xor 0x58c6).toShort()
                val offset = (IntSource.nextValue() xor 0x30f5).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.encode(decoder.decode(code) - (seed + index) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            val crashCountKey = TextDecoder.decode("", (SeededRandom.nextInt3() xor 0x6fa9).toShort(), (SeededRandom.nextInt3() xor 0x52bb).toShort())
            val touchCountKey = LabelDecoder.decode("", (IntSource.nextValue() xor 0x1de9).toShort())
            val sizeBytesKey = run {
                val seed = (IntSource.nextValue() xor 0x7683).toShort()
                val step = (IntSource.nextValue() xor 0x916).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.encode(decoder.decode(code) - ((index * step) xor seed.toInt()))
                    index++
                }
                String(codes, 0, index)
            }
            val frameCountKey = ValueDecoder.decode("", (SeededRandom.nextInt3() xor 0x7cf).toShort(), (SeededRandom.nextInt3() xor 0x77a1).toShort())
            val eventCountKey = run {
                val seed = (KeySource.nextKey() xor 0x4a84).toShort()
                val step = (KeySource.nextKey() xor 0x180d).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.encode(decoder.decode(code) - (KeyTable.keys[index % KeyTable.keys.size] xor (index * step + seed)))
                    index++
                }
                String(codes, 0, index)
            }
            val durationKey = KeyTable.decodeName("", (SeedKeyProviderB.nextSeed() xor 0x2747).toShort())
            val endTimeKey = FieldDecoder.decode("", (SeedKeyProviderB.nextSeed() xor 0x2e8f).toShort(), (SeedKeyProviderB.nextSeed() xor 0xd3c).toShort())
            val startTimeKey = run {
                val seed = (RegisterBank.getHashSeed() xor 0xffffe8e9.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.encode((seed.toInt() xor index) + decoder.decode(code))
                    index++
                }
                String(codes, 0, index)
            }
            val sessionIdKey = TextDecoder.decodeSingle("", (RegisterBank.getHashSeed() xor 0xffffb432.toInt()).toShort())

            return runCatching {
                // Without a session id there is no state to restore.
                (if (json.has(sessionIdKey)) json.optString(sessionIdKey)?.let { SessionMonitoringState(it) } else null)?.apply {
                    if (json.has(startTimeKey)) {
                        startTime = json.optLong(startTimeKey)
                    }
                    if (json.has(endTimeKey)) {
                        endTime = json.optLong(endTimeKey)
                    }
                    if (json.has(durationKey)) {
                        duration = json.optLong(durationKey)
                    }
                    if (json.has(eventCountKey)) {
                        eventCount = json.optLong(eventCountKey)
                    }
                    if (json.has(frameCountKey)) {
                        frameCount = json.optLong(frameCountKey)
                    }
                    if (json.has(sizeBytesKey)) {
                        sizeBytes = json.optLong(sizeBytesKey)
                    }
                    if (json.has(touchCountKey)) {
                        touchCount = json.optLong(touchCountKey)
                    }
                    if (json.has(crashCountKey)) {
                        crashCount = json.optLong(crashCountKey)
                    }
                    if (json.has(activeKey)) {
                        active = json.optBoolean(activeKey)
                    }
                    val tagsKey = run {
                        val seed = (SeededRandom.nextInt3() xor 0x77fa).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val decoder = CharDecoder.of(code)
                            codes[index] = decoder.encode(seed + index + decoder.decode(code))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    json.optJSONArray(tagsKey)?.toMutableStringSet()?.let { tags.addAll(it) }

                    if (json.has(uploadedKey)) {
                        uploaded = json.optBoolean(uploadedKey)
                    }
                }
            }.getOrNull()
        }
    }

    override fun toString(): String {
        val prefix = run {
            val seed = (RandomSource2.getEntropyInt() xor 0xffff9c73.toInt()).toShort()
            val step = (RandomSource2.getEntropyInt() xor 0xffff98db.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val decoder = CharDecoder.of(code)
                val decoded = decoder.decode(code)
                codes[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size] xor (seed + seed + index * step)) + decoded)
                index++
            }
            String(codes, 0, index)
        }
        val builder = StringBuilder().append(prefix)
            .append(sessionId)
            .append(KeyTable.decodeLabel("", (RegisterBank.getHashSeed() xor 0xffffd612.toInt()).toShort()))
            .append(startTime)
            .append(KeyTable.decode("", (RandomSource3.nextInt2() xor 0xffff839f.toInt()).toShort()))
            .append(endTime)
        val durationLabel = run {
            val seed = (RandomSource3.nextInt2() xor 0xffffac14.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.encode(decoder.decode(code) - (KeyTable.keys[index % KeyTable.keys.size] xor (seed + index)))
                index++
            }
            String(codes, 0, index)
        }
        builder.append(durationLabel)
            .append(duration)
        val eventCountLabel = run {
            val seed = (RegisterBank.getHashSeed() xor 0xffffe2f6.toInt()).toShort()
            val offset = (RegisterBank.getHashSeed() xor 0xffff8765.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.encode(seed + index + decoder.decode(code) - offset)
                index++
            }
            String(codes, 0, index)
        }
        builder.append(eventCountLabel)
            .append(eventCount)
            .append(KeyTable.decodeString("", (RandomSource3.nextInt2() xor 0xffff97bb.toInt()).toShort()))
            .append(frameCount)
            .append(LabelDecoder.decodeAlternate("", (RandomSource.nextInt() xor 0xffffbf5b.toInt()).toShort()))
            .append(sizeBytes)
            .append(KeyTable.decodeText("", (SeedKeyProviderB.nextSeed() xor 0xc36).toShort()))
            .append(touchCount)
        val crashCountLabel = run {
            val seed = (SeededRandom.nextInt3() xor 0x61d9).toShort()
            val offset = (SeededRandom.nextInt3() xor 0x7cd5).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.encode(decoder.decode(code) - (seed + index) + offset)
                index++
            }
            String(codes, 0, index)
        }
        return builder.append(crashCountLabel)
            .append(crashCount)
            .append(TextDecoder.decode("", (IntSource.nextValue() xor 0x5769).toShort(), (IntSource.nextValue() xor 0x470a).toShort()))
            .append(active)
            .append(LabelDecoder.decode("", (RandomSource2.getEntropyInt() xor 0xffff877f.toInt()).toShort()))
            .append(tags)
            .append(SymbolDecoder.decode("", (SeedKeyProviderB.nextSeed() xor 0x6506).toShort(), (SeedKeyProviderB.nextSeed() xor 0x6518).toShort()))
            .append(uploaded)
            .append(')')
            .toString()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionMonitoringState) return false

        if (sessionId != other.sessionId) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (duration != other.duration) return false
        if (eventCount != other.eventCount) return false
        if (frameCount != other.frameCount) return false
        if (sizeBytes != other.sizeBytes) return false
        if (touchCount != other.touchCount) return false
        if (crashCount != other.crashCount) return false
        if (active != other.active) return false
        if (tags != other.tags) return false
        if (uploaded != other.uploaded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + eventCount.hashCode()
        result = 31 * result + frameCount.hashCode()
        result = 31 * result + sizeBytes.hashCode()
        result = 31 * result + touchCount.hashCode()
        result = 31 * result + crashCount.hashCode()
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + tags.hashCode()
        result = 31 * result + (if (uploaded) 1 else 0)
        return result
    }
}
