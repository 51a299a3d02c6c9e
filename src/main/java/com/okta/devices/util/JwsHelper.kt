package com.okta.devices.util

import com.okta.devices.time.Time
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.JwtBuilder
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import app.reflect._u41f
import app.reflect.u16du41f
import app.reflect.u1d4
import app.reflect.u3bfu5d7
import app.reflect.u43fu5d7
import app.reflect.u4e4bu41f
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

internal inline fun <reified T> T.asList() = runCatching {
    jsonSerializer.encodeToJsonElement(this)
        .jsonArray
        .map {
            it.jsonObject.let { jsonObject ->
                jsonObject.jsonObjectToMap()
            }
        }
}.getOrDefault(listOf())

internal inline fun <reified T> T.asMap() = runCatching {
    jsonSerializer.encodeToJsonElement(this)
        .jsonObject
        .let { jsonObject -> jsonObject.jsonObjectToMap() }
}.getOrDefault(mapOf())

/**
 * Extension for getting the value from JWT claims by key value.
 * @param name the key of claim
 * @return String
 */
internal fun Claims.getClaim(name: String): String {
    return this[name, String::class.java] ?: throw IllegalArgumentException(
        u16du41f.ǔ("", (u1d4.亰() xor 0xffff81e1.toInt()).toShort(), (u1d4.亰() xor 0xfffff08c.toInt()).toShort()) + name
    )
}

internal fun Jws<Claims>.nonce(): String = body.getClaim(JwtParams.NONCE.value)

internal fun Jws<Claims>.requiredSignals(): Array<String>? =
    body[JwtParams.DEVICE_SIGNALS_REQUEST.value]?.toString()?.decodeFromStringToArray(true)

internal fun JwtBuilder.setExpAndJti(jti: String = UUID.randomUUID().toString(), now: Long = Time.currentTimeMillis()): JwtBuilder = setId(jti)
    .setIssuedAt(Date(now))
    .setExpiration(Date(now + TimeUnit.MINUTES.toMillis(EXP_NBF_DURATION)))
    .setNotBefore(Date(now - TimeUnit.MINUTES.toMillis(EXP_NBF_DURATION)))

internal const val EXP_NBF_DURATION = 5L

// The algorithm names are kept encoded and decoded when the file class is loaded.
@JvmField
internal val RS256: String = u5d8u41f.___18("", (u3bfu5d7.亰() xor 0x6258).toShort())

@JvmField
internal val ES256: String =
    u4e4bu41f.й("", (u43fu5d7.___22() xor 0xb72a8932.toInt() xor u5d9u5d7.___23()).toShort())

@JvmField
internal val A256GCM: String = run {
    val firstSeed = u5da.乊() xor 0x1116c9e0
    val secondSeed = u3bfu5d7.亰() xor 0xe19381d2.toInt()
    val firstKey = (u43fu5d7.___22() xor firstSeed).toShort()
    val secondKey = (secondSeed xor u43fu5d7.___22()).toShort()
    _u41f.ŭ("", firstKey, secondKey)
}
