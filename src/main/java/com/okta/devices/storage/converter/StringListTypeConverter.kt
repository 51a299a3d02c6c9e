package com.okta.devices.storage.converter

import androidx.room.TypeConverter
import org.json.JSONArray

class StringListTypeConverter {

    @TypeConverter
    fun jsonToList(json: String): List<String> {
        val jsonArray = JSONArray(json)
        return List(jsonArray.length()) {
            jsonArray.getString(it)
        }
    }

    @TypeConverter
    fun listToJson(list: List<String>): String {
        val jsonArray = JSONArray()
        list.forEach { jsonArray.put(it) }
        return jsonArray.toString()
    }
}
