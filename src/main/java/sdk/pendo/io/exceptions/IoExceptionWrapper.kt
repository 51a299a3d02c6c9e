package sdk.pendo.io.exceptions

import java.io.IOException
import sdk.pendo.io.verification.VerificationResult.Invalid.FailureBase
import sdk.pendo.io.util.ThrowableFormatter
import app.reflect.CodeUtils
import app.reflect.Prng

class IoExceptionWrapper(
    val exception: IOException
) : FailureBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IoExceptionWrapper) return false

        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return CodeUtils.decode("", (Prng.seed() xor 0x5c64).toShort(), (Prng.seed() xor 0xa0e).toShort()) +
                ThrowableFormatter.stackTraceString(exception)
    }
}
