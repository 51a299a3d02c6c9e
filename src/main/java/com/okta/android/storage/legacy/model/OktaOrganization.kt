package com.okta.android.storage.legacy.model

import com.google.gson.annotations.SerializedName
import decoder.CharCodec
import decoder.CipherText
import decoder.CodePointCursor
import decoder.MaskSeed
import decoder.PepperSeed
import decoder.StringRevealer

@Deprecated("Unused due to DataStore refactor")
data class OktaOrganization(
    val id: String,
    @SerializedName("_links") val links: OrgLinks,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val s = (PepperSeed.value() xor 0x5a18).toShort()
        val s1 = (PepperSeed.value() xor 0x3f07).toShort()
        val prefix = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            prefix[i] = codec.encode(codec.decode(codePoint) - (s + i) + s1)
            i++
        }
        return builder.append(String(prefix, 0, i)).append(id)
            .append(
                CipherText.decipher(
                    "",
                    (PepperSeed.value() xor 0x5a90).toShort(),
                    (PepperSeed.value() xor 0x2b35).toShort(),
                )
            )
            .append(links)
            .append(StringRevealer.reveal("", (MaskSeed.value() xor 0xffff8225.toInt()).toShort()))
            .toString()
    }
}
