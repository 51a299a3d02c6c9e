package sdk.pendo.io.failure

import app.reflect.MersenneRandom
import app.reflect.ProtocolUtils
import sdk.pendo.io.model.error.ErrorBase

object BlankLabel : ErrorBase() {
    override fun toString(): String {
        return ProtocolUtils.decode("", (MersenneRandom.nextInt() xor 0xffffc609.toInt()).toShort(), (MersenneRandom.nextInt() xor 0xffffd739.toInt()).toShort())
    }
}
