package sdk.pendo.io.failure

import sdk.pendo.io.model.Payload
import sdk.pendo.io.result.Results
import sdk.pendo.io.util.ThrowableFormatter
import app.reflect._u41f
import app.reflect.u5da

class ValueWrapper(
    val data: Payload
) : Results.Outcome() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueWrapper) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString() = _u41f.ŭ(
        "",
        (u5da.乊() xor 0x1752).toShort(),
        (u5da.乊() xor 0x7cd5).toShort()
    ) + ThrowableFormatter.format(data)
}
