package com.okta.android.storage.legacy.model.local

import com.google.gson.Gson
import com.okta.android.storage.legacy.data.Persistable
import textguard.CharCodec
import textguard.SeedBank
import textguard.SeedPool
import textguard.SeedStore
import textguard.SeedTable
import textguard.StringShifter
import textguard.StringSplicer
import app.reflect.TextCursor

@Deprecated(message = "Unused due to DataStore refactor")
data class DeviceInfo(
    var oktaOrgId: String? = null,
    var id: String? = null,
    val orgUrl: String? = null,
    var clientInstanceId: String? = null,
    var keyAliasInfo: KeyAliasInfo? = null
) : Persistable {

    // The labels between the values are decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()

        val s = (SeedTable.current() xor 0x5acb).toShort()
        val s1 = (SeedTable.current() xor 0x55b9).toShort()
        val codePoints = IntArray("".length)
        val cursor = TextCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codePoints[i] = codec.charOf(s + i + codec.valueOf(codePoint) - s1)
            i++
        }
        val builder1 = builder.append(String(codePoints, 0, i)).append(oktaOrgId)

        val s2 = (SeedStore.current() xor 0xffffea3d.toInt()).toShort()
        val codePoints1 = IntArray("".length)
        val cursor1 = TextCursor("")
        var i1 = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codePoints1[i1] = codec.charOf((s2.toInt() xor i1) + codec.valueOf(codePoint))
            i1++
        }
        val builder2 = builder1.append(String(codePoints1, 0, i1)).append(id)

        val s3 = (SeedStore.current() xor 0xffff8cd1.toInt()).toShort()
        val s4 = (SeedStore.current() xor 0xffffbddf.toInt()).toShort()
        val codePoints2 = IntArray("".length)
        val cursor2 = TextCursor("")
        var i2 = 0
        while (cursor2.hasNext()) {
            val codePoint = cursor2.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codePoints2[i2] = codec.charOf(((i2 * s4) xor s3.toInt()) + codec.valueOf(codePoint))
            i2++
        }
        val builder3 = builder2.append(String(codePoints2, 0, i2)).append(orgUrl)
            .append(
                StringSplicer.decode(
                    "",
                    (SeedPool.current() xor 0xffffe1fe.toInt()).toShort(),
                    (SeedPool.current() xor 0xffffabda.toInt()).toShort()
                )
            ).append(clientInstanceId)
            .append(StringShifter.decode("", (SeedPool.current() xor 0xffffb176.toInt()).toShort()))
            .append(keyAliasInfo)

        val s5 = (SeedBank.current() xor 0x228a).toShort()
        val s6 = (SeedBank.current() xor 0x17ea).toShort()
        val codePoints3 = IntArray("".length)
        val cursor3 = TextCursor("")
        var i3 = 0
        while (cursor3.hasNext()) {
            val codePoint = cursor3.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codePoints3[i3] = codec.charOf(codec.valueOf(codePoint) - ((i3 * s6) xor s5.toInt()))
            i3++
        }
        return builder3.append(String(codePoints3, 0, i3)).toString()
    }

    companion object {

        fun restore(data: String): DeviceInfo? {
            return Gson().fromJson(data, DeviceInfo::class.java)
        }
    }
}
