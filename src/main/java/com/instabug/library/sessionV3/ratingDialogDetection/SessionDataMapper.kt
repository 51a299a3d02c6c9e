package com.instabug.library.sessionV3.ratingDialogDetection

import com.instabug.library.map.Mapper
import org.json.JSONObject
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource2
import app.integrity.RegisterBank
import app.integrity.StringCursor

internal class SessionDataMapper : Mapper<SessionTiming, String> {
    override fun map(input: SessionTiming): String {
        val sessionDataJson = JSONObject()

        // Add startTime to the JSON
        sessionDataJson.put(
            decodeStartTimeKey(),
            input.startTime
        )

        // Add elapsedTime to the JSON
        sessionDataJson.put(
            CertificateUtils.decode(
                "",
                (RegisterBank.value() xor 0xffffdd2f.toInt()).toShort(),
                (RegisterBank.value() xor 0xffffb807.toInt()).toShort()
            ),
            input.elapsedTime
        )

        // Add sessionDuration to the JSON (if available)
        input.sessionDuration?.let { sessionDuration ->
            sessionDataJson.put(
            KeyTable.decode("", (RandomSource2.value() xor 0xffffca18.toInt()).toShort()),
                sessionDuration
            )
        }

        // Convert the JSON object to a string and return it
        return sessionDataJson.toString()
    }

    private fun decodeStartTimeKey(): String {
        val seed = (RandomSource2.value() xor 0xffffaa4e.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.codePointOf(decoder.offsetOf(codePoint) - (seed xor index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
