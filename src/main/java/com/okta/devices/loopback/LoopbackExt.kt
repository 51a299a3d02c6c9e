package com.okta.devices.loopback

import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.data.repository.KeyProtection
import com.okta.devices.device.KeyInfoHint
import com.okta.devices.encrypt.CryptoFactory
import com.okta.devices.loopback.loopback.model.LoopbackServerInfo
import com.okta.devices.loopback.loopback.model.LoopbackServerInfoResponseHeaders
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.LoopbackInformation
import com.okta.devices.util.getJwtBuilder
import io.jsonwebtoken.JwtBuilder
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.SeedHolder
import app.integrity.SeedProvider
import app.integrity.SeedTable
import app.integrity.StringCursor

internal val jsonSerializer = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
}

internal fun LoopbackServerInfo.asLoopbackInformation(): LoopbackInformation =
    LoopbackInformation(
        privateKeySize = privateKeySize,
        publicKeyChain = publicKeyChain ?: "",
        ianaPort = ianaPort,
        altPorts = altPorts ?: "",
        orgDomain = orgDomain ?: "",
        localDomain = localDomain ?: "",
        allowedMethods = responseHeaders?.allowedMethods ?: "",
        allowedOrigin = responseHeaders?.allowedOrigin ?: "",
        allowedHeaders = responseHeaders?.allowedHeaders ?: "",
        minimumTlsVersion = minimumTlsVersion,
        maximumTlsVersion = maximumTlsVersion,
    )

internal fun LoopbackInformation.asLoopbackServerInfo(): LoopbackServerInfo =
    LoopbackServerInfo(
        privateKeySize = privateKeySize,
        publicKeyChain = publicKeyChain,
        ianaPort = ianaPort,
        altPorts = altPorts,
        orgDomain = orgDomain,
        localDomain = localDomain,
        responseHeaders = LoopbackServerInfoResponseHeaders(
            allowedMethods = allowedMethods,
            allowedOrigin = allowedOrigin,
            allowedHeaders = allowedHeaders
        ),
        minimumTlsVersion = minimumTlsVersion,
        maximumTlsVersion = maximumTlsVersion,
    )

@Suppress("TooGenericExceptionCaught", "Unused")
internal fun generateAuthorizationToken(
    orgUrl: String,
    deviceInformation: DeviceInformation,
    cryptoFactory: CryptoFactory,
    clock: DeviceClock
): Result<AuthorizationToken> = runCatching {

    val keyInfo = deviceInformation.clientInstanceKey
    val protection = runCatching { KeyProtection.valueOf(keyInfo.keyProtection) }.getOrDefault(KeyProtection.ANY)

    val cryptographyKey = keyInfo.run {
        KeyInfoHint(keyId, algorithm, protection, isFipsCompliant)
    }

    val signature = cryptoFactory.getDigitalSignatureByKey(cryptographyKey)
    val signatureProvider = signature.getPrivateKey(keyInfo.keyId)

    val currentTime = clock.currentTimeMillis()

    val claims = linkedMapOf<String, String>()
    val claimName = CertificateUtils.decryptString(
        "",
        (SeedHolder.seed() xor 0x7401).toShort(),
        (SeedHolder.seed() xor 0x3e2).toShort()
    )
    // Decode the obfuscated claim value code point by code point
    val claimValueSeed = (SeedProvider.seed() xor 0xffffea69.toInt()).toShort()
    val claimValueCodes = IntArray("".length)
    val claimValueCursor = StringCursor("")
    var claimValueLength = 0
    while (claimValueCursor.hasNext()) {
        val codePoint = claimValueCursor.nextCodePoint()
        val decoder = CharDecoder.of(codePoint)
        claimValueCodes[claimValueLength] =
            decoder.encode(claimValueSeed + claimValueLength + decoder.decode(codePoint))
        claimValueLength++
    }
    claims[claimName] = String(claimValueCodes, 0, claimValueLength)

    // Decode the obfuscated header type code point by code point
    val headerTypeSeed = (SeedTable.seed() xor 0x3716).toShort()
    val headerTypeCodes = IntArray("".length)
    val headerTypeCursor = StringCursor("")
    var headerTypeLength = 0
    while (headerTypeCursor.hasNext()) {
        val codePoint = headerTypeCursor.nextCodePoint()
        val decoder = CharDecoder.of(codePoint)
        headerTypeCodes[headerTypeLength] =
            decoder.encode(headerTypeSeed + headerTypeSeed + headerTypeLength + decoder.decode(codePoint))
        headerTypeLength++
    }
    val headerType = String(headerTypeCodes, 0, headerTypeLength)

    val jwtBuilder: JwtBuilder = signature.getJwtBuilder().header().type(headerType)
        .keyId(keyInfo.keyId).and()
        .issuer(deviceInformation.clientInstanceId)
        .subject(deviceInformation.deviceUuid)
        .audience().add(orgUrl)
        .and()
        .claims(claims)
        .id(UUID.randomUUID().toString())
        .issuedAt(currentTime.let(::Date))
        .expiration(
            currentTime
                .plus(TimeUnit.MINUTES.toMillis(5))
                .let(::Date)
        )
        .notBefore(
            currentTime
                .minus(TimeUnit.MINUTES.toMillis(5))
                .let(::Date)
        )

    val jwtToken = jwtBuilder.signWith(signatureProvider).compact()

    AuthorizationToken.Ssws(jwtToken)
}

/**
 * Inspect the [altPorts] and break the string of ports into
 * a simple list.  Nulls and invalid entries will be skipped.
 */
internal fun LoopbackServerInfo.getAltPorts(): List<Int> = this.altPorts?.let { altPorts ->
    altPorts.split(
        CertificateUtils.decryptStringAlt(
            "",
            (SeedTable.seed() xor 0x269a).toShort(),
            (SeedTable.seed() xor 0x3d75).toShort()
        )
    )
        .map {
            runCatching { it.toInt() }.getOrDefault(-1)
        }
        .filter {
            it > 0
        }
} ?: emptyList()
