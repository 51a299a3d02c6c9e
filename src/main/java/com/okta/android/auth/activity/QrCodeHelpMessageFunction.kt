package com.okta.android.auth.activity

import app.integrity.CharDecoder
import integrity.EpsilonSeed
import app.integrity.StringCursor
import integrity.StringDecoder
import kotlin.jvm.internal.FunctionReferenceImpl

class QrCodeHelpMessageFunction private constructor(activity: Any?, signature: String) : FunctionReferenceImpl(
    0, activity, ChooseOktaOptionActivity::class.java, decodeName(), signature, 0
), Function0<Any?> {

    // The signature is decoded before the name.
    constructor(activity: Any?) : this(
        activity,
        StringDecoder.decode(
            "",
            (EpsilonSeed.value() xor 0xffffe11e.toInt()).toShort(),
            (EpsilonSeed.value() xor 0xffffe45d.toInt()).toShort()
        )
    )

    override fun invoke() {
        (this.receiver as ChooseOktaOptionActivity).launchHelpPage()
    }

    private companion object {
        fun decodeName(): String {
            val key = (EpsilonSeed.value() xor 0xffffc103.toInt()).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.forChar(ch)
                chars[length] = decoder.write(key + key + key + length + decoder.read(ch))
                length++
            }
            return String(chars, 0, length)
        }
    }
}
