package com.okta.devices.http

import app.integrity.MaskedText
import app.integrity.SaltSource
import com.okta.devices.api.http.DeviceHttpRequest
import java.net.URLEncoder
import kotlin.text.Charsets

sealed class OktaHttpRequest : DeviceHttpRequest {

    private val headerMap: MutableMap<String, List<String>> by lazy { mutableMapOf<String, List<String>>() }

    // Form-encodes the parameters as key=value pairs joined by '&'
    private val Map<String, String>.postData: ByteArray
        get() {
            val stringBuilder = StringBuilder()

            forEach {
                stringBuilder.append(
                        URLEncoder.encode(it.key, Charsets.UTF_8.name()))
                    .append('=').append(
                        URLEncoder.encode(it.value, Charsets.UTF_8.name()))
                    .append('&')

            }

            val encoded = stringBuilder.removeSuffix(
                MaskedText.decode("", (SaltSource.seed() xor 0xffffe5e4.toInt()).toShort()))

            return encoded.toString().toByteArray(Charsets.UTF_8)
        }
    override val connectTimeoutMs: Int = 5000
    override val readTimeOutMs: Int = 7000
    override val followRedirects: Boolean = false

    override val headers: Map<String, List<String>> = headerMap
    val postData: ByteArray?
        get() {
            if (!parameters.isNullOrEmpty()) {
                return parameters?.postData
            }
            if (body?.isNotEmpty() == true) {
                return body
            }
            return null
        }

    fun addHeaders(name: String, value: String? = null, valueList: List<String>? = null) {
        val finalValueList = value?.let { listOf(it) } ?: valueList
        if (finalValueList != null) {
            headerMap[name] = finalValueList
        } else {
            headerMap.remove(name)
        }
    }
}
