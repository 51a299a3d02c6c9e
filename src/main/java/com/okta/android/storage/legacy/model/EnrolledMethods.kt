package com.okta.android.storage.legacy.model

import codec.AltDecoder
import codec.BiasSource
import app.integrity.CharDecoder
import app.integrity.KeyTable
import codec.MaskSource
import codec.MixedDecoder
import codec.NonceSource
import codec.PadSource
import codec.SaltSource
import codec.ShiftSource
import app.integrity.StringCursor
import codec.TextDecoder

@Deprecated("Unused due to DataStore refactor")
data class EnrolledMethods(
    val id: String,
    val type: String,
    val createdDate: String,
    val lastUpdated: String,
    val links: PendingNotificationLinks?,
    var sharedSecret: String?,
    val supportUserVerification: Boolean? = null
) {
    // The labels are kept encoded and decoded character by character at runtime.
    override fun toString(): String {
        val builder = StringBuilder()

        val s = (BiasSource.seed() xor 0x554e).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            chars[count] = decoder.fromOffset(
                decoder.toOffset(codePoint) - (KeyTable.table[count % KeyTable.table.size] xor (s + count))
            )
            count++
        }
        val builder1 = builder.append(String(chars, 0, count)).append(id)
            .append(
                MixedDecoder.unmaskPair(
                    "",
                    (MaskSource.seed() xor 0xffffaf43.toInt()).toShort(),
                    (MaskSource.seed() xor 0xffffe443.toInt()).toShort()
                )
            ).append(type)
            .append(KeyTable.reveal("", (MaskSource.seed() xor 0xfffffd99.toInt()).toShort())).append(createdDate)

        val s1 = (NonceSource.seed() xor 0x7f9f).toShort().toInt()
        val chars1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var count1 = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.next()
            val decoder = CharDecoder.of(codePoint)
            val offset = decoder.toOffset(codePoint)
            chars1[count1] = decoder.fromOffset(
                (KeyTable.table[count1 % KeyTable.table.size] xor (s1 + s1 + count1)) + offset
            )
            count1++
        }
        val builder2 = builder1.append(String(chars1, 0, count1)).append(lastUpdated)
            .append(KeyTable.restore("", (ShiftSource.seed() xor 0x19ef).toShort())).append(links)

        val s2 = (SaltSource.seed() xor 0xffffdbe4.toInt()).toShort().toInt()
        val s3 = (SaltSource.seed() xor 0xffffcd8d.toInt()).toShort().toInt()
        val chars2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var count2 = 0
        while (cursor2.hasNext()) {
            val codePoint = cursor2.next()
            val decoder = CharDecoder.of(codePoint)
            chars2[count2] = decoder.fromOffset(decoder.toOffset(codePoint) - (s2 + count2) + s3)
            count2++
        }
        return builder2.append(String(chars2, 0, count2)).append(sharedSecret)
            .append(
                AltDecoder.decodePair(
                    "",
                    (MaskSource.seed() xor 0xffffd725.toInt()).toShort(),
                    (MaskSource.seed() xor 0xffffcde6.toInt()).toShort()
                )
            ).append(supportUserVerification)
            .append(TextDecoder.decode("", (PadSource.seed() xor 0xffffce3c.toInt()).toShort())).toString()
    }
}
