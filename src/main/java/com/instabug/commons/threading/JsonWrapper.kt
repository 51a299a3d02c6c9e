package com.instabug.commons.threading

import org.json.JSONObject
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u44a

/**
 * Wraps a JSON object under a single key.
 */
internal object JsonWrapper : (JSONObject) -> JSONObject {

    override fun invoke(json: JSONObject): JSONObject {
        val wrapper = JSONObject()
        val firstShift = (u3bfu5d7.亰() xor 0x1885).toShort()
        val secondShift = (u3bfu5d7.亰() xor 0x215e).toShort()
        val codePoints = IntArray("".length)
        val reader = u44a("")
        var index = 0
        while (reader.ҁ()) {
            val codePoint = reader.Щ()
            val mapper = u3bdu5d7.___12(codePoint)
            codePoints[index] = mapper.П(firstShift + index + mapper.щ(codePoint) + secondShift)
            index++
        }
        return wrapper.put(String(codePoints, 0, index), json)
    }
}
