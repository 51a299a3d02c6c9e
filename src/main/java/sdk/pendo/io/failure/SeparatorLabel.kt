package sdk.pendo.io.failure

import app.reflect.ApkUtil
import app.reflect.LongTable
import sdk.pendo.io.model.error.ErrorBase

object SeparatorLabel : ErrorBase() {
    override fun toString(): String {
        return ApkUtil.unmask("", (LongTable.nextInt() xor 0x4489).toShort())
    }
}
