package sdk.pendo.io.failure

import decoder.RandomSource
import app.reflect.ReflectiveCalls
import sdk.pendo.io.model.error.ErrorBase

object EmptyLabel : ErrorBase() {
    override fun toString(): String {
        return ReflectiveCalls.decode("", (RandomSource.nextInt() xor 0xffffd50a.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffb9e4.toInt()).toShort())
    }
}
