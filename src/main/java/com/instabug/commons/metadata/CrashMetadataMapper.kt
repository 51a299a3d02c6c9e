package com.instabug.commons.metadata

import com.instabug.commons.models.Incident
import com.instabug.commons.utils.hasRateLimitedPrefix
import com.instabug.commons.utils.toUserAttributesMap
import com.instabug.crash.models.CrashMetadata
import org.json.JSONObject
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u5d8_
import app.integrity.ue14u44a

class CrashMetadataMapper : a {
    override fun a(crash: com.instabug.crash.models.a): CrashMetadata {
        val issueCode = crash.h().toString()
        val nested = crash.a()?.let { JSONObject(it).parseNestedObject() }

        return CrashMetadata(
            issueCode = issueCode,
            crashClassName = nested?.getIdentifier()
                .orEmpty(),
            message = nested?.getErrorMessage(),
            type = crash.type.typeToString(),
            crashMetadata = crash.g()?.toUserAttributesMap(),
            isRateLimited = issueCode.hasRateLimitedPrefix()
        )
    }

    override fun a(anr: com.instabug.anr.model.a): CrashMetadata {
        val nested = anr.e()?.let { JSONObject(it).parseNestedObject() }
        val message = nested?.getPrimaryMessage()
            ?.takeIf { !it.isNullOrBlank() } ?: run {
            val seed = (_u5d7_4.ח() xor 0xffffc620.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val encoded = cursor.___21()
                val codec = u13a0.ח(encoded)
                codePoints[index] = codec.п(codec.___18(encoded) - (seed.toInt() xor index))
                index++
            }
            String(codePoints, 0, index)
        }

        val isFatal =
            anr.h()?.appStatus == u3c2_.Й("", (u3c2u44a.ח() xor 0xffffe276.toInt()).toShort(), (u3c2u44a.ח() xor 0xffffe26d.toInt()).toShort())
        val type = when (isFatal) {
            true -> Incident.Type.ANR
            else -> Incident.Type.BG_ANR
        }

        return CrashMetadata(
            issueCode = anr.i(),
            crashClassName = ue14u44a.Љ("", (_u5d7.ח() xor 0x34ec).toShort()),
            message = message,
            type = type.typeToString(),
            crashMetadata = anr.h()?.toUserAttributesMap(),
            isRateLimited = anr.i().hasRateLimitedPrefix()
        )
    }

    /**
     * Maps the incident type to the type string reported in the crash metadata.
     */
    private fun Incident.Type.typeToString(): String = when (this) {
        Incident.Type.FatalCrash -> run {
            val seed = (_u5d7_4.ח() xor 0xffff85ff.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val encoded = cursor.___21()
                val codec = u13a0.ח(encoded)
                codePoints[index] = codec.п(seed + seed + seed + index + codec.___18(encoded))
                index++
            }
            String(codePoints, 0, index)
        }
        Incident.Type.NonFatalCrash -> u5d8_.ǔ("", (u4eae.ח() xor 0x44fe).toShort(), (u4eae.ח() xor 0x6169).toShort())
        else -> this.name
    }

    private fun JSONObject.parseNestedObject(): JSONObject? {
        val first = (u3c2u44a.ח() xor 0xffff81b6.toInt()).toShort()
        val second = (u3c2u44a.ח() xor 0xffffc647.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val encoded = cursor.___21()
            val codec = u13a0.ח(encoded)
            codePoints[index] = codec.п(((index * second) xor first.toInt()) + codec.___18(encoded))
            index++
        }
        return optJSONObject(String(codePoints, 0, index))
    }

    private fun JSONObject.getIdentifier(): String =
        optString(___8.ρ("", (u44au44a.ח() xor 0xffffb28a.toInt()).toShort(), (u44au44a.ח() xor 0xfffff83c.toInt()).toShort()))

    private fun JSONObject.getErrorMessage(): String {
        val seed = (u44au44a.ח() xor 0xffffc1ba.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val encoded = cursor.___21()
            val codec = u13a0.ח(encoded)
            codePoints[index] = codec.п(codec.___18(encoded) - (seed + index))
            index++
        }
        return optString(String(codePoints, 0, index))
    }

    private fun JSONObject.getPrimaryMessage(): String =
        optString(u13a0_.к("", (u3c2u44a.ח() xor 0xffff90c7.toInt()).toShort(), (u3c2u44a.ח() xor 0xfffface4.toInt()).toShort()))
}
