package com.okta.android.auth.push

import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.push.registration.RegistrationProcessor
import com.okta.android.auth.util.getTAG
import com.okta.devices.binding.IPushBinding
import com.okta.devices.push.PushBinding
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.SeedSource
import app.integrity.StringCursor

/**
 * Wrapper around PushBinding that logs a warning when no push token is available
 * @param registrationProcessor registration processor
 */
class OktaPushBinding(
    private val registrationProcessor: RegistrationProcessor
) : IPushBinding by PushBinding {
    override fun bindingId(): String {
        return OktaPushBinding::class.java.name
    }

    override fun getPushToken(): String? {
        val fcmRegistrationToken = registrationProcessor.fetchCMRegistrationToken()
        if (fcmRegistrationToken.isNullOrEmpty()) {
            val warningKey = (SeedSource.value() xor 0xffffa7ab.toInt()).toShort().toInt()
            val warningStep = (SeedSource.value() xor 0xffffd963.toInt()).toShort().toInt()
            val warningCodes = IntArray("".length)
            val warningCursor = StringCursor("")
            var warningLength = 0
            while (warningCursor.hasNext()) {
                val code = warningCursor.next()
                val decoder = CharDecoder.of(code)
                val decoded = decoder.decode(code)
                warningCodes[warningLength] = decoder.encode(
                    (KeyTable.KEYS[warningLength % KeyTable.KEYS.size] xor (warningKey + warningKey + warningLength * warningStep)) + decoded
                )
                warningLength++
            }
            OkLog.w(getTAG(), String(warningCodes, 0, warningLength))
            return null
        }

        return fcmRegistrationToken
    }
}
