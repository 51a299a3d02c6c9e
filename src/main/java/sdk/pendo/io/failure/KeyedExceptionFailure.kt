package sdk.pendo.io.failure

import sdk.pendo.io.data.OperationResult
import sdk.pendo.io.util.ThrowableFormatter
import app.reflect.u16du41f
import app.reflect.u3bfu5d7
import app.reflect.u5d9u5d7
import app.reflect.u90au41f

class KeyedExceptionFailure(val exception: Exception, val key: String) : OperationResult.Failure() {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is KeyedExceptionFailure)
            return false
        if (exception != other.exception) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int = exception.hashCode() * 31 + key.hashCode()
    override fun toString(): String {
        return u16du41f.Ҁ("", (u3bfu5d7.亰() xor 0x3e21).toShort()) + key +
            u90au41f.Ǘ("", (u5d9u5d7.___23() xor 0x354e).toShort()) +
            ThrowableFormatter.format(exception)
    }
}
