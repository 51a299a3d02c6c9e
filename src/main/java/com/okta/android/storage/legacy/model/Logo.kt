package com.okta.android.storage.legacy.model

import decoder.Deobfuscator
import decoder.Descrambler
import decoder.MaskedText
import decoder.NonceSeed
import decoder.OffsetSeed
import decoder.StringRevealer
import decoder.TweakSeed

@Deprecated("Unused due to DataStore refactor")
data class Logo(
    val name: String,
    val href: String,
    val type: String,
) {
    override fun toString(): String {
        return StringRevealer.reveal("", (TweakSeed.value() xor 0x9c6).toShort()) +
            name +
            Descrambler.descramble(
                "",
                (NonceSeed.value() xor 0xffffcd8f.toInt()).toShort(),
                (NonceSeed.value() xor 0xffffe682.toInt()).toShort(),
            ) +
            href +
            Deobfuscator.deobfuscate(
                "",
                (OffsetSeed.value() xor 0xffff80b3.toInt()).toShort(),
                (OffsetSeed.value() xor 0xffffb877.toInt()).toShort(),
            ) +
            type +
            MaskedText.unmask(
                "",
                (NonceSeed.value() xor 0xffffbec6.toInt()).toShort(),
                (NonceSeed.value() xor 0xffff8bb6.toInt()).toShort(),
            )
    }
}
