package com.okta.devices.request.v2

import com.okta.devices.AuthenticatorContext
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
import com.okta.devices.http.Get
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.deviceError
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import com.okta.devices.util.jsonSerializer
import decoder.CharMapper
import app.reflect.CodeUtils
import app.reflect.CryptoHelper
import app.reflect.Entropy
import decoder.KeySource
import decoder.MessageDecoder
import app.reflect.ReflectiveCalls
import decoder.SaltSource
import app.reflect.SeedKeys
import app.reflect.SeedSource
import app.reflect.TextCursor
import java.net.URI
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromJsonElement

internal class PolicyRequest(
  val authToken: AuthorizationToken,
  val url: String,
  val oidcClientId: String,
  val ctx: AuthenticatorContext
) : AbstractRequest() {

  // Format string appended to the url; oidcClientId is filled into it.
  val path: String = run {
    val offset = (KeySource.seed() xor 0x3780).toShort()
    val shift = (KeySource.seed() xor 0x17).toShort()
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val c = cursor.next()
      val mapper = CharMapper.forChar(c)
      codes[i] = mapper.charOf(offset + i + mapper.codeOf(c) - shift)
      i++
    }
    String(codes, 0, i)
  }

  override suspend fun request(): DeviceResult<AuthenticatorPolicy> {
    return try {
      val client = ctx.httpClient

      val request = object : Get() {
        override val uri: URI get() {
          return URI("$url${path.format(oidcClientId)}")
        }
      }
      request.addHeaders(CodeUtils.decodeWithKey("", (SeedSource.seed() xor 0x18d2).toShort()), authToken.authorization)
      request.addHeaders(
        CryptoHelper.decodeText("", (Entropy.seed() xor 0xffffc1aa.toInt()).toShort(), (Entropy.seed() xor 0xffffef62.toInt()).toShort()),
        ReflectiveCalls.decodeString("", (SeedKeys.seed() xor 0x75d3).toShort(), (SeedKeys.seed() xor 0x243d).toShort())
      )
      client.connect(request).use { response ->
        return if (response.statusCode == 200) {
          response.body?.use { inputStream ->
            val text = inputStream.bufferedReader().readText()
            val policy: Array<AuthenticatorPolicy> =
              jsonSerializer.decodeFromJsonElement(jsonSerializer.parseToJsonElement(text))

            policy.singleOrNull { it.status == expectedStatus() }?.apply {
              json = text
            }?.let {
              DeviceResult.Success(it)
            } ?: IllegalStateException(
              MessageDecoder.decodeMessage("", (SeedKeys.seed() xor 0x7118).toShort(), (SeedKeys.seed() xor 0x7fdc).toShort())
            ).deviceError()
          } ?: SerializationException(
            ReflectiveCalls.encodeString("", (KeySource.seed() xor 0x5a92).toShort(), (KeySource.seed() xor 0x546a).toShort())
          ).deviceError()
        } else {
          DeviceResult.Error(response.errorResponse())
        }
      }
    } catch (error: Throwable) {
      error.deviceError()
    }
  }

  // Builds the status value a policy must have to be chosen.
  private fun expectedStatus(): String {
    val key = (SaltSource.seed() xor 0xffffeb3f.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = TextCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val c = cursor.next()
      val mapper = CharMapper.forChar(c)
      codes[i] = mapper.charOf(key + key + key + i + mapper.codeOf(c))
      i++
    }
    return String(codes, 0, i)
  }
}
