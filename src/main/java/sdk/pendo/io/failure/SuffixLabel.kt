package sdk.pendo.io.failure

import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.TextCursor
import sdk.pendo.io.model.error.ErrorBase

object SuffixLabel : ErrorBase() {
    override fun toString(): String {
        val key = (MersenneRandom.nextInt() xor 0xffffec1f.toInt()).toShort()
        val offset = (MersenneRandom.nextInt() xor 0xffff9244.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = TextCursor("")
        var i = 0
        // Rebuilds the masked label one code point at a time
        while (cursor.hasNext()) {
            val code = cursor.next()
            val mapper = Mapper2.of(code)
            codePoints[i] = mapper.fromValue(mapper.toValue(code) - (key + i) + offset)
            i++
        }
        return String(codePoints, 0, i)
    }
}
