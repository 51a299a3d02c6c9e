package com.instabug.bganr

import com.instabug.commons.configurations.CommonsConfigurations
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u5d9u5d7

/**
 * Parser class for ANR configurations.
 * Reads the ANR enabled flag from the JSON configuration string received from the core SDK.
 *
 * Can cache the ANR enabled state for later retrieval to determine reporting requirement.
 */
class ConfigParser(private val cache: AnrCache) : CommonsConfigurations {
    override fun reset() {
    }

    override fun parseConfigurations(configurationsString: String?) {
        runCatching {
            configurationsString ?: return
            val configurations = JSONObject(configurationsString)
            val key = u44du41f.П("", (u5d9u5d7.___23() xor 0x69a3).toShort())
            val sectionSeed = (u42du5d7.י() xor 0x3404).toShort()
            val sectionStep = (u42du5d7.י() xor 0x87b).toShort()
            val sectionCodes = IntArray("".length)
            val sectionCursor = u44a("")
            var sectionLength = 0
            while (sectionCursor.ҁ()) {
                val codePoint = sectionCursor.Щ()
                val decoder = u3bdu5d7.___12(codePoint)
                sectionCodes[sectionLength] = decoder.П(decoder.щ(codePoint) - (sectionLength * sectionStep xor sectionSeed.toInt()))
                sectionLength++
            }
            val section = String(sectionCodes, 0, sectionLength)
            val value = configurations.optJSONObject(section)?.takeIf { it.has(key) }

            if (value != null) {
                val status = value.optBoolean(key)
                cache.setAnrEnabled(status)
            }
        }.onFailure {
            val messageSeed = (u42du5d7.י() xor 0x2ad7).toShort()
            val messageOffset = (u42du5d7.י() xor 0x6bf).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = u44a("")
            var messageLength = 0
            while (messageCursor.ҁ()) {
                val codePoint = messageCursor.Щ()
                val decoder = u3bdu5d7.___12(codePoint)
                messageCodes[messageLength] = decoder.П(decoder.щ(codePoint) - (messageSeed + messageLength) - messageOffset)
                messageLength++
            }
            val errorMessage = constructErrorMessage(String(messageCodes, 0, messageLength), it)

            InstabugCore.reportError(it, errorMessage)
            val tagSeed = (u3bfu5d7.亰() xor 0x3cf8).toShort()
            val tagOffset = (u3bfu5d7.亰() xor 0x4aa).toShort()
            val tagCodes = IntArray("".length)
            val tagCursor = u44a("")
            var tagLength = 0
            while (tagCursor.ҁ()) {
                val codePoint = tagCursor.Щ()
                val decoder = u3bdu5d7.___12(codePoint)
                tagCodes[tagLength] = decoder.П(tagSeed + tagLength + decoder.щ(codePoint) + tagOffset)
                tagLength++
            }
            InstabugSDKLogger.e(String(tagCodes, 0, tagLength), errorMessage, it)
        }
    }
}
