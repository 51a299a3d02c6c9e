package com.instabug.library.diagnostics.sdkEvents.mappers

import com.instabug.library.diagnostics.sdkEvents.models.SdkEventItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.integrity.___7
import app.integrity.___8
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eb0u44a

internal object SdkEventJsonMapper {

    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonArray(events: List<SdkEventItem>): JSONArray {
        val jsonArray = JSONArray()
        events.forEach { event -> jsonArray.put(toJson(event)) }
        return jsonArray
    }

    @JvmStatic
    fun fromJsonArray(jsonArray: JSONArray?): List<SdkEventItem> {
        val events = mutableListOf<SdkEventItem>()
        jsonArray?.let {
            for (i in 0 until jsonArray.length()) {
                val item = fromJson(jsonArray.getJSONObject(i))
                item?.let { events.add(it) }
            }
        }
        return events
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJson(item: SdkEventItem): JSONObject {
        val jsonObject = JSONObject()
        val name = item.name
        jsonObject.put(
            ___8.ρ("", (u44au44a.ח() xor 0xffff98da.toInt()).toShort(), (u44au44a.ח() xor 0xffff95c9.toInt()).toShort()),
            name
        )
        val count = item.count
        jsonObject.put(
            u3c2_.亰("", (u4eb0u44a.ח() xor 0x4a06).toShort()),
            count
        )
        return jsonObject
    }

    @JvmStatic
    fun fromJson(jsonObject: JSONObject?): SdkEventItem? {
        if (jsonObject != null) {
            // Name key is decoded at runtime
            val seed = (u4eb0u44a.ח() xor 0x25a8).toShort()
            val step = (u4eb0u44a.ח() xor 0x3f8f).toShort()
            val codePoints = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val codePoint = reader.___21()
                val glyph = u13a0.ח(codePoint)
                codePoints[index] = glyph.п(glyph.___18(codePoint) - (index * step xor seed.toInt()))
                index++
            }
            val eventItem = SdkEventItem(
                name = jsonObject.optString(String(codePoints, 0, index), ""),
                count = jsonObject.optInt(u13a0_.к("", (___7.ח() xor 0xfffff37c.toInt()).toShort(), (___7.ח() xor 0xffffe99b.toInt()).toShort()), 0)
            )
            return if (eventItem.name.isBlank() ||
                eventItem.count <= 0
            ) null else eventItem
        }
        return null
    }
}
