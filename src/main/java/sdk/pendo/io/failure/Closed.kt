package sdk.pendo.io.failure

import sdk.pendo.io.data.OperationResult
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u44a

object Closed : OperationResult.Failure() {
    override fun toString(): String {
        val offset = (u3bfu5d7.亰() xor 0x6f26).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var i = 0
        while (cursor.ҁ()) {
            val unit = cursor.Щ()
            val mapper = u3bdu5d7.___12(unit)
            codePoints[i] = mapper.П(offset + i + mapper.щ(unit))
            i++
        }
        return String(codePoints, 0, i)
    }
}
