package com.okta.devices.util

import android.os.Bundle

import com.okta.devices.api.errors.DeviceAuthenticatorError
import com.okta.devices.api.model.DeviceAuthenticatorConfig
import com.okta.devices.binding.IDeviceChallengeEvent
import com.okta.devices.model.ErrorCode
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation

import io.jsonwebtoken.Claims

import java.net.URL

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

import integrity.CharCodec
import integrity.CodePointCursor
import integrity.DualKeyDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LiteralDecoder
import integrity.MaskSource
import integrity.NonceSource
import integrity.OffsetSource
import integrity.SaltSource
import integrity.SeedSource
import integrity.ShiftSource
import integrity.TextDecoder

internal val jsonSerializer = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
}

internal fun DeviceInformation.baseUrl(): Result<String> {
    return try {
        val baseUrl = this.links.firstOrNull()?.href?.let { href ->
            val hrefSpliter = URL(href)
            "${hrefSpliter.protocol}${TextDecoder.decode("", (SaltSource.value() xor 0xda67).toShort())}${hrefSpliter.authority}"
        } ?: run {
            // Decodes the encoded start of the error message
            val seed = (MaskSource.value() xor 0xbab1).toShort()
            val offset = (MaskSource.value() xor 0xefca).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[count] = codec.fromValue(seed + count + codec.toValue(codePoint) - offset)
                count++
            }
            val prefix = String(codePoints, 0, count)
            val suffix = KeyTable.unscramble("", (NonceSource.value() xor 0x1e01).toShort())
            return Result.failure(
                DeviceAuthenticatorError.LocalResourceError(
                    ErrorCode.DEVICE_INFO_NOT_FOUND.value,
                    "$prefix${this.orgId}$suffix",
                    null
                )
            )
        }
        Result.success(baseUrl)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

internal fun DeviceAuthenticatorConfig.baseUrl(): String {
    return this.orgUrl.run {
        "${this.protocol}${KeyTable.unmask("", (SaltSource.value() xor 0xa9b5).toShort())}${this.authority}"
    }
}

internal inline fun <reified T : Enum<T>> enumOrDefault(name: String, defaultValue: T): T {
    return try {
        enumValueOf<T>(name)
    } catch (e: Throwable) {
        defaultValue
    }
}

internal inline val Any.TAG: String
    get() = this.javaClass.simpleName

/**
 * Converts a [JsonObject] to a [Map] of String keys and Any values.
 *
 * @param jsonObject The [JsonObject] to be converted.
 * @return A [Map] representation of the [JsonObject].
 */
internal fun jsonObjectToMap(jsonObject: JsonObject): Map<String, Any?> {
    /*
     * Recursively extracts the value from a [JsonElement].
     *
     * Handles different JSON types:
     * - [JsonNull] returns `Unit`
     * - [JsonPrimitive] returns the String content for strings, otherwise tries to parse as Boolean,
     *   Int, Double, Float, or Long, falling back to [JsonNull].
     * - [JsonArray] returns a [List] of extracted values from its elements.
     * - [JsonObject] returns a [Map] of String keys and extracted values.
     */
    fun extractValue(element: JsonElement): Any? {
        return when (element) {
            is JsonNull -> Unit
            is JsonPrimitive ->
                when {
                    element.isString -> element.content
                    else -> element.booleanOrNull
                        ?: element.intOrNull
                        ?: element.doubleOrNull
                        ?: element.floatOrNull
                        ?: element.longOrNull
                        ?: JsonNull
                }

            is JsonArray -> element.map { extractValue(it) }
            is JsonObject -> jsonObjectToMap(element)
        }
    }

    return jsonObject.entries.associate { (key, element) ->
        key to extractValue(element)
    }
}

internal fun AccountInformation.lifecyclePrefsKey(): String =
    this.organizationInformation.orgId + this.enrollmentInformation.enrollmentId

/**
 * Inserts a decoded [IDeviceChallengeEvent] into the [Bundle].
 *
 * This method extracts necessary attributes from the challenge request JWT and additional
 * event properties, and stores them in the bundle as key-value pairs.
 *
 * @param deviceChallengeEvent The challenge event containing relevant device authentication data.
 */
internal fun Bundle.putDeviceChallengeEvent(deviceChallengeEvent: IDeviceChallengeEvent) {
    val jwt = JwsHelper.convertJwsToJwt(deviceChallengeEvent.challengeRequest)
    val claims = JwsHelper.getJwtParser(true).parseUnsecuredClaims(jwt)

    // Extract claims from the JWT payload
    val payload = claims.payload as Claims
    val orgId = payload.get(JwtParams.ORG_ID.value, String::class.java).orEmpty()
    val appInstanceName = payload.get(JwtParams.APP_INSTANCE_NAME.value, String::class.java)
        ?: run {
            // Decodes the encoded fallback name
            val seed = (ShiftSource.value() xor 0xe5c6).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[count] = codec.fromValue(
                    codec.toValue(codePoint) - (KeyTable.KEYS[count % KeyTable.KEYS.size] xor (seed + count))
                )
                count++
            }
            String(codePoints, 0, count)
        }
    val transactionId = payload.get(JwtParams.TRANSACTION_ID.value, String::class.java).orEmpty()
    val bindingId = deviceChallengeEvent.bindingId
    val referrer = payload.get(JwtParams.REQUEST_REFERRER.value, String::class.java).orEmpty()

    // Fetch login hint from either IDeviceChallengeEvent or JWT claims
    val loginHint = deviceChallengeEvent.loginHint
        ?: payload.get(JwtParams.LOGIN_HINT.value, String::class.java).orEmpty()

    // Determine timestamp, using JWT issued at time if available, otherwise default to -1L
    val timestamp = payload.get(JwtParams.IAT.value, Int::class.javaObjectType)?.toLong() ?: -1L

    // Store decoded values in the Bundle; the keys are decoded from encoded literals
    val orgIdKeySeed = (KeySource.value() xor 0x1cd7).toShort()
    val orgIdKeyPoints = IntArray("".length)
    val orgIdKeyCursor = CodePointCursor("")
    var orgIdKeyCount = 0
    while (orgIdKeyCursor.hasNext()) {
        val codePoint = orgIdKeyCursor.next()
        val codec = CharCodec.of(codePoint)
        orgIdKeyPoints[orgIdKeyCount] = codec.fromValue(orgIdKeySeed + orgIdKeySeed + orgIdKeyCount + codec.toValue(codePoint))
        orgIdKeyCount++
    }
    putString(String(orgIdKeyPoints, 0, orgIdKeyCount), orgId)

    val appNameKeySeed = (SeedSource.value() xor 0xabb6).toShort()
    val appNameKeyOffset = (SeedSource.value() xor 0x9e3f).toShort()
    val appNameKeyPoints = IntArray("".length)
    val appNameKeyCursor = CodePointCursor("")
    var appNameKeyCount = 0
    while (appNameKeyCursor.hasNext()) {
        val codePoint = appNameKeyCursor.next()
        val codec = CharCodec.of(codePoint)
        appNameKeyPoints[appNameKeyCount] =
            codec.fromValue(appNameKeySeed + appNameKeyCount + codec.toValue(codePoint) - appNameKeyOffset)
        appNameKeyCount++
    }
    putString(String(appNameKeyPoints, 0, appNameKeyCount), appInstanceName)

    putString(KeyTable.unscramble("", (KeySource.value() xor 0x4be3).toShort()), transactionId)
    putString(LiteralDecoder.decode("", (MaskSource.value() xor 0xef92).toShort()), bindingId)

    if (loginHint.isNotBlank()) {
        val value = KeyTable.unmask("", (OffsetSource.value() xor 0x3074).toShort())
        putString(value, loginHint)
    }
    if (referrer.isNotBlank()) {
        val seed = (NonceSource.value() xor 0x5197).toShort()
        val offset = (NonceSource.value() xor 0x402).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (seed + count) + offset)
            count++
        }
        val value = String(codePoints, 0, count)
        putString(value, referrer)
    }
    if (deviceChallengeEvent.requestOrigin.isNotBlank()) {
        val seed = (SeedSource.value() xor 0xa3e0).toShort()
        val offset = (SeedSource.value() xor 0xe15f).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (seed + count) - offset)
            count++
        }
        val value = String(codePoints, 0, count)
        putString(value, deviceChallengeEvent.requestOrigin)
    }
    if (timestamp > 0) {
        val seed = (ShiftSource.value() xor 0x915a).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codePoints[count] = codec.fromValue(seed + seed + seed + count + codec.toValue(codePoint))
            count++
        }
        val value = String(codePoints, 0, count)
        putLong(value, timestamp)
    }
}

internal fun String.stripHTMLTags(): String {
    val pattern = DualKeyDecoder.decode(
        "",
        (ShiftSource.value() xor 0xb8c9).toShort(),
        (ShiftSource.value() xor 0x87ba).toShort()
    )
    val pog = pattern.toRegex()
    return pog.replace(this, "")
}

@Throws(SerializationException::class)
internal fun String.decodeFromStringToArray(
    lenient: Boolean = false
): Array<String> {
    val json = Json(jsonSerializer) {
        isLenient = lenient
    }
    return json.decodeFromJsonElement(json.parseToJsonElement(this))
}
