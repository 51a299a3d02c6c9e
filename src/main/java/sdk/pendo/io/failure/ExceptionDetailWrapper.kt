package sdk.pendo.io.failure

import app.reflect.ApkUtil
import app.reflect.LongTable
import sdk.pendo.io.model.error.ErrorBase
import sdk.pendo.io.util.ThrowableFormatter

class ExceptionDetailWrapper(val exception: Exception) : ErrorBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExceptionDetailWrapper) return false

        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): Int {
        val result = exception.hashCode()
        return result
    }

    override fun toString(): String {
        return ApkUtil.decode("", (LongTable.nextInt() xor 0x2247).toShort()) + ThrowableFormatter.format(exception)
    }
}
