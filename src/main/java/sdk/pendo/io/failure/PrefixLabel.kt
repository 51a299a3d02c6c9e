package sdk.pendo.io.failure

import app.reflect.ApkUtils
import app.reflect.RandomSource2
import sdk.pendo.io.model.error.ErrorBase

object PrefixLabel : ErrorBase() {
    override fun toString(): String {
        return ApkUtils.decode("", (RandomSource2.nextInt() xor 0x4862).toShort(), (RandomSource2.nextInt() xor 0x2f12).toShort())
    }
}
