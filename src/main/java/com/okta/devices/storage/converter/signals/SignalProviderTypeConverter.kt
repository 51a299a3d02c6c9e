package com.okta.devices.storage.converter.signals

import androidx.room.TypeConverter
import com.okta.devices.storage.model.signals.SignalProviderData
import org.json.JSONArray
import org.json.JSONObject
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

class SignalProviderTypeConverter {

    @TypeConverter
    fun jsonToList(json: String): List<SignalProviderData> {
        val jsonArray = JSONArray(json)
        return List(jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(it)
            SignalProviderData(
                signalNames = jsonObject.optJSONArray(
                    u13a0_.к("", (_u5d7.ח() xor 0x80b).toShort(), (_u5d7.ח() xor 0x1cfc).toShort())
                )?.let { jsonArray ->
                    List(jsonArray.length()) { index ->
                        jsonArray.optString(index)
                    }.filterNotNull().filter { signalName -> signalName.isNotBlank() }
                } ?: emptyList(),
                name = jsonObject.getString(ue14u44a.ח("", (u909u5d7.ח() xor 0x3691).toShort())),
            )
        }
    }

    @TypeConverter
    fun listToJson(list: List<SignalProviderData>): String {
        val jsonArray = JSONArray()
        list.forEach { data ->
            val signalNamesArray = JSONArray()
            data.signalNames.forEach { signalName ->
                signalNamesArray.put(signalName)
            }
            val jsonObject = JSONObject()
            jsonObject.put(u90a_.अ("", (_u5d7.ח() xor 0x3b0d).toShort()), data.name)
            // Decode the key of the signal names field
            val seed = (u4eb0u44a.ח() xor 0x789c).toShort()
            val step = (u4eb0u44a.ח() xor 0x78c2).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                val base = decoder.___18(codePoint)
                codePoints[length] = decoder.п(
                    (ue14u44a.ח[length % ue14u44a.ח.size].toInt() xor (seed + seed + length * step)) + base
                )
                length++
            }
            jsonObject.put(String(codePoints, 0, length), signalNamesArray)
            jsonArray.put(jsonObject)
        }
        return jsonArray.toString()
    }
}
