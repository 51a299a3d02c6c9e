package com.instabug.crash.configurations.utilities

import com.instabug.crash.models.CrashModel
import com.instabug.library.util.InstabugSDKLogger
import org.json.JSONObject
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.StringCursor

object ConfigurationsParser {
    @JvmStatic
    fun parseCrashModels(configuration: String): List<CrashModel>? {
        return try {
            val rootObj = JSONObject(configuration)
            // the object key is decoded at runtime
            val keySeed = (RandomSource2.seed() xor 0xffffe2e8.toInt()).toShort()
            val keyCodePoints = IntArray("".length)
            val keyCursor = StringCursor("")
            var keyLength = 0
            while (keyCursor.hasNext()) {
                val codePoint = keyCursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                keyCodePoints[keyLength] = decoder.fromValue(keySeed + keyLength + decoder.toValue(codePoint))
                keyLength++
            }
            val crashesObj = rootObj.optJSONObject(String(keyCodePoints, 0, keyLength))
            val crashArray = crashesObj?.optJSONArray(
                KeyTable.decode("", (RandomSource2.seed() xor 0xffff9a17.toInt()).toShort())
            )

            mutableListOf<CrashModel>().also { list ->
                crashArray?.run {
                    for (i in 0 until length()) {
                        optJSONObject(i)?.let { json ->
                            CrashModel().apply { fromJson(json.toString()) }
                                .also { list.add(it) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // the message prefix is decoded at runtime
            val messageSeed = (RandomSource3.seed() xor 0xfffffd38.toInt()).toShort()
            val messageCodePoints = IntArray("".length)
            val messageCursor = StringCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                messageCodePoints[messageLength] = decoder.fromValue(
                    decoder.toValue(codePoint) -
                            (KeyTable.keys[messageLength % KeyTable.keys.size].toInt() xor (messageSeed + messageLength))
                )
                messageLength++
            }
            val message = String(messageCodePoints, 0, messageLength) + e.message
            InstabugSDKLogger.e(
                CertificateUtils.decode(
                    "",
                    (RandomSource3.seed() xor 0xffffa07e.toInt()).toShort(),
                    (RandomSource3.seed() xor 0xffffab33.toInt()).toShort()
                ),
                message
            )
            null
        }
    }
}
