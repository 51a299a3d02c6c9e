package sdk.pendo.io.failure

import sdk.pendo.io.data.OperationResult
import sdk.pendo.io.util.ThrowableFormatter
import app.reflect.u13a5u41f
import app.reflect.u42du5d7

class ExceptionFailure(val exception: Exception) : OperationResult.Failure() {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ExceptionFailure)
            return false
        if (exception != other.exception) return false
        return true
    }

    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String {
        return u13a5u41f.`_҃`("",
            (u42du5d7.י() xor 0x5d7e).toShort(), (u42du5d7.י() xor 0x639c).toShort()) + ThrowableFormatter.format(exception)
    }
}
