package com.instabug.bganr

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource3
import app.integrity.StringCursor
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class BgAnrConfigurationHandler(private val configSink: AnrSettings) :
    ConfigurationsSource {

    override fun parse(config: String?) {
        val flagKeyMask = (KeySource.key() xor 0x70e0).toShort()
        val flagKeyCodes = IntArray("".length)
        val flagKeyCursor = StringCursor("")
        var flagKeyLength = 0
        while (flagKeyCursor.hasNext()) {
            val code = flagKeyCursor.nextChar()
            val decoder = CharDecoder.of(code)
            flagKeyCodes[flagKeyLength] =
                decoder.fromValue(decoder.toValue(code) - (flagKeyMask.toInt() xor flagKeyLength))
            flagKeyLength++
        }
        val flagKey = String(flagKeyCodes, 0, flagKeyLength)
        try {
            if (config != null) {
                val json = JSONObject(config)
                val sectionKeyBase = (KeySource.key() xor 0x6476).toShort()
                val sectionKeyStep = (KeySource.key() xor 0xcfb).toShort()
                val sectionKeyCodes = IntArray("".length)
                val sectionKeyCursor = StringCursor("")
                var sectionKeyLength = 0
                while (sectionKeyCursor.hasNext()) {
                    val code = sectionKeyCursor.nextChar()
                    val decoder = CharDecoder.of(code)
                    val value = decoder.toValue(code)
                    sectionKeyCodes[sectionKeyLength] = decoder.fromValue(
                        (KeyTable.keys[sectionKeyLength % KeyTable.keys.size] xor
                            (sectionKeyBase + sectionKeyBase + sectionKeyLength * sectionKeyStep)) + value
                    )
                    sectionKeyLength++
                }
                val sectionKey = String(sectionKeyCodes, 0, sectionKeyLength)
                val bgAnrSection = json.optJSONObject(sectionKey)
                if (bgAnrSection != null && bgAnrSection.has(flagKey)) {
                    val enabled = bgAnrSection.optBoolean(flagKey)
                    configSink.setAvailable(enabled)
                }
            }
        } catch (throwable: Throwable) {
            val messageKey = (RandomSource.key() xor 0xffff96ef.toInt()).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = StringCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val code = messageCursor.nextChar()
                val decoder = CharDecoder.of(code)
                messageCodes[messageLength] = decoder.fromValue(messageKey + messageLength + decoder.toValue(code))
                messageLength++
            }
            val errorMessage = String(messageCodes, 0, messageLength)
            val errorMessageToReport = errorMessage.constructErrorMessage(throwable)
            InstabugCore.reportError(throwable, errorMessageToReport)
            InstabugSDKLogger.e(
                KeyTable.decodeTag("", (RandomSource3.key() xor 0xffffeb99.toInt()).toShort()),
                errorMessageToReport,
                throwable
            )
        }
    }

    override fun load() {
        // No action is needed
    }
}
