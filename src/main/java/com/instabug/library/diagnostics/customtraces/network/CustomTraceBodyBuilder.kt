package com.instabug.library.diagnostics.customtraces.network

import cipher.CharCodec
import cipher.CharCursor
import cipher.SeedCache
import app.reflect.SeedSource
import cipher.SeedStore
import cipher.TextDecoder
import com.instabug.library.diagnostics.customtraces.model.IBGCustomTrace
import com.instabug.library.diagnostics.customtraces.utils.CustomTraceJson.toJsonArray
import com.instabug.library.internal.device.InstabugDeviceProperties
import org.json.JSONObject

class CustomTraceBodyBuilder : CustomTracesJsonMapper {

    override fun toJson(traces: List<IBGCustomTrace>): JSONObject {
        val json = JSONObject()

        json.
        put(/* key = */  TextDecoder.decode("", (SeedSource.value() xor 0xffffe0c6.toInt()).toShort(),
            (SeedSource.value() xor 0xffff8349.toInt()).toShort()),
            /* value = */  InstabugDeviceProperties.getDeviceType())
        json.
        put(/* key = */  run {
                // Keys are stored encoded and rebuilt character by character
                val first = (SeedStore.value() xor 0xffffb2ad.toInt()).toShort()
                val second = (SeedStore.value() xor 0xfffff051.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[i] = codec.encode(codec.decode(ch) - (first + i) - second)
                    i++
                }
                String(codes, 0, i)
            },
            /* value = */  InstabugDeviceProperties.getCurrentOSLevel().toString())
        json.
        put(/* key = */  run {
                val first = (SeedCache.value() xor 0x4222).toShort()
                val second = (SeedCache.value() xor 0x118d).toShort()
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
            /* value = */  traces.toJsonArray())

        return json
    }
}
