package sdk.pendo.io.failure

import sdk.pendo.io.data.BytePairResult
import app.reflect.u5d8u41f
import app.reflect.ue16

object Skipped : BytePairResult.Failure() {
    override fun toString(): String {
        return u5d8u41f.ξ("",
            (ue16.亱() xor 0xffffe50a.toInt()).toShort(), (ue16.亱() xor 0xffff96a7.toInt()).toShort())
    }
}
