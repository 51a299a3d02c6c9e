package com.instabug.survey.configuration

import com.instabug.library.core.InstabugCore
import com.instabug.survey.di.ServiceLocator
import org.json.JSONObject
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal object SurveyConfigParser : SurveyConfigReader {
    private val config: SurveyConfig by lazy { ServiceLocator.getSurveyConfig() }

    override fun parse(configJson: String?): Boolean {
        return configJson?.let {
            try {
                val jsonObject: JSONObject? = JSONObject(configJson)
                jsonObject
                    ?.applyPromptFlag()
                    ?.applyEnabledFlag()
                    ?.applyNestedFlag()
                    ?.let { true } ?: false
            } catch (e: Exception) {
                val seed = (u909u5d7.ח() xor 0x4681).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    val offset = decoder.___18(codePoint)
                    codes[index] = decoder.п(
                        (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index)) + offset
                    )
                    index++
                }
                InstabugCore.reportError(e, String(codes, 0, index))
                false
            }
        } ?: false
    }

    private fun JSONObject.applyEnabledFlag(): JSONObject {
        val seed = (_u5d7.ח() xor 0x5829).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codes[index] = decoder.п(seed + seed + index + decoder.___18(codePoint))
            index++
        }
        val enabled = optBoolean(String(codes, 0, index), false)
        config.setEnabledFlag(enabled)
        return this
    }

    private fun JSONObject.applyPromptFlag(): JSONObject {
        val seed = (u3c2u44a.ח() xor 0xffffad46.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codes[index] = decoder.п(
                decoder.___18(codePoint) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + index))
            )
            index++
        }
        val promptFlag = optBoolean(String(codes, 0, index), false)
        config.setPromptFlag(promptFlag)
        return this
    }

    private fun JSONObject.applyNestedFlag(): JSONObject {
        val nestedFlag =
            optJSONObject(
                u3c2_.之(
                    "",
                    (u44au44a.ח() xor 0xffff8274.toInt()).toShort(),
                    (u44au44a.ח() xor 0xfffffe5a.toInt()).toShort()
                )
            )?.let { nested ->
                val seed = (_u5d7.ח() xor 0x77f6).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п(decoder.___18(codePoint) - (seed + seed + index))
                    index++
                }
                nested.optBoolean(String(codes, 0, index), false)
            } ?: false
        config.setNestedFlag(nestedFlag)
        return this
    }
}
