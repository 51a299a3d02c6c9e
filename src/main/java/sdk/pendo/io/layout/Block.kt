package sdk.pendo.io.layout

import sdk.pendo.io.i2.b_2
import sdk.pendo.io.i2.g
import sdk.pendo.io.k2.f
import sdk.pendo.io.m2.l0
import sdk.pendo.io.m2.m0
import sdk.pendo.io.m2.x
import sdk.pendo.io.m2.z0
import app.reflect.u13a5u41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u5d8u41f
import app.reflect.u5da
import app.reflect.ue16

public class Block(
    public val heading: String,
    public val tags: List<String>,
    public val items: List<Item>
) {
    public companion object Companion

    public object Serializer : x<Block> {
        public val descriptor: f = m0(
            u5d8u41f.ξ("", (u5da.乊() xor 0x1759).toShort(), (u5da.乊() xor 0x624b).toShort()),
            Serializer,
            3
        ).apply {
            a(u3c2u41f.ũ("", (u42du5d7.י() xor 0x109e).toShort(), (u42du5d7.י() xor 0x6c0f).toShort()), false)
            a(u44du41f.П("", (u3bf.ρ() xor 0xffffb073.toInt()).toShort()), false)
            a(
                u13a5u41f.`_҃`("", (u1d4.亰() xor 0xffff9211.toInt()).toShort(), (u1d4.亰() xor 0xffffa890.toInt()).toShort()),
                false
            )
        }

        public override fun a(decoder: sdk.pendo.io.l2.c_2): Block {
            val args = descriptor
            val input = decoder.d(args)
            var heading: String? = null
            var tags: List<String>? = null
            var items: List<Item>? = null
            // bit mask of the elements that were read
            var seen = 0

            if (input.e()) {
                heading = input.g(args, 0)
                tags = input.b(args, 1, sdk.pendo.io.m2.e(z0.a), null) as List<String>?
                items = input.b(args, 2, sdk.pendo.io.m2.e(Item.Serializer), null) as List<Item>?
                seen = 7
            } else {
                var done: Boolean = true
                while (done) {
                    val curr: Int = input.e(args)
                    when (curr) {
                        0 -> {
                            heading = input.g(args, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            tags = input.b(args, 1, sdk.pendo.io.m2.e(z0.a), tags) as List<String>?
                            seen = seen or 2
                        }
                        2 -> {
                            items =
                                input.b(args, 2, sdk.pendo.io.m2.e(Item.Serializer), items) as List<Item>?
                            seen = seen or 4
                        }
                        -1 -> done = false
                        else -> throw g(curr)
                    }
                }
            }
            input.a(args)
            // all three elements are required
            if (7 != (seen and 7)) {
                l0.a(seen, 7, a())
            }
            return Block(heading as String, tags as List<String>, items as List<Item>)
        }

        public override fun a(): f = descriptor

        public override fun b(): Array<b_2<*>> = arrayOf(
            sdk.pendo.io.m2.z0.a,
            sdk.pendo.io.m2.e(sdk.pendo.io.m2.z0.a),
            sdk.pendo.io.m2.e(Item.Serializer)
        )
    }

    init {
        // validation message, decoded at runtime
        val key = (u1d4.亰() xor 0xfffff3e1.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = u44a("")
        var count = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            codes[count] = glyph.П((key.toInt() xor count) + glyph.щ(codePoint))
            count++
        }
        val message = String(codes, 0, count)
        require(this.heading.isNotEmpty()) { message }
        require(this.tags.isNotEmpty()) { message }
        require(this.items.isNotEmpty()) { message }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Block) return false

        if (this.heading != other.heading) return false
        if (this.tags != other.tags) return false
        if (this.items != other.items) return false

        return true
    }

    public override fun hashCode(): Int {
        var result: Int = this.heading.hashCode()
        result = 31 * result + this.tags.hashCode()
        result = 31 * result + this.items.hashCode()
        return result
    }

    public override fun toString(): String {
        val builder = StringBuilder()
        // prefix text, decoded at runtime
        val key = (ue16.亱() xor 0xffffabfe.toInt()).toShort()
        val step = (ue16.亱() xor 0xffffd4bb.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = u44a("")
        var count = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            codes[count] = glyph.П((count * step xor key.toInt()) + glyph.щ(codePoint))
            count++
        }
        return builder.append(String(codes, 0, count)).append(this.heading)
            .append(u3c2u41f.ũ("", (u42du5d7.י() xor 0x1d8e).toShort(), (u42du5d7.י() xor 0x5632).toShort()))
            .append(this.tags).append(u44du41f.П("", (u42du5d7.י() xor 0x19dc).toShort()))
            .append(this.items).append(')').toString()
    }
}
