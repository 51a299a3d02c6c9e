package com.instabug.library.sessionV3.ratingDialogDetection

import com.instabug.library.map.Mapper
import org.json.JSONObject

internal class KeyboardSessionMapper : Mapper<KeyboardSession?, String?> {
    override fun map(from: KeyboardSession?): String? {
        return serialize(from!!)
    }

    fun serialize(session: KeyboardSession): String {
        val jsonObject = JSONObject()
        jsonObject.put("", session.startedAt)
        jsonObject.put("", session.endedAt)
        session.duration?.let { duration -> jsonObject.put("", duration) }

        return jsonObject.toString()

    }
}
