package sdk.pendo.io.failure

import app.reflect.Mapper2
import app.reflect.RandomSource2
import app.reflect.TextCursor
import sdk.pendo.io.model.error.ErrorBase

object DefaultLabel : ErrorBase() {
    override fun toString(): String {
        val key = (RandomSource2.nextInt() xor 0x3220).toShort()
        val step = (RandomSource2.nextInt() xor 0x2ea9).toShort()
        val codePoints = IntArray("".length)
        val cursor = TextCursor("")
        var i = 0
        // Rebuilds the masked label one code point at a time
        while (cursor.hasNext()) {
            val code = cursor.next()
            val mapper = Mapper2.of(code)
            codePoints[i] = mapper.fromValue(mapper.toValue(code) - (i * step xor key.toInt()))
            i++
        }
        return String(codePoints, 0, i)
    }
}
