package com.instabug.commons.preferences

import android.content.SharedPreferences
import com.instabug.crash.models.CrashModel
import com.instabug.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty
import com.instabug.library.util.InstabugSDKLogger
import org.json.JSONArray
import org.json.JSONObject
import app.integrity.___7
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.u90a_

internal class ListReadWriteStrategy : ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<Any?> {
    override fun put(
        editor: SharedPreferences.Editor,
        key: String,
        newVal: Any?
    ): SharedPreferences.Editor {
        val list = newVal as List<CrashModel>?
        return kotlin.runCatching {
            if (newVal == null)
                editor.putString(key, null)

            list?.let {
                val jsonArr = JSONArray()

                list.forEach {
                    jsonArr.put(JSONObject(it.toJson()))
                }

                editor.putString(key, jsonArr.toString())
            }

            editor
        }.getOrElse {
            // Decode the error message prefix
            val first = (u3c2u44a.ח() xor 0xffffa3bd.toInt()).toShort()
            val second = (u3c2u44a.ח() xor 0xffffb6b3.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val current = cursor.___21()
                val decoder = u13a0.ח(current)
                codePoints[index] = decoder.п((index * second xor first.toInt()) + decoder.___18(current))
                index++
            }
            InstabugSDKLogger.e(
                u13a0_.к(
                    "",
                    (u909u5d7.ח() xor 0x1782).toShort(),
                    (u909u5d7.ח() xor 0x745e).toShort()
                ),
                String(codePoints, 0, index) + it.message
            )
            editor
        }
    }

    override fun get(preferences: SharedPreferences, key: String, defVal: Any?): Any? {
        val defaultList = defVal as List<CrashModel>?
        return kotlin.runCatching {
            val jsonArray = preferences.getString(key, null)
            val elements = if (jsonArray == null) {
                defaultList
            } else {
                val jsonArr = JSONArray(jsonArray)
                val arrayList = ArrayList<CrashModel>()
                for (i in 0 until jsonArr.length()) {
                    val model = CrashModel()
                    model.fromJson(jsonArr.getJSONObject(i).toString())
                    arrayList.add(model)
                }
                arrayList
            }

            elements
        }.getOrElse {
            InstabugSDKLogger.e(
                u90a_.अ("", (___7.ח() xor 0xffffde66.toInt()).toShort()),
                u3c2_.亰("", (u44au44a.ח() xor 0xffff94b7.toInt()).toShort()) + it.message
            )
            defaultList
        }
    }
}
