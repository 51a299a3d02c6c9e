package com.okta.android.auth.core

import java.nio.ByteBuffer
import javax.crypto.Mac

/** One-time passcodes (RFC 4226 HOTP) from a keyed [Mac]; a TOTP code is the code of a time step. */
class PasscodeGenerator(private val mac: Mac, private val codeLength: Int) {

    fun interface PasscodeGeneratorFactory {
        fun create(mac: Mac, codeLength: Int): PasscodeGenerator
    }

    /** The code of counter [state], left-padded with zeros to [codeLength] digits. */
    @Synchronized
    fun generateResponseCode(state: Long): String {
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(state).array())
        val offset = hash[hash.size - 1].toInt() and 0xf
        val truncated = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        var modulus = 1L
        repeat(codeLength) { modulus *= 10 }
        return (truncated % modulus).toString().padStart(codeLength, '0')
    }
}
