package com.instabug.library.diagnostics.customtraces.utils

import cipher.CharCodec
import cipher.CharCursor
import cipher.FieldDecoder
import cipher.KeyDecoder
import cipher.LabelDecoder
import cipher.SeedBank
import cipher.SeedHolder
import cipher.SeedPool
import app.reflect.SeedSource
import cipher.SeedStore
import cipher.StringDecoder
import cipher.TextDecoder
import com.instabug.library.diagnostics.customtraces.model.IBGCustomTrace
import org.json.JSONArray
import org.json.JSONObject

object CustomTraceJson {

    @JvmStatic
    fun IBGCustomTrace.toJson(): JSONObject {
        return JSONObject().also {
            it.put(/* key = */  run {
                    // Keys are stored encoded and rebuilt character by character
                    val seed = (SeedPool.value() xor 0xfffff417.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[i] = codec.encode(seed + seed + seed + i + codec.decode(ch))
                        i++
                    }
                    String(codes, 0, i)
                },
                /* value = */  name)
            it.put(/* key = */  TextDecoder.decode("", (SeedBank.value() xor 0x75df).toShort(),
                    (SeedBank.value() xor 0x6bb0).toShort()),
                /* value = */  startTime)
            it.put(/* key = */  LabelDecoder.decode("", (SeedPool.value() xor 0xffffd0d6.toInt()).toShort(),
                    (SeedPool.value() xor 0xffff9cbe.toInt()).toShort()),
                /* value = */  duration)
            it.put(/* key = */  run {
                    val first = (SeedHolder.value() xor 0xffff8547.toInt()).toShort()
                    val second = (SeedHolder.value() xor 0xfffff568.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[i] = codec.encode(first + i + codec.decode(ch) + second)
                        i++
                    }
                    String(codes, 0, i)
                },
                /* value = */  (startedInBG && endedInBG))
            mapToJson(attributes)?.also {
                    map -> it.put(/* key = */  FieldDecoder.decode("", (SeedSource.value() xor 0xffffba71.toInt()).toShort()),
                /* value = */  map)
            }
        }
    }

    @JvmStatic
    fun mapToJson(map: HashMap<String, Any?>): JSONObject? {
        val nonEmptyMap = if (map.isNotEmpty()) map else null

        return nonEmptyMap?.let {
            JSONObject().also {
                map.keys.forEach { key ->
                    it.put(/* key = */  key,
                        /* value = */  map[key])
                }
            }
        }
    }

    @JvmStatic
    fun JSONObject.toCustomTrace() = IBGCustomTrace(
        name = optString(/* name = */  run {
                val seed = (SeedSource.value() xor 0xffff94f2.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[i] = codec.encode(seed + seed + i + codec.decode(ch))
                    i++
                }
                String(codes, 0, i)
            },
            /* defaultValue = */  ""),
        startTime = optLong(/* name = */  KeyDecoder.decode("", (SeedStore.value() xor 0xffffeb99.toInt()).toShort()),
            /* defaultValue = */  0L),
        duration = optLong(/* name = */  StringDecoder.decode("", (SeedPool.value() xor 0xffff85df.toInt()).toShort(),
                (SeedPool.value() xor 0xffffff28.toInt()).toShort()),
            /* defaultValue = */  -1L)
    )

    @JvmStatic
    fun List<IBGCustomTrace>.toJsonArray(): JSONArray {
        return JSONArray().apply {
            this@toJsonArray.forEach {
                put(it.toJson())
            }
        }
    }

    @JvmStatic
    fun JSONObject.customTraceList(): List<IBGCustomTrace>? =
        optJSONArray(
            /* name = */  KeyDecoder.decodeKeyed("", (SeedHolder.value() xor 0xffff8b8f.toInt()).toShort(),
                (SeedHolder.value() xor 0xffff8608.toInt()).toShort()))?.let {
            val list = ArrayList<IBGCustomTrace>()
            for (i in 0 until it.length()) {
                val jsonObject = it.getJSONObject(i)
                list.add(jsonObject.toCustomTrace())
            }

            list
        }
}
