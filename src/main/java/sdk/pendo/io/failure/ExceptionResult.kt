package sdk.pendo.io.failure

import sdk.pendo.io.data.BytePairResult
import sdk.pendo.io.util.ThrowableFormatter
import app.reflect.u3bdu5d7
import app.reflect.u44a
import app.reflect.ue16

class ExceptionResult(val exception: Exception) : BytePairResult.Failure() {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ExceptionResult)
            return false
        if (exception != other.exception) return false
        return true
    }

    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String {
        val key = (ue16.亱() xor 0xffffc2ad.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var i = 0
        while (cursor.ҁ()) {
            val unit = cursor.Щ()
            val mapper = u3bdu5d7.___12(unit)
            codePoints[i] = mapper.П((key.toInt() xor i) + mapper.щ(unit))
            i++
        }
        return String(codePoints, 0, i) + ThrowableFormatter.format(exception)
    }
}
