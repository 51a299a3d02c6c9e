package com.okta.devices.http

import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.api.http.DeviceHttpRequest
import com.okta.devices.api.http.DeviceHttpResponse
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.integrity.CharDecoder
import app.integrity.KeyTable
import obfuscation.MaskSource
import app.integrity.RegisterBank
import obfuscation.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import obfuscation.TextTransformer

public class DeviceOkHttpClient(private val userAgent: UserAgent, private val okHttpClient: OkHttpClient = OkHttpClient.Builder().build()) : DeviceHttpClient {

  @Throws(IOException::class, MalformedURLException::class)
  override fun connect(request: DeviceHttpRequest): DeviceHttpResponse {
    val okHttpClient = okHttpClient.newBuilder()
      .connectTimeout(request.connectTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
      .readTimeout(request.readTimeOutMs.toLong(), TimeUnit.MILLISECONDS)
      .followRedirects(request.followRedirects)
      .build()
    val okRequest = with(
      Request.Builder()
        .url(request.uri.toURL())
        .headers(
          Headers.Builder()
            .add(
              // protected header name, decoded character by character at runtime
              run {
                val nameKey = (SeededRandom.next() xor 944).toShort()
                val stepKey = (SeededRandom.next() xor 20464).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                  val ch = cursor.next()
                  val decoder = CharDecoder.of(ch)
                  codePoints[index] = decoder.fromValue(decoder.toValue(ch) - ((index * stepKey.toInt()) xor nameKey.toInt()))
                  index++
                }
                String(codePoints, 0, index)
              },
              userAgent.userAgent,
            )
            .apply {
              request.headers.forEach {
                add(it.key, it.value.joinToString(TextTransformer.transform("", (MaskSource.next() xor -30513).toShort(), (MaskSource.next() xor -31702).toShort())))
              }
            }
            .build(),
        )
    ) {
      when (request) {
        is Get -> get()
        is Delete -> delete()
        else -> {
          (
            request.body?.toRequestBody() ?: throw IOException(
              run {
                val key = (RegisterBank.getHashSeed() xor -3424).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                  val ch = cursor.next()
                  val decoder = CharDecoder.of(ch)
                  codePoints[index] = decoder.fromValue(decoder.toValue(ch) - (key.toInt() + index))
                  index++
                }
                String(codePoints, 0, index)
              } + request.method.name
            )
          ).let {
            with(this) {
              when (request) {
                is Put -> put(it)
                is Post -> post(it)
                is Patch -> patch(it)
                else -> throw IOException(
                  run {
                    val baseKey = (SeedSource.next() xor 27693).toShort()
                    val stepKey = (SeedSource.next() xor 8975).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                      val ch = cursor.next()
                      val decoder = CharDecoder.of(ch)
                      codePoints[index] = decoder.fromValue(
                        decoder.toValue(ch) - (KeyTable.keys[index % KeyTable.keys.size] xor (index * stepKey.toInt() + baseKey.toInt()))
                      )
                      index++
                    }
                    String(codePoints, 0, index)
                  } + request.method.name
                )
              }
            }
          }
        }
      }
    }

    val response = okHttpClient.newCall(okRequest.build()).execute()
    return object : DeviceHttpResponse {

      override val statusCode: Int = response.code

      override val body: InputStream? = response.body?.byteStream()

      override val headers: Map<String, List<String>> = response.headers.toMultimap()

      override val contentLength: Int = response.body?.contentLength()?.toInt() ?: 0

      override val contentType: String = response.body?.contentType()?.toString() ?: ""

      override fun close() {
        response.close()
      }
    }
  }
}
