package com.okta.android.auth.core

import com.okta.android.auth.data.IdType
import com.okta.android.auth.security.idx.HmacSha1FipsMac
import com.okta.android.auth.security.idx.HmacSha1StandardMac
import com.okta.android.auth.time.CurrentTime
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Provider

/**
 * The current one-time code (TOTP, 6 digits, the passcode clock's time step) of a Base32 secret. Org accounts use
 * the FIPS HMAC-SHA1, other issuers' accounts (whose keys may be shorter than FIPS allows) the standard one.
 */
class OktaPasscodeGenerator @Inject constructor(
    private val passcodeClock: PasscodeClock,
    @CurrentTime private val currentTimeMillisProvider: Provider<Long>,
    @HmacSha1FipsMac private val fipsMac: Mac,
    @HmacSha1StandardMac private val standardMac: Mac,
    private val passcodeGeneratorFactory: PasscodeGenerator.PasscodeGeneratorFactory
) {

    /** The code of [secret] for the current time step, or null if the secret is not Base32 or is empty. */
    fun generate(secret: String, idType: IdType): String? {
        val key = try {
            Base32String.decode(secret)
        } catch (e: Base32String.DecodingException) {
            return null
        }
        if (key.isEmpty()) {
            return null
        }
        val mac = if (idType.isOktaEnrollment()) fipsMac else standardMac
        val interval = passcodeClock.getInterval(currentTimeMillisProvider.get())
        synchronized(mac) {
            mac.init(SecretKeySpec(key, mac.algorithm))
            return passcodeGeneratorFactory.create(mac, CODE_LENGTH).generateResponseCode(interval)
        }
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
