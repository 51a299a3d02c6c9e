@file:JvmName("JsonUtils")

package sdk.pendo.io.util

import decoding.CharCodec
import decoding.KeyOffset
import decoding.KeyPad
import app.reflect.TextCursor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonArray as f
import com.google.gson.JsonObject as l

@Throws(MessageException::class)
fun getRequiredString(jsonObject: l, key: String): String {
    return getString(jsonObject, key) ?: run {
        // Decodes the obfuscated message parts at runtime
        val messagePrefix = run {
            val seed = (KeyPad.get() xor 0x5b39).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.charOf(seed + seed + count + codec.codeOf(ch))
                count++
            }
            String(codes, 0, count)
        }
        val messageSuffix = run {
            val seed = (KeyOffset.get() xor 0xffff81b2.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.charOf(seed + count + codec.codeOf(ch))
                count++
            }
            String(codes, 0, count)
        }
        throw MessageException(messagePrefix + key + messageSuffix)
    }
}

@JvmOverloads
fun getString(jsonObject: l, key: String, defaultVal: String? = null): String? {
    var str: String? = defaultVal
    try {
        str = jsonObject.get(key).asString
    } catch (e: Exception) {
        // Missing or unreadable value: the default is returned
    }
    return str
}

fun getBoolean(jsonObject: l, key: String, defaultVal: Boolean): Boolean {
    try {
        return jsonObject.get(key).asBoolean
    } catch (e: Exception) {
        // Missing or unreadable value: the default is returned
    }
    return defaultVal
}

fun getJsonObjectAt(jsonArray: f, index: Int): l? {
    try {
        return jsonArray.get(index).asJsonObject
    } catch (e: Exception) {
        // Missing or unreadable element: null is returned
    }
    return null
}

fun getJsonArray(jsonObject: l, key: String): f? {
    try {
        return jsonObject.getAsJsonArray(key)
    } catch (e: Exception) {
        // Missing or unreadable value: null is returned
    }
    return null
}

@Throws(JSONException::class)
fun putAll(properties: Map<String, Any>?, propertiesJSON: JSONObject) {
    properties?.let {
        for ((key, value) in it) {
            propertiesJSON.put(key, value)
        }
    }
}

/**
 * Reverses the order of the elements in this [JSONArray] in place
 *
 * @return this [JSONArray], with its elements' order changed
 */
@Synchronized
fun JSONArray.reverseArray(): JSONArray {
    var i = 0
    var j = this.length() - 1
    while (j > i) {
        val tmp: Any = this[i]
        val tmpJ: Any = this[j]
        this.put(i, tmpJ)
        this.put(j, tmp)
        j--
        i++
    }
    return this
}
