package sdk.pendo.io.failure

import app.reflect.Mapper2
import decoder.RandomSource
import app.reflect.TextCursor
import sdk.pendo.io.model.error.ErrorBase
import sdk.pendo.io.util.ThrowableFormatter

class ExceptionWrapper2(val exception: Exception) : ErrorBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExceptionWrapper2) return false

        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): Int {
        val result = exception.hashCode()
        return result
    }

    override fun toString(): String {
        val key = (RandomSource.nextInt() xor 0xffffd1e1.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = TextCursor("")
        var i = 0
        // Rebuilds the masked prefix one code point at a time
        while (cursor.hasNext()) {
            val code = cursor.next()
            val mapper = Mapper2.of(code)
            codePoints[i] = mapper.fromValue(key + key + key + i + mapper.toValue(code))
            i++
        }
        return String(codePoints, 0, i) + ThrowableFormatter.format(exception)
    }
}
