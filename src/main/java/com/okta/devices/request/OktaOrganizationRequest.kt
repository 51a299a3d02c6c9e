package com.okta.devices.request

import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.data.dto.organization.OktaOrganization
import com.okta.devices.http.Get
import com.okta.devices.http.errorResponse
import com.okta.devices.model.deviceError
import com.okta.devices.util.jsonSerializer
import io.jsonwebtoken.io.SerializationException
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.coroutineScope
import app.integrity.CharDecoder
import app.integrity.MessageKeySource
import app.integrity.NameKeySource
import app.integrity.PathKeySource
import app.integrity.StringCursor
import app.integrity.TextDecoder
import app.integrity.ValueKeySource

class OktaOrganizationRequest(
    val orgUrl: String,
    val httpClient: DeviceHttpClient,
    private val callback: (suspend (OktaOrganization) -> DeviceResult<OktaOrganization>?)? = null
) : AbstractRequest() {
    val url: String

    init {
        // Path appended to the organization URL
        val pathKey = (PathKeySource.key() xor 0x37d1).toShort()
        val pathChars = IntArray("".length)
        val pathCursor = StringCursor("")
        var pathLength = 0
        while (pathCursor.hasNext()) {
            val code = pathCursor.next()
            val decoder = CharDecoder.of(code)
            pathChars[pathLength] = decoder.charOf(decoder.valueOf(code) - (pathKey + pathKey + pathLength))
            pathLength++
        }
        url = orgUrl + String(pathChars, 0, pathLength)
    }

    override suspend fun request(): DeviceResult<OktaOrganization> {
        return runCatching {
            val get = object : Get() {
                override val uri: URI get() {
                    return URI(url)
                }
            }
            // Request header name and value
            val headerName = TextDecoder.decode("", (NameKeySource.key() xor 0x33bf).toShort())
            val valueKey = (ValueKeySource.key() xor 0xfffff334.toInt()).toShort()
            val valueOffset = (ValueKeySource.key() xor 0xfffffc4e.toInt()).toShort()
            val valueChars = IntArray("".length)
            val valueCursor = StringCursor("")
            var valueLength = 0
            while (valueCursor.hasNext()) {
                val code = valueCursor.next()
                val decoder = CharDecoder.of(code)
                valueChars[valueLength] = decoder.charOf(decoder.valueOf(code) - (valueKey + valueLength) + valueOffset)
                valueLength++
            }
            val headerValue = String(valueChars, 0, valueLength)
            get.addHeaders(headerName, headerValue)
            val response = httpClient.connect(get)
            val httpResult: DeviceResult<OktaOrganization> = response.use { httpResponse ->
                if (httpResponse.statusCode == HttpURLConnection.HTTP_OK) {
                    val body = httpResponse.body
                    if (body == null) {
                        // Error message for a missing response body
                        val messageKey = (MessageKeySource.key() xor 0xffffed21.toInt()).toShort()
                        val messageOffset = (MessageKeySource.key() xor 0xffffcff6.toInt()).toShort()
                        val messageChars = IntArray("".length)
                        val messageCursor = StringCursor("")
                        var messageLength = 0
                        while (messageCursor.hasNext()) {
                            val code = messageCursor.next()
                            val decoder = CharDecoder.of(code)
                            messageChars[messageLength] =
                                decoder.charOf(decoder.valueOf(code) - (messageKey + messageLength) - messageOffset)
                            messageLength++
                        }
                        deviceError(SerializationException(String(messageChars, 0, messageLength)))
                    } else {
                        body.use { responseBody ->
                            val bufferedReader = responseBody.bufferedReader()
                            val text = bufferedReader.readText()
                            val org = jsonSerializer.decodeFromString(
                                OktaOrganization.serializer(),
                                text
                            )
                            org.json = text
                            DeviceResult.Success(org)
                        }
                    }
                } else {
                    DeviceResult.Error(httpResponse.errorResponse())
                }
            }
            when (httpResult) {
                is DeviceResult.Error -> httpResult
                is DeviceResult.Success -> callback?.run {
                    coroutineScope { this@run(httpResult.value) }
                } ?: httpResult
            }
        }.getOrElse { e ->
            deviceError(e)
        }
    }
}
