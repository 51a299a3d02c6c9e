package com.okta.devices.request

import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.http.Get
import com.okta.devices.http.errorResponse
import com.okta.devices.model.deviceError
import app.integrity.CertUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.StringCursor
import java.io.IOException
import java.io.InputStreamReader
import java.net.URI
import kotlinx.coroutines.coroutineScope

/**
 * Request that fetches a key document from the org.
 *
 * @property orgUrl [String] Organisation endpoint.
 *
 * @property httpClient [DeviceHttpClient] Http client.
 *
 * @property callback Optional callback invoked with the response body on success.
 * Its result becomes the result of the request.
 *
 * @see DeviceResult
 */
internal class KeyRequest(
    private val orgUrl: String,
    private val httpClient: DeviceHttpClient,
    private val callback: (suspend (json: String) -> DeviceResult<String>)? = null
) : AbstractRequest() {

    private val path = KeyTable.fetch("",(IntSource.nextValue().xor(12836).toShort()))
    private val keys = run { val __coded=""; val __xk1=(IntSource.nextValue().xor(9822).toShort()); val __xk2=(IntSource.nextValue().xor(8236).toShort()); val __cp=IntArray(__coded.length); var __i=0; val __sc=StringCursor(__coded); while(__sc.hasMore()){ val c=__sc.nextChar(); val d=CharDecoder.forChar(c); __cp[__i]=d.encode(__xk1 + __i + d.keyFor(c) + __xk2); __i++ }; String(__cp,0,__i) }

    override suspend fun request(): DeviceResult<String> = runCatching {
        val request = object : Get() {
            override val uri: URI get() {
                return when {
                    orgUrl.contains(keys) -> URI(orgUrl)
                    else -> URI(orgUrl + path)
                }
            }
        }

        val __name=CertUtils.decodeString("",(KeySource.nextKey().xor(2881).toShort())); val __val=run { val __coded=""; val __xk1=(RegisterBank.getHashSeed().xor(with(-24616) { this }).toShort()); val __xk2=(RegisterBank.getHashSeed().xor(-6062).toShort()); val __cp=IntArray(__coded.length); var __i=0; val __sc=StringCursor(__coded); while(__sc.hasMore()){ val c=__sc.nextChar(); val d=CharDecoder.forChar(c); val xorKey=KeyTable.table[__i % KeyTable.table.size].toInt(); val expected=(__xk1 + __xk1 + __i * __xk2) xor xorKey; __cp[__i]=d.encode(d.keyFor(c) + expected); __i++ }; String(__cp,0,__i) }
        request.addHeaders(__name,__val)

        val response = httpClient.connect(request)

        val error=KeyTable.fetchAlt("",(RandomSource3.nextInt2().xor(-18476).toShort()))
        val result = response.use { httpResponse ->
            if (httpResponse.statusCode == 200) {
                httpResponse.body?.use {
                    val json = InputStreamReader(it, Charsets.UTF_8).readText()
                    DeviceResult.Success(json)
                } ?: IOException(error).deviceError()
            } else {
                DeviceResult.Error(httpResponse.errorResponse())
            }
        }

        when(result){
            is DeviceResult.Success -> return callback?.run { coroutineScope { this@run(result.value) } } ?: result
            is DeviceResult.Error -> return result

        }
    }.getOrElse { deviceError(it) }
}
