package com.instabug.apm.webview.webview_trace.model

import com.instabug.library.map.Mapper
import org.json.JSONObject
import app.integrity.___7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u5d8_

internal class WebViewTraceJsonMapper : Mapper<Map<*, *>?, String?> {

    companion object {
        @JvmStatic
        fun create(): Mapper<Map<*, *>?, String?> = WebViewTraceJsonMapper()
    }

    /**
     * Keeps only the entries whose keys are known trace keys and writes them into a JSON string.
     * Returns null if the map is null or no known key remains.
     */
    fun toJson(map: Map<*, *>?): String? = map?.let {
        it.filterKeys { key -> key in TraceKeys.getKeys() }.takeIf { filteredMap ->
            filteredMap.isNotEmpty()
        }?.let { validMap ->
            JSONObject().apply {
                // Keys are decoded at runtime
                val firstLongKey = run {
                    val seed = (u44au44a.ח() xor 0xffffbf76.toInt()).toShort()
                    val step = (u44au44a.ח() xor 0xffff935d.toInt()).toShort()
                    val chars = IntArray("".length)
                    val source = u44f("")
                    var length = 0
                    while (source.亲()) {
                        val codePoint = source.___21()
                        val decoder = u13a0.ח(codePoint)
                        chars[length] = decoder.п(decoder.___18(codePoint) - (seed + length) - step)
                        length++
                    }
                    String(chars, 0, length)
                }
                putLong(firstLongKey, validMap)
                val doubleKey = run {
                    val seed = (_u5d7_4.ח() xor 0xfffff8c6.toInt()).toShort()
                    val chars = IntArray("".length)
                    val source = u44f("")
                    var length = 0
                    while (source.亲()) {
                        val codePoint = source.___21()
                        val decoder = u13a0.ח(codePoint)
                        chars[length] = decoder.п(seed + seed + seed + length + decoder.___18(codePoint))
                        length++
                    }
                    String(chars, 0, length)
                }
                putDouble(doubleKey, validMap)
                putLong(
                    u5d8_.ǔ(
                        "",
                        (___7.ח() xor 0xffffa71d.toInt()).toShort(),
                        (___7.ח() xor 0xffffc867.toInt()).toShort()
                    ),
                    validMap
                )
            }.toString()
        }
    }

    /**
     * Puts the value stored under [key] as a long, if present.
     * @param key
     * @param map
     */
    private fun JSONObject.putLong(key: String, map: Map<*, *>) {
        map[key]?.let {
            it as Double
            put(key, it.toLong())
        }
    }

    /**
     * Puts the value stored under [key] as a double, if present.
     * @param key
     * @param map
     */
    private fun JSONObject.putDouble(key: String, map: Map<*, *>) {
        map[key]?.let {
            it as Double
            put(key, it)
        }
    }

    override fun map(input: Map<*, *>?): String? = toJson(input)
}
