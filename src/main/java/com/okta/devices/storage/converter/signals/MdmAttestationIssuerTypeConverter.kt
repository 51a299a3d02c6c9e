package com.okta.devices.storage.converter.signals

import androidx.room.TypeConverter
import com.okta.devices.storage.model.signals.MdmAttestationIssuer
import org.json.JSONArray
import org.json.JSONObject
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

class MdmAttestationIssuerTypeConverter {

    @TypeConverter
    fun jsonToList(json: String): List<MdmAttestationIssuer> {
        val jsonArray = JSONArray(json)
        return List(jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(it)
            MdmAttestationIssuer(
                issuerDn = jsonObject.getString(ue14u44a.ъ("", (u909u5d7.ח() xor 0x37f4).toShort())),
                aki = jsonObject.getString(ue14u44a.π("", (_u5d7.ח() xor 0x56da).toShort()))
            )
        }
    }

    @TypeConverter
    fun listToJson(list: List<MdmAttestationIssuer>): String {
        val jsonArray = JSONArray()
        list.forEach { issuer ->
            val jsonObject = JSONObject()
            jsonObject.put(
                u90a_.Ꭱ("", (u4eb0u44a.ח() xor 0x85d).toShort(), (u4eb0u44a.ח() xor 0x1c91).toShort()),
                issuer.issuerDn
            )
            // Decode the key of the second field
            val seed = (_u5d7_4.ח() xor 0xffffbc6d.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[length] = decoder.п(seed + seed + seed + length + decoder.___18(codePoint))
                length++
            }
            jsonObject.put(String(codePoints, 0, length), issuer.aki)
            jsonArray.put(jsonObject)
        }
        return jsonArray.toString()
    }
}
