package com.instabug.apm.compose.compose_spans.configuration

import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.configuration.PropertyFactory
import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import com.instabug.library.util.LimitConstraintApplier
import decoding.CharCodec
import decoding.CodePointIterator
import decoding.FieldDecoder
import decoding.KeyDecoder
import app.integrity.KeyTable
import decoding.NameDecoder
import decoding.SeedBase
import decoding.SeedBlend
import decoding.SeedDrift
import decoding.SeedFold
import decoding.SeedMix
import decoding.SeedShift
import decoding.SeedSpin
import decoding.SeedTwist
import decoding.TokenDecoder
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class c(
    @JvmField val a: ApmConfiguration,
    @JvmField val b: LimitConstraintApplier,
    h1: PropertyFactory,
    h2: PropertyFactory
) : ComposeSpanConfiguration {

    @JvmField val c: PreferencesProperty<Boolean>
    @JvmField val d: PreferencesProperty<Boolean>
    @JvmField val e: PreferencesProperty<Boolean>
    @JvmField val f: PreferencesProperty<Boolean>
    @JvmField val g: PreferencesProperty<Int>
    @JvmField val h: PreferencesProperty<Int>
    @JvmField var i: Boolean

    init {
        c = h1.create(
            run {
                val key = (SeedSpin.seed() xor 0xffffd49f.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointIterator("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
                    index++
                }
                String(codes, 0, index)
            },
            false
        )
        d = h2.create(
            run {
                val key = (SeedBlend.seed() xor 0xffffebf0.toInt()).toShort()
                val offset = (SeedBlend.seed() xor 0xffffca5f.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointIterator("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) + offset)
                    index++
                }
                String(codes, 0, index)
            },
            true
        )
        e = h1.create(
            run {
                val key = (SeedSpin.seed() xor 0xffffe70e.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointIterator("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.fromValue((key.toInt() xor index) + codec.toValue(codePoint))
                    index++
                }
                String(codes, 0, index)
            },
            false
        )
        f = h1.create(KeyDecoder.decodeSingle("", (SeedMix.seed() xor 0x3ecf).toShort()), false)
        g = h1.create(
            run {
                val key = (SeedBase.seed() xor 0xffff84e0.toInt()).toShort()
                val step = (SeedBase.seed() xor 0xffff85d3.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointIterator("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    codes[index] = codec.fromValue((KeyTable.keys[index % KeyTable.keys.size] xor (key + key + index * step)) + value)
                    index++
                }
                String(codes, 0, index)
            },
            200
        )
        h = h1.create(KeyTable.unwind("", (SeedBase.seed() xor 0xfffff978.toInt()).toShort()), 1000)
        i = true
    }

    private fun c(value: Int) {
        g.setValue(this, j[0], value)
    }

    private fun d(value: Int) {
        h.setValue(this, j[1], value)
    }

    override fun a(value: Boolean) {
        c.setValue(this, j[2], value)
    }

    override fun b(): Boolean = c.getValue(this, j[2])

    override fun e(value: Boolean) {
        d.setValue(this, j[3], value)
    }

    override fun a(value: Int) {
        c(value)
    }

    override fun b(value: Boolean) {
        this.i = value
    }

    override val maxTotalSpans: Int get() = b.applyConstraints(i())

    override fun d(value: Boolean) {
        f.setValue(this, j[5], value)
    }

    override fun e(): Boolean = e.getValue(this, j[4])

    override val maxSpansPerScreen: Int get() = b.applyConstraints(h())

    override fun b(value: Int) {
        d(value)
    }

    override fun c(value: Boolean) {
        e.setValue(this, j[4], value)
    }

    override fun isFlaggedCompositionEnabled(): Boolean = isEnabled && e()

    private fun h(): Int = g.getValue(this, j[0])

    private fun i(): Int = h.getValue(this, j[1])

    fun f(): Boolean = d.getValue(this, j[3])

    fun g(): Boolean = i

    override val isEnabled: Boolean
        get() = a.isFeatureEnabled() && b() && g() && f()

    override fun reset() {
        c.clear()
        d.clear()
        g.clear()
        h.clear()
        f.clear()
        e.clear()
    }

    companion object {
        // Property references passed to the preference properties on every read and write.
        @JvmField
        val j: Array<KProperty<*>>

        init {
            j = arrayOf<KProperty<*>>(
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        c::class.java,
                        NameDecoder.unscramble("", (SeedShift.seed() xor 0x5b21).toShort()),
                        run {
                            val key = (SeedFold.seed() xor 0x7033).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodePointIterator("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = CharCodec.of(codePoint)
                                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor index))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        0
                    )
                ),
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        c::class.java,
                        NameDecoder.unrotate(
                            "",
                            (SeedSpin.seed() xor 0xffff92e6.toInt()).toShort(),
                            (SeedSpin.seed() xor 0xffffe941.toInt()).toShort()
                        ),
                        run {
                            val key = (SeedMix.seed() xor 0x7794).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodePointIterator("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = CharCodec.of(codePoint)
                                codes[index] = codec.fromValue(key + index + codec.toValue(codePoint))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        0
                    )
                ),
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        c::class.java,
                        KeyTable.unshift("", (SeedMix.seed() xor 0x1b5e).toShort()),
                        TokenDecoder.decode("", (SeedTwist.seed() xor 0x194e).toShort()),
                        0
                    )
                ),
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        c::class.java,
                        NameDecoder.unfold(
                            "",
                            (SeedBlend.seed() xor 0xfffff26c.toInt()).toShort(),
                            (SeedBlend.seed() xor 0xffffdd15.toInt()).toShort()
                        ),
                        KeyTable.unmask("", (SeedDrift.seed() xor 0xffffa870.toInt()).toShort()),
                        0
                    )
                ),
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        c::class.java,
                        run {
                            val key = (SeedBlend.seed() xor 0xffffa998.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodePointIterator("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = CharCodec.of(codePoint)
                                val value = codec.toValue(codePoint)
                                codes[index] = codec.fromValue((KeyTable.keys[index % KeyTable.keys.size] xor (key + key + index)) + value)
                                index++
                            }
                            String(codes, 0, index)
                        },
                        KeyTable.unroll("", (SeedTwist.seed() xor 0x352f).toShort()),
                        0
                    )
                ),
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        c::class.java,
                        FieldDecoder.decode(
                            "",
                            (SeedFold.seed() xor 0x7532).toShort(),
                            (SeedFold.seed() xor 0x1e21).toShort()
                        ),
                        KeyDecoder.decodePair(
                            "",
                            (SeedSpin.seed() xor 0xffffbe82.toInt()).toShort(),
                            (SeedSpin.seed() xor 0xffffb6a7.toInt()).toShort()
                        ),
                        0
                    )
                )
            )
        }
    }
}
