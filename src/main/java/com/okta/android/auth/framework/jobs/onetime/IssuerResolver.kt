package com.okta.android.auth.framework.jobs.onetime

import app.integrity.CharDecoder
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.StringCursor
import app.integrity.StringDecoder
import javax.inject.Inject

class IssuerResolver @Inject constructor() {

    fun resolveIssuer(
        vanityUrl: String,
        credentialId: String,
        domain: String
    ): String {
        val issuerMatchResult = CREDENTIAL_ID_REGEX.find(credentialId)
        val credentialIdDomain = issuerMatchResult?.groupValues?.get(1)

        val issuer = if (issuerMatchResult != null && credentialIdDomain != null) {
            credentialIdDomain
        } else {
            vanityUrl.takeIf { it.isNotEmpty() } ?: domain
        }

        // Decode the prefix to strip from the issuer
        val prefixKey = (RegisterBank.seed() xor 0x3029).toShort().toInt()
        val prefixCursor = StringCursor("")
        val prefixCodePoints = IntArray("".length)
        var index = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            prefixCodePoints[index] = decoder.encode(decoder.decode(codePoint) - (prefixKey + index))
            index++
        }
        val domainPrefix = String(prefixCodePoints, 0, index)

        return issuer.removePrefix(domainPrefix)
    }

    companion object {
        val CREDENTIAL_ID_REGEX = Regex(
            StringDecoder.decode("", (RandomSource.seed() xor 0x4ac9).toShort())
        )
    }
}
