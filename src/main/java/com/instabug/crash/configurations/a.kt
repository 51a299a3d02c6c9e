package com.instabug.crash.configurations

import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.sharedpreferences.getCorePreferences
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.RandomSource
import integrity.SeedSource
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import org.json.JSONObject

internal class a : com.instabug.commons.configurations.d {

    // One-time copy of the crash state kept in the core preferences
    override fun a() {
        if (!b() && Instabug.getApplicationContext() != null) {
            val defaultEnabled = com.instabug.crash.a.d().second
            val corePreferences = getCorePreferences()
            val crashEnabled = com.instabug.commons.utils.d.a(
                TextDecoder.decode("", (SeedSource.seed() xor 0x65e3).toShort()),
                defaultEnabled,
                corePreferences
            )
            com.instabug.crash.di.a.b().c(crashEnabled)
            c()
        }
    }

    override fun a(input: String?) {
        val tagKey = (KeySource.seed() xor 0x19ae).toShort()
        val tagStep = (KeySource.seed() xor 0x5e22).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.next()
            val decoder = CharDecoder.forChar(ch)
            val code = decoder.toCode(ch)
            tagCodes[tagLength] = decoder.fromCode(
                (KeyTable.KEYS[tagLength % KeyTable.KEYS.size] xor (tagKey + tagKey + tagLength * tagStep)) + code
            )
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)
        if (input != null) {
            runCatching {
                a(com.instabug.crash.configurations.utilities.a.a(input))
                val jsonInput = JSONObject(input)

                val enabledKeyShift = (SeedSource.seed() xor 0x4f59).toShort()
                val enabledKeyCodes = IntArray("".length)
                val enabledKeyCursor = StringCursor("")
                var enabledKeyLength = 0
                while (enabledKeyCursor.hasNext()) {
                    val ch = enabledKeyCursor.next()
                    val decoder = CharDecoder.forChar(ch)
                    enabledKeyCodes[enabledKeyLength] =
                        decoder.fromCode(enabledKeyShift + enabledKeyLength + decoder.toCode(ch))
                    enabledKeyLength++
                }
                val isEnabled = jsonInput.optBoolean(String(enabledKeyCodes, 0, enabledKeyLength))

                val crashJson = a(jsonInput)
                val nonFatalEnabled = crashJson?.let { b(it) } ?: false
                val sessionEnabled = d(crashJson)
                val anrEnabled = c(crashJson)

                val configurations = com.instabug.crash.di.a.b()
                configurations.c(isEnabled)
                configurations.a(nonFatalEnabled)
                configurations.e(sessionEnabled)
                configurations.b(anrEnabled)

                val messageKey = (RandomSource.seed() xor 0xffffb4ad.toInt()).toShort()
                val messageCodes = IntArray("".length)
                val messageCursor = StringCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val ch = messageCursor.next()
                    val decoder = CharDecoder.forChar(ch)
                    messageCodes[messageLength] = decoder.fromCode(
                        decoder.toCode(ch) -
                            (KeyTable.KEYS[messageLength % KeyTable.KEYS.size] xor (messageKey + messageLength))
                    )
                    messageLength++
                }
                InstabugSDKLogger.i(tag, String(messageCodes, 0, messageLength) + isEnabled)
            }.onFailure { error ->
                val errorMessage = constructErrorMessage(
                    StringDecoder.decode(
                        "",
                        (SeedSource.seed() xor 0x40eb).toShort(),
                        (SeedSource.seed() xor 0x639b).toShort()
                    ),
                    error
                )
                InstabugCore.reportError(error, errorMessage)
                InstabugSDKLogger.e(tag, errorMessage, error)
            }
        }
    }

    private fun a(json: JSONObject): JSONObject? {
        val key = (MaskSource.seed() xor 0x2e35).toShort()
        val step = (MaskSource.seed() xor 0x7b31).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            codes[length] = decoder.fromCode(
                decoder.toCode(ch) - (KeyTable.KEYS[length % KeyTable.KEYS.size] xor (length * step + key))
            )
            length++
        }
        return json.optJSONObject(String(codes, 0, length))
    }

    private fun a(ignoredCrashTypes: List<String>?) {
        com.instabug.crash.di.a.b().a(ignoredCrashTypes)
    }

    private fun b(): Boolean {
        val (key, defaultValue) = com.instabug.crash.a.h()
        return com.instabug.commons.utils.d.a(key, defaultValue, com.instabug.commons.preferences.b.a())
    }

    private fun b(json: JSONObject): Boolean {
        val defaultValue = com.instabug.crash.a.c().second
        return json.optBoolean(KeyTable.decode("", (SeedSource.seed() xor 0x1747).toShort()), defaultValue)
    }

    private fun c() {
        com.instabug.commons.utils.d.b(
            com.instabug.crash.a.h().first,
            true,
            com.instabug.commons.preferences.b.a()
        )
    }

    private fun c(json: JSONObject?): Boolean {
        if (json != null) {
            val defaultValue = com.instabug.crash.a.l().second
            val shift = (IntSource.seed() xor 0xffffd10b.toInt()).toShort()
            val offset = (IntSource.seed() xor 0xffffe738.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.forChar(ch)
                codes[length] = decoder.fromCode(shift + length + decoder.toCode(ch) + offset)
                length++
            }
            return json.optBoolean(String(codes, 0, length), defaultValue)
        }
        return com.instabug.crash.a.l().second
    }

    private fun d(json: JSONObject?): Boolean {
        if (json != null) {
            val defaultValue = com.instabug.crash.a.m().second
            return json.optBoolean(
                StringDecoder.decodeWithKey("", (MaskSource.seed() xor 0x60f).toShort()),
                defaultValue
            )
        }
        return com.instabug.crash.a.m().second
    }

    companion object
}
