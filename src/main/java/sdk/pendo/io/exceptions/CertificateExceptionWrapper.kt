package sdk.pendo.io.exceptions

import java.security.cert.CertificateParsingException
import sdk.pendo.io.verification.VerificationResult.Invalid.FailureBase
import sdk.pendo.io.util.ThrowableFormatter
import app.reflect.Mapper2
import codec.RandomSource
import app.reflect.TextCursor

class CertificateExceptionWrapper(
    val exception: CertificateParsingException
) : FailureBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateExceptionWrapper) return false

        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        // Decode the obfuscated label placed before the stack trace.
        val key = (RandomSource.seed() xor 0xffffab8a.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val mapper = Mapper2.of(ch)
            codes[length] = mapper.charOf(key + key + key + length + mapper.codeOf(ch))
            length++
        }
        return String(codes, 0, length) + ThrowableFormatter.stackTraceString(exception)
    }
}
