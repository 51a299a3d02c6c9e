package sdk.pendo.io.failure

import sdk.pendo.io.utils.security.KeyParser
import java.security.PublicKey
import app.reflect._u41f
import app.reflect.u43fu5d7

val publicKey: PublicKey = KeyParser.parse(
    _u41f.___13(
        "",
        (u43fu5d7.___22() xor 0xffffd7d7.toInt()).toShort()
    )
)
