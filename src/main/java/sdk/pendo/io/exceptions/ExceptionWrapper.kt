package sdk.pendo.io.exceptions

import sdk.pendo.io.verification.VerificationResult.Invalid.FailureBase
import sdk.pendo.io.util.ThrowableFormatter
import app.reflect.Mapper2
import app.reflect.SeedSource
import app.reflect.TextCursor

class ExceptionWrapper(val exception: Exception) : FailureBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExceptionWrapper) return false

        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        // Decode the obfuscated label placed before the stack trace.
        val key = (SeedSource.seed() xor 0xffffc46a.toInt()).toShort().toInt()
        val step = (SeedSource.seed() xor 0xffffe81d.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val mapper = Mapper2.of(ch)
            codes[length] = mapper.charOf(((length * step) xor key) + mapper.codeOf(ch))
            length++
        }
        return String(codes, 0, length) + ThrowableFormatter.stackTraceString(exception)
    }
}
