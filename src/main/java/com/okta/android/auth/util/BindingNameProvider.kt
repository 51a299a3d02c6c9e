package com.okta.android.auth.util

import com.okta.android.auth.push.OktaApplinksBinding
import com.okta.android.auth.push.OktaLoopbackBinding
import com.okta.android.auth.push.OktaPushBinding
import javax.inject.Inject
import javax.inject.Singleton
import app.reflect.BaseKey
import app.reflect.CharDecoder
import app.reflect.Glyph
import app.reflect.OffsetDecoder
import app.reflect.OffsetKey
import app.reflect.PairDecoder
import app.reflect.PivotKey
import app.reflect.SaltKey
import app.reflect.ShiftKey
import app.reflect.StrideKey
import app.reflect.TextCursor

@Suppress("RedundantVisibilityModifier")
@Singleton
public class BindingNameProvider @Inject constructor(
    private val pushBinding: OktaPushBinding,
    private val loopbackBinding: OktaLoopbackBinding,
    private val applinksBinding: OktaApplinksBinding
) {

    /** The DI component's form: the loopback binding is the device SDK's one loopback binding. */
    constructor(pushBinding: OktaPushBinding, applinksBinding: OktaApplinksBinding) :
        this(pushBinding, OktaLoopbackBinding(), applinksBinding)

    // The names are stored encoded and decoded at class load.
    companion object {
        @JvmField
        val UNKNOWN: String = run {
            val key = (BaseKey.value() xor 0xfffff73d.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val glyph = Glyph.of(c)
                codes[i] = glyph.fromCode(key + i + glyph.toCode(c))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val PUSH: String = run {
            val first = (SaltKey.value() xor 0xffffa7de.toInt()).toShort()
            val second = (SaltKey.value() xor 0xffffddda.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val glyph = Glyph.of(c)
                codes[i] = glyph.fromCode(first + i + glyph.toCode(c) - second)
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val LOOPBACK: String = CharDecoder.decode("", (ShiftKey.value() xor 0x1afa).toShort())

        @JvmField
        val APP_LINKS: String = run {
            val first = (PivotKey.value() xor 0xffffb1b5.toInt()).toShort()
            val second = (PivotKey.value() xor 0xffff897e.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val glyph = Glyph.of(c)
                codes[i] = glyph.fromCode(((i * second) xor first.toInt()) + glyph.toCode(c))
                i++
            }
            String(codes, 0, i)
        }
    }

    public fun getNameById(bindingId: String): String {
        val nameId = when (bindingId) {
            pushBinding.bindingId() -> PairDecoder.decode(
                "",
                (OffsetKey.value() xor 0x5567).toShort(),
                (OffsetKey.value() xor 0x241).toShort()
            )
            loopbackBinding.bindingId() -> {
                val key = (OffsetKey.value() xor 0x3967).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    codes[i] = glyph.fromCode(glyph.toCode(c) - (key + i))
                    i++
                }
                String(codes, 0, i)
            }
            applinksBinding.bindingId() -> OffsetDecoder.decode("", (StrideKey.value() xor 0x194d).toShort())
            else -> {
                val key = (BaseKey.value() xor 0xffffbff0.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    codes[i] = glyph.fromCode(glyph.toCode(c) - (key + key + i))
                    i++
                }
                String(codes, 0, i)
            }
        }

        return nameId
    }
}
