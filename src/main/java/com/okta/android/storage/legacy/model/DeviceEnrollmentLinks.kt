package com.okta.android.storage.legacy.model

import app.integrity.CharDecoder
import app.integrity.KeyTable
import codec.MaskSource
import codec.NonceSource
import codec.SaltSource
import app.integrity.StringCursor

@Deprecated("Unused due to DataStore refactor")
data class DeviceEnrollmentLinks(
    val self: Href?,
    val suspend: Href?,
    val users: Href?,
    val deactivate: Href?
) {
    // The labels are kept encoded and decoded character by character at runtime.
    override fun toString(): String {
        val builder = StringBuilder()

        val s = (NonceSource.seed() xor 0x262b).toShort().toInt()
        val s1 = (NonceSource.seed() xor 0x7d04).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            chars[count] = decoder.fromOffset(s + count + decoder.toOffset(codePoint) - s1)
            count++
        }
        val builder1 = builder.append(String(chars, 0, count)).append(self)
            .append(KeyTable.reveal("", (NonceSource.seed() xor 0x53f8).toShort())).append(suspend)

        val s2 = (SaltSource.seed() xor 0xffffa384.toInt()).toShort().toInt()
        val chars1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var count1 = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.next()
            val decoder = CharDecoder.of(codePoint)
            val offset = decoder.toOffset(codePoint)
            chars1[count1] = decoder.fromOffset(
                (KeyTable.table[count1 % KeyTable.table.size] xor (s2 + s2 + count1)) + offset
            )
            count1++
        }
        val builder2 = builder1.append(String(chars1, 0, count1)).append(users)

        val s3 = (MaskSource.seed() xor 0xffff9c6a.toInt()).toShort().toInt()
        val chars2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var count2 = 0
        while (cursor2.hasNext()) {
            val codePoint = cursor2.next()
            val decoder = CharDecoder.of(codePoint)
            chars2[count2] = decoder.fromOffset(decoder.toOffset(codePoint) - (s3 + s3 + s3 + count2))
            count2++
        }
        val builder3 = builder2.append(String(chars2, 0, count2)).append(deactivate)

        val s4 = (MaskSource.seed() xor 0xffff9942.toInt()).toShort().toInt()
        val s5 = (MaskSource.seed() xor 0xffffa16d.toInt()).toShort().toInt()
        val chars3 = IntArray("".length)
        val cursor3 = StringCursor("")
        var count3 = 0
        while (cursor3.hasNext()) {
            val codePoint = cursor3.next()
            val decoder = CharDecoder.of(codePoint)
            chars3[count3] = decoder.fromOffset(decoder.toOffset(codePoint) - (s4 + count3) + s5)
            count3++
        }
        return builder3.append(String(chars3, 0, count3)).toString()
    }}
