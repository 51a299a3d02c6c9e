package sdk.pendo.io.failure

import decoder.KeyTable
import app.reflect.LongTable
import app.reflect.Mapper2
import app.reflect.TextCursor
import sdk.pendo.io.model.wrapper.BaseWrapper

class SourceWrapper(val source: Sources.ErrorSource) : BaseWrapper() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceWrapper) return false

        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        val result = source.hashCode()
        return result
    }

    override fun toString(): String {
        val key = (LongTable.nextInt() xor 0x5b0d).toShort()
        val codePoints = IntArray("".length)
        val cursor = TextCursor("")
        var i = 0
        // Rebuilds the masked prefix one code point at a time
        while (cursor.hasNext()) {
            val code = cursor.next()
            val mapper = Mapper2.of(code)
            val value = mapper.toValue(code)
            val keys = KeyTable.KEYS
            codePoints[i] = mapper.fromValue((keys[i % keys.size].toInt() xor (key + key + i)) + value)
            i++
        }
        return String(codePoints, 0, i) + source + ')'
    }
}
