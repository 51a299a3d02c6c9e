package sdk.pendo.io.layout

import sdk.pendo.io.i2.b_2
import sdk.pendo.io.i2.g
import sdk.pendo.io.j2.a_2
import sdk.pendo.io.k2.f
import sdk.pendo.io.m2.l0
import sdk.pendo.io.m2.m0
import sdk.pendo.io.m2.x
import sdk.pendo.io.m2.z0
import app.reflect.u3bdu5d7
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u5d9u5d7
import app.reflect.ue19u41f

public class Screen(
    public val title: String?,
    public val blocks: List<Block>
) {
    public companion object Companion {
        public fun serializer(): b_2<Screen> = Serializer
    }

    public object Serializer : x<Screen> {
        public val descriptor: f = m0(
            // serial name, decoded at runtime
            run {
                val key = (u5d9u5d7.___23() xor 0x54e6).toShort()
                val offset = (u5d9u5d7.___23() xor 0x371f).toShort()
                val codes = IntArray("".length)
                val cursor = u44a("")
                var count = 0
                while (cursor.ҁ()) {
                    val codePoint = cursor.Щ()
                    val glyph = u3bdu5d7.___12(codePoint)
                    codes[count] = glyph.П(glyph.щ(codePoint) - (key + count) + offset)
                    count++
                }
                String(codes, 0, count)
            },
            Serializer,
            2
        ).apply {
            a(ue19u41f.я("", (u43fu5d7.___22() xor 0xffffbc8c.toInt()).toShort()), true)
            a(u44du41f.Ꭲ("", (u42du5d7.י() xor 0x368d).toShort()), false)
        }

        public override fun a(decoder: sdk.pendo.io.l2.c_2): Screen {
            val args = descriptor
            val input = decoder.d(args)
            var title: String? = null
            var blocks: List<Block>? = null
            // bit mask of the elements that were read
            var seen = 0

            if (input.e()) {
                title = input.a(args, 0, z0.a, null) as String?
                blocks = input.b(args, 1, sdk.pendo.io.m2.e(Block.Serializer), null) as List<Block>?
                seen = 3
            } else {
                var done: Boolean = true
                while (done) {
                    val curr: Int = input.e(args)
                    when (curr) {
                        0 -> {
                            title = input.a(args, 0, z0.a, title) as String?
                            seen = seen or 1
                        }
                        1 -> {
                            blocks =
                                input.b(args, 1, sdk.pendo.io.m2.e(Block.Serializer), blocks) as List<Block>?
                            seen = seen or 2
                        }
                        -1 -> done = false
                        else -> throw g(curr)
                    }
                }
            }
            input.a(args)
            // blocks is required
            if (2 != (seen and 2)) {
                l0.a(seen, 2, a())
            }
            return Screen(title, blocks as List<Block>)
        }

        public override fun a(): f = descriptor

        public override fun b(): Array<b_2<*>> =
            arrayOf(a_2.a(sdk.pendo.io.m2.z0.a), sdk.pendo.io.m2.e(Block.Serializer))
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Screen) return false

        if (this.title != other.title) return false
        if (this.blocks != other.blocks) return false

        return true
    }

    public override fun hashCode(): Int {
        var result: Int = title?.hashCode() ?: 0
        result = 31 * result + this.blocks.hashCode()
        return result
    }

    public override fun toString(): String {
        val builder = StringBuilder()
        // prefix text, decoded at runtime
        val prefixKey = (u5d9u5d7.___23() xor 0x4568).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = u44a("")
        var prefixCount = 0
        while (prefixCursor.ҁ()) {
            val codePoint = prefixCursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            prefixCodes[prefixCount] = glyph.П(glyph.щ(codePoint) - (prefixKey + prefixKey + prefixKey + prefixCount))
            prefixCount++
        }
        val withTitle = builder.append(String(prefixCodes, 0, prefixCount)).append(this.title)
        // separator text, decoded at runtime
        val separatorKey = (u43fu5d7.___22() xor 0xffffaada.toInt()).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = u44a("")
        var separatorCount = 0
        while (separatorCursor.ҁ()) {
            val codePoint = separatorCursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            separatorCodes[separatorCount] =
                glyph.П(separatorKey + separatorKey + separatorCount + glyph.щ(codePoint))
            separatorCount++
        }
        return withTitle.append(String(separatorCodes, 0, separatorCount)).append(this.blocks).append(')').toString()
    }
}
