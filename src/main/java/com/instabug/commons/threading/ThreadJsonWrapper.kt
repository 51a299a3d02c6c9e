package com.instabug.commons.threading

import org.json.JSONObject
import app.integrity.CharDecoder
import app.integrity.NonceSource
import app.integrity.StringCursor

object ThreadJsonWrapper : (JSONObject) -> JSONObject {

    /**
     * This wrapper function will be applied on every JSONObject representing a thread even if it's empty.
     */
    override fun invoke(threadJson: JSONObject): JSONObject {
        val wrapper = JSONObject()
        val wrapperKey = run {
            val key = (NonceSource.key() xor 0xffffd8f5.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[count] = decoder.charFor(decoder.codeOf(codePoint) - (key + count))
                count++
            }
            String(codes, 0, count)
        }
        return wrapper.put(wrapperKey, threadJson)
    }
}
