package sdk.pendo.io.failure

import sdk.pendo.io.result.Results
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u44a

object EmptyMarker : Results.Outcome() {
    override fun toString(): String {
        val seed = (u3bfu5d7.亰() xor 0x6c25).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var i = 0
        while (cursor.ҁ()) {
            val code = cursor.Щ()
            val mapper = u3bdu5d7.___12(code)
            codePoints[i] = mapper.П((seed.toInt() xor i) + mapper.щ(code))
            i++
        }
        return String(codePoints, 0, i)
    }
}
