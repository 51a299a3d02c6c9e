package com.instabug.library.diagnostics.sdkEvents

import com.instabug.library.diagnostics.sdkEvents.di.SdkEventsDependencies
import com.instabug.library.diagnostics.sdkEvents.mappers.SdkEventJsonMapper
import com.instabug.library.networkv2.request.RequestParameter
import app.integrity.CharDecoder
import integrity.MaskSeed
import app.integrity.StringCursor
import org.json.JSONArray

object ParameterListDispatcher {

    @JvmStatic
    fun dispatch(list: List<RequestParameter<*>>?, cache: SdkEventCache = SdkEventsDependencies.createEventsManager()) {
        list?.find {
            it.key == run {
                // Decodes an obfuscated string
                val key = (MaskSeed.value() xor 0xffffaafd.toInt()).toShort()
                val shift = (MaskSeed.value() xor 0xffff8f1f.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[length] = decoder.encode(decoder.decode(codePoint) - (key + length) - shift)
                    length++
                }
                String(codes, 0, length)
            }
        }?.also {
            (it.value as? JSONArray).let(SdkEventJsonMapper::fromJsonArray)?.let(cache::replaceAll)
        }
    }
}
