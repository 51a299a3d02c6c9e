package com.instabug.library.networkinterception.sanitization

import android.net.Uri
import com.instabug.library.model.NetworkLog
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.util.collections.toQueryString
import com.instabug.library.util.extenstions.toJsonObject
import com.instabug.library.util.extenstions.toQueryMap
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.SaltSource
import integrity.ShiftSource
import app.integrity.StringCursor

/**
 * Network log sanitizer.
 */
class NetworkLogSanitizer(
    @JvmField val sensitiveHeaderNames: Set<String>,
    @JvmField val sensitiveQueryParams: Set<String>,
) : Sanitizer<NetworkLog> {

    override fun sanitize(networkLog: NetworkLog): NetworkLog {
        maskHeaders(networkLog)
        maskUrlParams(networkLog)
        return networkLog
    }

    private fun isSensitiveHeader(headerName: String): Boolean = headerName.lowercase() in sensitiveHeaderNames

    private fun maskHeaders(networkLog: NetworkLog) {
        val requestHeaders = networkLog.requestHeaders.toJsonObject()
        val responseHeaders = networkLog.responseHeaders.toJsonObject()
        // Decodes the value that replaces sensitive header values.
        val offset = (SaltSource.value() xor 0x67a4).toShort()
        val step = (SaltSource.value() xor 0x310d).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            codes[count] = decoder.charOf(decoder.codeOf(ch) - (KeyTable.keys[count % KeyTable.keys.size] xor (count * step + offset)))
            count++
        }
        val redacted = String(codes, 0, count)
        requestHeaders?.keys()?.forEach { key -> if (isSensitiveHeader(key)) requestHeaders.put(key, redacted) }
        responseHeaders?.keys()?.forEach { key -> if (isSensitiveHeader(key)) responseHeaders.put(key, redacted) }
        networkLog.requestHeaders = requestHeaders?.toString()
        networkLog.responseHeaders = responseHeaders?.toString()
    }

    private fun isSensitiveQueryParam(param: String): Boolean = param.lowercase() in sensitiveQueryParams

    private fun maskUrlParams(networkLog: NetworkLog) {
        val url = networkLog.url ?: return
        val existingParams = url.toQueryMap()?.toMutableMap()
        val sanitizedUri = Uri.parse(url).buildUpon()

        existingParams?.forEach { (param) ->
            if (isSensitiveQueryParam(param)) {
                // Decodes the value that replaces a sensitive query parameter.
                val mask = (ShiftSource.value() xor 0xffffa0a0.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.forChar(ch)
                    codes[count] = decoder.charOf(decoder.codeOf(ch) - (mask.toInt() xor count))
                    count++
                }
                existingParams[param] = String(codes, 0, count)
            }
        }
        if (existingParams.isNullOrEmpty()) return
        sanitizedUri.encodedQuery(existingParams.toQueryString())
        networkLog.url = sanitizedUri.build().toString()
    }
}
