package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.internal.filestore.SessionIdsSelector
import com.instabug.library.map.Mapper
import com.instabug.library.model.v3Session.IBGSessionData
import com.instabug.library.sessionV3.providers.FeatureSessionDataController
import com.instabug.library.util.extenstions.ErrorReporter
import org.json.JSONObject
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.StringCursor
import app.integrity.TagDecoder
import app.integrity.TagKeySource
import app.integrity.TextDecoder

class SessionDataController(
    val taskExecutor: SessionCallback,
    val sessionMapper: Mapper<SessionMonitoringState, JSONObject>
) : FeatureSessionDataController {

    override fun collectSessionsData(excludedSessionIds: List<String>): Map<String, IBGSessionData> {
        // Builds the log message from its encoded form
        val messageKey = (MaskSource.value() xor 0x7219).toShort()
        val messageChars = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            messageChars[messageLength] = decoder.encode(
                decoder.decode(codePoint) -
                    (KeyTable.KEYS[messageLength % KeyTable.KEYS.size].toInt() xor (messageKey + messageLength))
            )
            messageLength++
        }
        ErrorReporter.log(
            "${String(messageChars, 0, messageLength)}$excludedSessionIds",
            TagDecoder.decode(
                "",
                (TagKeySource.value() xor 0xffffbb89.toInt()).toShort(),
                (TagKeySource.value() xor 0xffffefaf.toInt()).toShort()
            )
        )
        return taskExecutor.submit(SessionDataAggregator(), SessionIdsSelector(excludedSessionIds)).get()
            .filterNotNull()
            .associate {
                val sessionId = it.sessionId
                val sessionData = sessionMapper.map(it)
                // Builds the feature key from its encoded form
                val featureKey = (OffsetSource.value() xor 0xffffdeee.toInt()).toShort()
                val featureChars = IntArray("".length)
                val featureCursor = StringCursor("")
                var featureLength = 0
                while (featureCursor.hasNext()) {
                    val codePoint = featureCursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val decoded = decoder.decode(codePoint)
                    featureChars[featureLength] = decoder.encode(
                        (KeyTable.KEYS[featureLength % KeyTable.KEYS.size].toInt() xor (featureKey + featureKey + featureLength)) + decoded
                    )
                    featureLength++
                }
                sessionId to IBGSessionData(String(featureChars, 0, featureLength), sessionData)
            }
    }

    override fun dropSessionData(excludedSessionIds: List<String>) {
        ErrorReporter.log(
            TextDecoder.decode(
                "",
                (KeySource.value() xor 0x5a3d).toShort(),
                (KeySource.value() xor 0x34c1).toShort()
            ) + excludedSessionIds,
            LabelDecoder.decode(
                "",
                (KeySource.value() xor 0x3b01).toShort(),
                (KeySource.value() xor 0x43c0).toShort()
            )
        )

        taskExecutor.drop(SessionIdsSelector(excludedSessionIds))
    }
}
