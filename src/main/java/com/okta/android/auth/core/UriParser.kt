package com.okta.android.auth.core

import android.net.Uri
import com.okta.android.auth.util.AppLinksUtil
import java.text.ParseException
import javax.inject.Inject

/**
 * Reads an enrollment URI (a scanned QR code, a deep link or an app link) into a [URIResult]:
 * `otpauth://totp/issuer:user?secret=...&issuer=...` for a one-time code account, an app link
 * (checked by [AppLinksUtil]) for a sign-in enrollment, and the app's own scheme for a push
 * enrollment. Anything else is a [ParseException].
 */
class UriParser @Inject constructor() {

    @Inject
    lateinit var appLinksUtil: AppLinksUtil

    @Throws(ParseException::class)
    fun parse(uri: Uri): URIResult {
        return when (uri.scheme?.lowercase()) {
            null -> throw ParseException(uri.toString(), 0)
            SCHEME_OTPAUTH -> parseOtpAuth(uri)
            SCHEME_HTTP, SCHEME_HTTPS -> {
                appLinksUtil.validateAuthority(uri)
                fromQuery(uri, URIResult.URIType.ACTION_ENROLL_V1)
            }
            else -> {
                val type = if (uri.getQueryParameter(PARAM_TOKEN).isNullOrEmpty()) {
                    URIResult.URIType.BOOTSTRAP
                } else {
                    URIResult.URIType.PUSH_RESULT
                }
                fromQuery(uri, type)
            }
        }
    }

    private fun parseOtpAuth(uri: Uri): URIResult {
        if (!TYPE_TOTP.equals(uri.host, ignoreCase = true)) {
            throw ParseException(uri.toString(), 0)
        }
        val label = uri.path?.trimStart('/').orEmpty()
        val secret = uri.getQueryParameter(PARAM_SECRET)
        if (label.isEmpty() || secret.isNullOrEmpty()) {
            throw ParseException(uri.toString(), 0)
        }
        val separator = label.indexOf(':')
        val labelIssuer = if (separator > 0) label.substring(0, separator).trim() else null
        val user = if (separator >= 0) label.substring(separator + 1).trim() else label
        val issuer = uri.getQueryParameter(PARAM_ISSUER) ?: labelIssuer
        return URIResult(
            user,
            secret,
            uri.getQueryParameter(PARAM_DOMAIN),
            null,
            null,
            issuer,
            URIResult.URIType.OTP_RESULT,
            uri.getBooleanQueryParameter(PARAM_HW_KEYSTORE, false),
            false
        )
    }

    private fun fromQuery(uri: Uri, type: URIResult.URIType): URIResult = URIResult(
        uri.getQueryParameter(PARAM_USER),
        uri.getQueryParameter(PARAM_SECRET),
        uri.getQueryParameter(PARAM_DOMAIN),
        uri.getQueryParameter(PARAM_TOKEN),
        uri.getQueryParameter(PARAM_FACTOR),
        uri.getQueryParameter(PARAM_ISSUER),
        type,
        uri.getBooleanQueryParameter(PARAM_HW_KEYSTORE, false),
        uri.getBooleanQueryParameter(PARAM_IDX, false)
    )

    companion object {
        private const val SCHEME_OTPAUTH = "otpauth"
        private const val SCHEME_HTTP = "http"
        private const val SCHEME_HTTPS = "https"
        private const val TYPE_TOTP = "totp"
        private const val PARAM_USER = "user"
        private const val PARAM_SECRET = "secret"
        private const val PARAM_DOMAIN = "domain"
        private const val PARAM_TOKEN = "token"
        private const val PARAM_FACTOR = "factor"
        private const val PARAM_ISSUER = "issuer"
        private const val PARAM_HW_KEYSTORE = "hw"
        private const val PARAM_IDX = "idx"
    }
}
