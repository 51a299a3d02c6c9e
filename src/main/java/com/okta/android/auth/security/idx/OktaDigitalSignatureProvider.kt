package com.okta.android.auth.security.idx

import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.util.TAG
import com.okta.devices.api.security.SignatureProvider
import app.integrity.KeyTable
import stringcodec.RandomSource
import app.integrity.SeededRandom
import stringcodec.ShiftDecoder

class OktaDigitalSignatureProvider(
    private val defaultDigitalSignatureProvider: SignatureProvider,
    private val fipsDigitalSignatureProvider: SignatureProvider
) {

    fun getDefaultDigitalSignatureProvider(): SignatureProvider {
        OkLog.i(TAG, KeyTable.decode("", (RandomSource.value() xor 0x2067).toShort()))
        return defaultDigitalSignatureProvider
    }

    fun getFipsDigitalSignatureProvider(): SignatureProvider {
        OkLog.i(
            TAG,
            ShiftDecoder.decode(
                "",
                (SeededRandom.value() xor 0x6da2).toShort(),
                (SeededRandom.value() xor 0x4160).toShort()
            )
        )
        return fipsDigitalSignatureProvider
    }
}
