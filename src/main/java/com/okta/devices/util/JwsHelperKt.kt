package com.okta.devices.util

import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.time.Time
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.JwtBuilder
import io.jsonwebtoken.Jwts
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

const val EXP_NBF_DURATION = 5L

const val SEPARATOR_CHAR = ""

const val RS256 = ""

const val JWT_ALG_NONE = ""

const val ES256 = ""

const val A256GCM = ""

internal inline fun <reified T> T.asMap(): Map<String, Any?> {
    return runCatching {
        with(getJsonSerializer()) {
            return@runCatching jsonObjectToMap(encodeToJsonElement(serializersModule.serializer<T>(), this@asMap).jsonObject)
        }
    }.getOrElse { emptyMap() }
}

internal inline fun <reified T> T.asList(): List<Any> {
    return runCatching {
        with(getJsonSerializer()) {
            return@runCatching encodeToJsonElement(serializersModule.serializer<T>(), this@asList).jsonArray.map { jsonElement -> jsonObjectToMap(jsonElement.jsonObject) }
        }
    }.getOrElse { emptyList() }
}

internal fun Claims.getClaim(name: String): String {
    val key = get(name, String::class.java) ?: throw IllegalArgumentException(
        "" + name
    )
    return key
}

internal fun SignatureProvider.getJwtBuilder(): io.jsonwebtoken.JwtBuilder {
    return securityProvider()?.let { provider -> Jwts.builder().provider(provider) } ?: Jwts.builder()
}

internal fun Jws<Claims>.nonce(): String {
    return payload.getClaim(JwtParams.NONCE.value)
}

internal fun Jws<Claims>.requiredSignals(): Array<String>? {
    return with(payload.get(JwtParams.DEVICE_SIGNALS_REQUEST.value)) {
        if (this != null) {
            return@with this@with.toString().decodeFromStringToArray(true)
        }
        return@requiredSignals null
    }
}

/**
 * Sets the JWT Claims standard [exp,nbf,iat,jti] fields on the builder.
 * - [jti]: The id of the token. The default value used is a random UUID string.
 * - [now]: The protected JWT Claims fields are derived from current time. Can be overridden.
 *
 * @return The same [JwtBuilder] instance for method chaining.
 */
internal fun JwtBuilder.setExpAndJti(
    jti: String = UUID.randomUUID().toString(),
    now: Long = Time.currentTimeMillis()
): JwtBuilder {
    return id(jti)
        .issuedAt(Date(now))
        .expiration(Date(now + TimeUnit.MINUTES.toMillis(EXP_NBF_DURATION)))
        .notBefore(Date(now - TimeUnit.MINUTES.toMillis(EXP_NBF_DURATION)))
}
