package com.okta.android.auth.networking.request

import android.annotation.SuppressLint
import com.okta.android.auth.util.AnalyticsUtil
import com.okta.lib.android.networking.framework.request.OKBaseJsonObjectRequest
import com.okta.lib.android.networking.framework.token.JWTToken
import com.okta.lib.android.networking.utility.Response
import app.integrity.CharDecoder
import integrity.KeySeedAlpha
import app.integrity.StringCursor
import integrity.StringDecoderAlpha
import org.json.JSONObject
import java.util.Locale

/**
 * Responds to challenge's verification endpoint
 */
class ChallengeResponseRequest(
    baseUrl: String?,
    @JvmField val factorId: String?,
    requestBody: JSONObject?,
    @JvmField val transactionId: String?,
    listener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?,
    token: JWTToken?,
    @JvmField val analyticsUtil: AnalyticsUtil,
    @JvmField val verificationUri: String? = null,
) : OKBaseJsonObjectRequest(HTTP_METHOD, baseUrl, requestBody, listener, errorListener, token) {

    override fun getUrl(): String {
        return verificationUri ?: super.getUrl()
    }

    @SuppressLint(value = ["DefaultLocale"])
    override fun getRelativeUrl(): String {
        val stringDecoroutinify = run {
            val key = (KeySeedAlpha.seed() xor 0xffffd274.toInt()).toShort()
            val encoded = ""
            val chars = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                chars[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index))
                index++
            }
            String(chars, 0, index)
        }
        return String.format(Locale.ENGLISH, stringDecoroutinify, factorId, transactionId)
    }

    override fun getAppInstanceId(): String {
        return analyticsUtil.appInstanceId
    }

    override fun getMethod(): Int {
        return HTTP_METHOD
    }

    companion object {
        const val HTTP_METHOD = 1

        @JvmField
        val RESPONSE_URL: String = StringDecoderAlpha.decode("", (KeySeedAlpha.seed() xor 0xffff8dec.toInt()).toShort())
    }
}
