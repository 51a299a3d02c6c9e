package sdk.pendo.io.failure

import sdk.pendo.io.result.Results
import sdk.pendo.io.util.ThrowableFormatter
import app.reflect.u3c2u41f
import app.reflect.ue16

class ExceptionWrapper(
    val exception: Exception
) : Results.Outcome() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExceptionWrapper) return false

        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString() = u3c2u41f.ũ(
        "",
        (ue16.亱() xor 0xfffff663.toInt()).toShort(),
        (ue16.亱() xor 0xffffff3f.toInt()).toShort()
    ) + ThrowableFormatter.format(exception)
}
