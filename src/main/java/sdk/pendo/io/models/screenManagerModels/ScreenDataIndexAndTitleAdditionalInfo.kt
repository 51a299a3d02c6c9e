package sdk.pendo.io.models.screenManagerModels

import app.reflect.u16du41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3c2u41f
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.ue16

data class ScreenDataIndexAndTitleAdditionalInfo(val numOfIndexes: Int,
                                                 val selectedIndex: Int,
                                                 val selectedTitle: String?,
                                                 val viewType: String) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = (ue16.亱() xor 0xffffcdba.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = u44a("")
        var count = 0
        while (cursor.ҁ()) {
            val code = cursor.Щ()
            val glyph = u3bdu5d7.___12(code)
            codes[count] = glyph.П(seed + seed + seed + count + glyph.щ(code))
            count++
        }
        val builder1 = builder.append(String(codes, 0, count)).append(numOfIndexes)
        val seed2 = (u43fu5d7.___22() xor 0xffffbcbe.toInt()).toShort()
        val step2 = (u43fu5d7.___22() xor 0xffffd3e6.toInt()).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = u44a("")
        var count2 = 0
        while (cursor2.ҁ()) {
            val code = cursor2.Щ()
            val glyph = u3bdu5d7.___12(code)
            codes2[count2] = glyph.П(glyph.щ(code) - ((count2 * step2) xor seed2.toInt()))
            count2++
        }
        return builder1.append(String(codes2, 0, count2)).append(selectedIndex)
                .append(u3c2u41f.Ꭴ("", (u43fu5d7.___22() xor 0xfffff6e3.toInt()).toShort(),
                        (u43fu5d7.___22() xor 0xfffff307.toInt()).toShort())).append(selectedTitle)
                .append(u16du41f.ǔ("", (u1d4.亰() xor 0xffffaabc.toInt()).toShort(),
                        (u1d4.亰() xor 0xffff963c.toInt()).toShort())).append(viewType).append(')').toString()
    }
}
