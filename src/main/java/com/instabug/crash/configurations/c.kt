package com.instabug.crash.configurations

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LabelDecoder
import integrity.NameDecoder
import integrity.OffsetSource
import integrity.RandomSource
import integrity.SaltSource
import integrity.SeedSource
import integrity.ShiftSource
import app.integrity.StringCursor
import integrity.SymbolDecoder
import integrity.TokenDecoder
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

internal class c : b {

    @JvmField
    var a = true

    @JvmField
    val b = com.instabug.commons.preferences.b.a(com.instabug.crash.a.d())

    @JvmField
    val c = com.instabug.commons.preferences.b.a(com.instabug.crash.a.c())

    @JvmField
    val d = com.instabug.commons.preferences.b.a(com.instabug.crash.a.m())

    @JvmField
    val e = com.instabug.commons.preferences.b.a(com.instabug.crash.a.l())

    @JvmField
    val f = com.instabug.commons.preferences.b.a(
        TokenDecoder.decode(
            "",
            (IntSource.seed() xor 0xffffa7c6.toInt()).toShort(),
            (IntSource.seed() xor 0xffff81f8.toInt()).toShort()
        ),
        com.instabug.commons.preferences.d()
    )

    override fun a(z: Boolean) {
        c.setValue(this, g[1], z)
    }

    override fun b(z: Boolean) {
        e.setValue(this, g[3], z)
    }

    override fun c(): Boolean {
        return b.getValue(this, g[0])
    }

    override fun d(a: Boolean) {
        this.a = a
    }

    override fun e(): Boolean {
        return c.getValue(this, g[1])
    }

    override fun a(): Boolean {
        return e.getValue(this, g[3])
    }

    override fun b(): Boolean {
        val sessionEnabled = i()
        return d() and sessionEnabled
    }

    override fun c(z: Boolean) {
        b.setValue(this, g[0], z)
    }

    override fun d(): Boolean {
        val overrideEnabled = h()
        return c() and overrideEnabled
    }

    override fun e(z: Boolean) {
        d.setValue(this, g[2], z)
    }

    override fun a(list: List<String>?) {
        f.setValue(this, g[4], list)
    }

    override fun f(): Boolean {
        return g()?.isNotEmpty() == true && i()
    }

    override fun g(): List<String>? {
        return f.getValue(this, g[4])
    }

    fun h(): Boolean {
        return a
    }

    fun i(): Boolean {
        return d.getValue(this, g[2])
    }

    companion object {
        // Property references handed to the preference delegates
        @JvmField
        val g: Array<KProperty<*>>

        init {
            val shift1 = (ShiftSource.seed() xor 0xffff8e10.toInt()).toShort()
            val codes1 = IntArray("".length)
            val cursor1 = StringCursor("")
            var length1 = 0
            while (cursor1.hasNext()) {
                val ch = cursor1.next()
                val decoder = CharDecoder.forChar(ch)
                codes1[length1] = decoder.fromCode(decoder.toCode(ch) - (shift1 + shift1 + length1))
                length1++
            }
            val name1 = String(codes1, 0, length1)
            val signature1 = LabelDecoder.decode("", (SeedSource.seed() xor 0x5e5b).toShort())
            val property1 = Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    com.instabug.crash.configurations.c::class.java, name1, signature1, 0
                )
            )

            val name2 = KeyTable.unmask("", (SaltSource.seed() xor 0xffff85d9.toInt()).toShort())
            val shift2 = (RandomSource.seed() xor 0xffffa581.toInt()).toShort()
            val offset2 = (RandomSource.seed() xor 0xffffd53b.toInt()).toShort()
            val codes2 = IntArray("".length)
            val cursor2 = StringCursor("")
            var length2 = 0
            while (cursor2.hasNext()) {
                val ch = cursor2.next()
                val decoder = CharDecoder.forChar(ch)
                codes2[length2] = decoder.fromCode(decoder.toCode(ch) - (shift2 + length2) + offset2)
                length2++
            }
            val signature2 = String(codes2, 0, length2)
            val property2 = Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    com.instabug.crash.configurations.c::class.java, name2, signature2, 0
                )
            )

            val shift3 = (SaltSource.seed() xor 0xfffff22c.toInt()).toShort()
            val offset3 = (SaltSource.seed() xor 0xffffa19d.toInt()).toShort()
            val codes3 = IntArray("".length)
            val cursor3 = StringCursor("")
            var length3 = 0
            while (cursor3.hasNext()) {
                val ch = cursor3.next()
                val decoder = CharDecoder.forChar(ch)
                codes3[length3] = decoder.fromCode(decoder.toCode(ch) - (shift3 + length3) - offset3)
                length3++
            }
            val name3 = String(codes3, 0, length3)
            val signatureShift3 = (OffsetSource.seed() xor 0x7afa).toShort()
            val signatureCodes3 = IntArray("".length)
            val signatureCursor3 = StringCursor("")
            var signatureLength3 = 0
            while (signatureCursor3.hasNext()) {
                val ch = signatureCursor3.next()
                val decoder = CharDecoder.forChar(ch)
                signatureCodes3[signatureLength3] = decoder.fromCode(
                    signatureShift3 + signatureShift3 + signatureShift3 + signatureLength3 + decoder.toCode(ch)
                )
                signatureLength3++
            }
            val signature3 = String(signatureCodes3, 0, signatureLength3)
            val property3 = Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    com.instabug.crash.configurations.c::class.java, name3, signature3, 0
                )
            )

            val name4 = NameDecoder.decode(
                "",
                (KeySource.seed() xor 0x5179).toShort(),
                (KeySource.seed() xor 0x40e3).toShort()
            )
            val signature4 = SymbolDecoder.decode(
                "",
                (IntSource.seed() xor 0xfffff93a.toInt()).toShort(),
                (IntSource.seed() xor 0xffffe7a1.toInt()).toShort()
            )
            val property4 = Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    com.instabug.crash.configurations.c::class.java, name4, signature4, 0
                )
            )

            val key5 = (IntSource.seed() xor 0xffff8b5a.toInt()).toShort()
            val step5 = (IntSource.seed() xor 0xffffd280.toInt()).toShort()
            val codes5 = IntArray("".length)
            val cursor5 = StringCursor("")
            var length5 = 0
            while (cursor5.hasNext()) {
                val ch = cursor5.next()
                val decoder = CharDecoder.forChar(ch)
                codes5[length5] = decoder.fromCode(
                    decoder.toCode(ch) - (KeyTable.KEYS[length5 % KeyTable.KEYS.size] xor (length5 * step5 + key5))
                )
                length5++
            }
            val name5 = String(codes5, 0, length5)
            val signatureShift5 = (IntSource.seed() xor 0xffffa002.toInt()).toShort()
            val signatureCodes5 = IntArray("".length)
            val signatureCursor5 = StringCursor("")
            var signatureLength5 = 0
            while (signatureCursor5.hasNext()) {
                val ch = signatureCursor5.next()
                val decoder = CharDecoder.forChar(ch)
                signatureCodes5[signatureLength5] =
                    decoder.fromCode(decoder.toCode(ch) - (signatureShift5 + signatureLength5))
                signatureLength5++
            }
            val signature5 = String(signatureCodes5, 0, signatureLength5)

            g = arrayOf<KProperty<*>>(
                property1,
                property2,
                property3,
                property4,
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        com.instabug.crash.configurations.c::class.java, name5, signature5, 0
                    )
                )
            )
        }
    }
}
