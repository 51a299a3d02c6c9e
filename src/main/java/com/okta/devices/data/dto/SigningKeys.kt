package com.okta.devices.data.dto

import kotlinx.serialization.Serializable
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.ue14u44a

@Serializable
data class SigningKeys(val keys: List<JsonWebKeys> = emptyList()) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ue14u44a.Љ("", (_u5d7.ח() xor 0x6617).toShort()))
            .append(keys)
        // Decodes the closing part of the text one code point at a time.
        val seed = (u44au44a.ח() xor 0xffffad64.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val mapper = u13a0.ח(codePoint)
            codePoints[index] = mapper.п(
                mapper.___18(codePoint) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + index))
            )
            index++
        }
        return builder.append(String(codePoints, 0, index)).toString()
    }
}
