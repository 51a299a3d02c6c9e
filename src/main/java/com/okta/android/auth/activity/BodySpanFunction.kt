package com.okta.android.auth.activity

import app.integrity.CharDecoder
import app.integrity.StringCursor
import integrity.ThetaSeed
import kotlin.jvm.internal.FunctionReferenceImpl

class BodySpanFunction private constructor(qrCodeHelpActivity: Any?, signature: String) :
    FunctionReferenceImpl(0, qrCodeHelpActivity, ChooseOktaOptionActivity::class.java, decodeName(), signature, 0),
    Function0<Any?> {

    // The signature is decoded before the name.
    constructor(qrCodeHelpActivity: Any?) : this(qrCodeHelpActivity, decodeSignature())

    override fun invoke() {
        (this.receiver as ChooseOktaOptionActivity).displayQRCodeHelpDialog()
    }

    private companion object {
        fun decodeSignature(): String {
            val key = (ThetaSeed.value() xor 0x5d73).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.forChar(ch)
                chars[length] = decoder.write(decoder.read(ch) - (key + key + key + length))
                length++
            }
            return String(chars, 0, length)
        }

        fun decodeName(): String {
            val key = (ThetaSeed.value() xor 0x4cf8).toShort()
            val offset = (ThetaSeed.value() xor 0x3e65).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.forChar(ch)
                chars[length] = decoder.write(decoder.read(ch) - (key + length) + offset)
                length++
            }
            return String(chars, 0, length)
        }
    }
}
