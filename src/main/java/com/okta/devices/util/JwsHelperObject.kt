package com.okta.devices.util

import com.okta.devices.AuthenticatorContext
import androidx.biometric.BiometricPrompt
import com.okta.devices.Authenticator
import com.okta.devices.DeviceContext
import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.data.dto.enroll.DeviceSignal
import com.okta.devices.data.repository.KeyType
import com.okta.devices.device.signals.data.SignalProvider
import com.okta.devices.encrypt.KeyManager
import com.okta.devices.event.UserVerificationEventData
import com.okta.devices.event.UserVerificationEventType
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.local.ChallengeInformation
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.UserInformation
import com.okta.devices.storage.model.UserVerificationKeys
import com.okta.devices.time.Time
import io.jsonwebtoken.io.Encoders
import java.math.BigInteger
import java.net.URI
import java.security.Signature
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import com.okta.devices.model.deviceError
import com.okta.devices.request.DeviceResult
import com.okta.devices.storage.model.Jwk
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.JwtParser
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.LocatorAdapter
import io.jsonwebtoken.ProtectedHeader
import io.jsonwebtoken.io.Decoders
import io.jsonwebtoken.security.Jwks
import java.security.Key
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject

/**
 * Reads and checks the JWS challenges that the org server signs.
 */
internal object JwsHelper {
    /**
     * The same claims as an unsecured JWT (the signature dropped), to read them before the signature is checked.
     */
    fun convertJwsToJwt(jws: String): String {
        val payload = jws.substringAfter('.').substringBefore('.')
        return Jwts.builder().content(Decoders.BASE64URL.decode(payload)).compact()
    }

    fun getJwtParser(allowUnsecured: Boolean = true): JwtParser =
        Jwts.parser().apply { if (allowUnsecured) unsecured() }.build()

    /**
     * Checks the signature of [jws] with the signing key (by its key id) of an org the device is enrolled with.
     */
    suspend fun parseJws(jws: String, clockSkew: Long, ctx: AuthenticatorContext): DeviceResult<Jws<Claims>> = try {
        val signingKeys = ctx.repository.organizationInformationRepository.getAllOrganizationInformation()
            .getOrThrow<List<com.okta.devices.storage.model.OrganizationInformation>>()
            .flatMap { it.signingKeys }
        val parsed = Jwts.parser()
            .clockSkewSeconds(clockSkew)
            .keyLocator(object : LocatorAdapter<Key>() {
                override fun locate(header: ProtectedHeader): Key? =
                    signingKeys.firstOrNull { it.kid == header.keyId }?.asPublicKey()
            })
            .build()
            .parseSignedClaims(jws)
        DeviceResult.Success(parsed)
    } catch (e: Throwable) {
        e.deviceError()
    }

    /**
     * What a challenge answer signs: the enrolled [method], the challenge, the user, the device's [signal], the
     * channel (request origin) it came through, its lifetime in minutes [exp], the signal providers and the
     * challenge text (e.g. the number) that the user picked.
     */
    data class SigningParams(
        val method: MethodInformation,
        val challengeInfo: ChallengeInformation,
        val timeProvider: DeviceClock,
        val user: UserInformation,
        val signal: DeviceSignal,
        val channel: String,
        val exp: Long,
        val signalProviders: List<SignalProvider>,
        val challengeTextToVerify: String,
    )

    /** The proof-of-possession answer to a challenge, signed with [key]. */
    fun getVerificationParam(
        keyManager: KeyManager,
        params: SigningParams,
        key: KeyInformation,
        consentResponse: ConsentResponse,
        authResult: BiometricPrompt.AuthenticationResult?,
    ): DeviceResult<VerificationParameters> = try {
        DeviceResult.Success(verificationParameters(keyManager, params, key, KeyType.PROOF_OF_POSSESSION_KEY, consentResponse, authResult))
    } catch (e: Throwable) {
        e.deviceError()
    }

    /** The user-verified answer to a challenge, signed with the user verification [key] that the prompt unlocked. */
    fun getUserVerificationParam(
        keyManager: KeyManager,
        params: SigningParams,
        key: KeyInformation?,
        consentResponse: ConsentResponse,
        authResult: BiometricPrompt.AuthenticationResult?,
    ): DeviceResult<VerificationParameters> = try {
        val uvKey = key ?: throw IllegalStateException(ErrorCode.KEY_NOT_FOUND.value)
        DeviceResult.Success(verificationParameters(keyManager, params, uvKey, KeyType.fromName(uvKey.keyType), consentResponse, authResult))
    } catch (e: Throwable) {
        e.deviceError()
    }

    private fun verificationParameters(
        keyManager: KeyManager,
        params: SigningParams,
        key: KeyInformation,
        keyType: KeyType,
        consentResponse: ConsentResponse,
        authResult: BiometricPrompt.AuthenticationResult?,
    ): VerificationParameters {
        val challenge = params.challengeInfo
        val claims = linkedMapOf<String, Any?>(
            "iss" to params.user.userId,
            "aud" to challenge.issuer,
            "sub" to params.user.userId,
            JwtParams.TRANSACTION_ID.value to challenge.transactionId,
            JwtParams.NONCE.value to challenge.nonce,
            JwtParams.METHOD_ENROLLMENT_ID.value to params.method.methodId,
            JwtParams.METHOD_TYPE.value to challenge.method.serializedName,
            "keyType" to keyType.serializedName,
            "challengeResponseContext" to consentResponse.name,
            "challengeText" to params.challengeTextToVerify.ifEmpty { null },
            "channel" to params.channel.ifEmpty { null },
            "deviceSignals" to JSONObject(jsonSerializer.encodeToString(DeviceSignal.serializer(), params.signal)),
            "signalProviders" to params.signalProviders.takeIf { it.isNotEmpty() }?.let { providers ->
                JSONArray(providers.map { JSONObject(jsonSerializer.encodeToString(SignalProvider.serializer(), it)) })
            },
        )
        val jws = sign(
            keyManager.digitalSignature(key), key, claims, params.timeProvider.currentTimeMillis(), params.exp,
            authResult?.cryptoObject?.signature,
        )
        return VerificationParameters(URI(challenge.verificationUri), jws, challenge.transactionId, challenge.method)
    }

    /**
     * An authorization JWS (SSWS) of the enrollment, signed with its proof-of-possession [key], or, when
     * [userVerificationKeys] hold a user verification key and [userVerificationEventType] names the action, with
     * that key once the user has verified through the app's event handler.
     */
    fun issueAuthorizationJws(
        keyManager: KeyManager,
        accountInformation: AccountInformation,
        key: KeyInformation,
        userVerificationKeys: UserVerificationKeys? = null,
        userVerificationEventType: UserVerificationEventType? = null,
        enrollmentDomain: String? = null,
        methodId: String? = null,
    ): DeviceResult<String> = try {
        val claims = linkedMapOf<String, Any?>(
            "iss" to accountInformation.deviceInformation.clientInstanceId,
            "aud" to (enrollmentDomain ?: accountInformation.organizationInformation.organizationUrl),
            "sub" to accountInformation.enrollmentInformation.user.userId,
            JwtParams.AUTHENTICATOR_ENROLLMENT_ID.value to accountInformation.enrollmentInformation.enrollmentId,
            JwtParams.METHOD_ENROLLMENT_ID.value to (methodId ?: accountInformation.methodInformation
                .firstOrNull { it.proofOfPossessionKey?.keyId == key.keyId }?.methodId),
        )
        val uvKey = userVerificationKeys?.let { UserVerificationKeysUtil.getUserVerificationKey(it) }
        if (uvKey != null && userVerificationEventType != null) {
            val provider = keyManager.digitalSignature(uvKey)
            val signature = provider.getSignature(uvKey.keyId) ?: error("no signature for " + uvKey.keyId)
            val result = Authenticator.Device.eventCallback.onUserVerificationRequired(
                UserVerificationEventData(userVerificationEventType, signature, KeyType.fromName(uvKey.keyType))
            )
            if (result.consentResponse != ConsentResponse.APPROVED_USER_VERIFICATION) {
                DeviceResult.Error(ErrorResponse(ErrorCode.USER_VERIFICATION_FAILED.value, result.consentResponse?.name))
            } else {
                claims["keyType"] = KeyType.fromName(uvKey.keyType).serializedName
                DeviceResult.Success(
                    sign(provider, uvKey, claims, Time.currentTimeMillis(), EXP_NBF_DURATION,
                        result.authenticationResult?.cryptoObject?.signature ?: signature)
                )
            }
        } else {
            claims["keyType"] = KeyType.PROOF_OF_POSSESSION_KEY.serializedName
            DeviceResult.Success(sign(keyManager.digitalSignature(key), key, claims, Time.currentTimeMillis(), EXP_NBF_DURATION))
        }
    } catch (e: Throwable) {
        e.deviceError()
    }

    /**
     * Signs [claims] with the proof-of-possession [key] of the enrollment, or, when [userVerificationKeys] hold a
     * user verification key of the kind that [userVerificationMethods] ask for, with that key once the app has
     * verified the user.
     */
    fun signClaims(
        keyManager: KeyManager,
        accountInformation: AccountInformation,
        key: KeyInformation,
        userVerificationKeys: UserVerificationKeys?,
        userVerificationMethods: List<UserVerificationMethod>,
        claims: Map<String, Any?>,
        jti: String,
    ): DeviceResult<String> = try {
        val uvKey = userVerificationKeys?.let { UserVerificationKeysUtil.getUserVerificationKey(it, userVerificationMethods) }
        val all = LinkedHashMap(claims)
        all[JwtParams.AUTHENTICATOR_ENROLLMENT_ID.value] = accountInformation.enrollmentInformation.enrollmentId
        if (uvKey != null) {
            val provider = keyManager.digitalSignature(uvKey)
            val signature = provider.getSignature(uvKey.keyId) ?: error("no signature for " + uvKey.keyId)
            val result = Authenticator.Device.eventCallback.onUserVerificationRequired(
                UserVerificationEventData(UserVerificationEventType.APPROVE_PUSH_CHALLENGE, signature, KeyType.fromName(uvKey.keyType))
            )
            if (result.consentResponse != ConsentResponse.APPROVED_USER_VERIFICATION) {
                DeviceResult.Error(ErrorResponse(ErrorCode.USER_VERIFICATION_FAILED.value, result.consentResponse?.name))
            } else {
                all["keyType"] = KeyType.fromName(uvKey.keyType).serializedName
                DeviceResult.Success(sign(provider, uvKey, all, Time.currentTimeMillis(), EXP_NBF_DURATION,
                    result.authenticationResult?.cryptoObject?.signature ?: signature, jti))
            }
        } else {
            all["keyType"] = KeyType.PROOF_OF_POSSESSION_KEY.serializedName
            DeviceResult.Success(sign(keyManager.digitalSignature(key), key, all, Time.currentTimeMillis(), EXP_NBF_DURATION, null, jti))
        }
    } catch (e: Throwable) {
        e.deviceError()
    }

    /** The device's attestation JWS for [orgUrl], signed with its client instance key; null when it can't be made. */
    fun issueClientAttestationJws(
        keyManager: KeyManager,
        orgId: String,
        orgUrl: String,
        deviceInformation: DeviceInformation,
    ): String? = runCatching {
        clientInstanceJws(keyManager, orgUrl, deviceInformation, mapOf(JwtParams.ORG_ID.value to orgId), Time.currentTimeMillis())
    }.getOrNull()

    /** An SSWS token of the device itself (no enrollment), signed with its client instance key. */
    fun issueClientInstanceSsws(
        keyManager: KeyManager,
        orgUrl: String,
        deviceInformation: DeviceInformation,
    ): Result<String> = runCatching {
        clientInstanceJws(keyManager, orgUrl, deviceInformation, mapOf(JwtParams.ORG_ID.value to deviceInformation.orgId), Time.currentTimeMillis())
    }

    /** The collected signals of the device for [orgUrl], for the users [userIds], signed with its client instance key. */
    fun issueSignalResponseJws(
        ctx: DeviceContext,
        orgUrl: String,
        deviceInformation: DeviceInformation,
        signals: List<SignalProvider>,
        userIds: List<String>,
    ): Result<String> = runCatching {
        clientInstanceJws(
            KeyManager(ctx.cryptoFactory), orgUrl, deviceInformation,
            mapOf(
                JwtParams.ORG_ID.value to deviceInformation.orgId,
                "userIds" to JSONArray(userIds),
                "signalProviders" to JSONArray(signals.map { JSONObject(jsonSerializer.encodeToString(SignalProvider.serializer(), it)) }),
            ),
            ctx.deviceClock.currentTimeMillis(),
        )
    }

    private fun clientInstanceJws(
        keyManager: KeyManager,
        orgUrl: String,
        deviceInformation: DeviceInformation,
        extra: Map<String, Any?>,
        now: Long,
    ): String {
        val key = deviceInformation.clientInstanceKey
        val claims = linkedMapOf<String, Any?>(
            "iss" to deviceInformation.clientInstanceId,
            "sub" to deviceInformation.deviceUuid,
            "aud" to orgUrl,
        )
        claims.putAll(extra)
        return sign(keyManager.digitalSignature(key), key, claims, now, EXP_NBF_DURATION)
    }

    /**
     * Signs [claims] (with iat, nbf, exp [expMinutes] from [now], and a jti) as a compact JWS with [key]: through
     * the private key, or through [unlockedSignature] when the key needs the user's verification to sign.
     */
    private fun sign(
        provider: SignatureProvider,
        key: KeyInformation,
        claims: Map<String, Any?>,
        now: Long,
        expMinutes: Long,
        unlockedSignature: Signature? = null,
        jti: String = UUID.randomUUID().toString(),
    ): String {
        val payload = JSONObject()
        claims.forEach { (name, value) -> if (value != null) payload.put(name, value) }
        payload.put("iat", TimeUnit.MILLISECONDS.toSeconds(now))
        payload.put("nbf", TimeUnit.MILLISECONDS.toSeconds(now - TimeUnit.MINUTES.toMillis(EXP_NBF_DURATION)))
        payload.put("exp", TimeUnit.MILLISECONDS.toSeconds(now + TimeUnit.MINUTES.toMillis(expMinutes)))
        payload.put("jti", jti)
        val alg = key.algorithm.ifEmpty { provider.jwsAlg() }
        val header = JSONObject().put("alg", alg).put(JwtParams.KID.value, key.keyId).put("typ", "JWT")
        val signingInput = base64Url(header.toString().toByteArray()) + "." + base64Url(payload.toString().toByteArray())
        val signature = unlockedSignature ?: (provider.securityProvider()
            ?.let { Signature.getInstance(javaAlgorithm(alg), it) } ?: Signature.getInstance(javaAlgorithm(alg)))
            .apply { initSign(provider.getPrivateKey(key.keyId) ?: error("no private key " + key.keyId)) }
        signature.update(signingInput.toByteArray())
        val signed = signature.sign().let { if (alg.startsWith("ES")) derToJose(it, 32) else it }
        return signingInput + "." + base64Url(signed)
    }

    private fun base64Url(bytes: ByteArray): String = Encoders.BASE64URL.encode(bytes)

    private fun javaAlgorithm(alg: String): String = when (alg) {
        "ES256" -> "SHA256withECDSA"
        "ES384" -> "SHA384withECDSA"
        "RS384" -> "SHA384withRSA"
        "RS512" -> "SHA512withRSA"
        else -> "SHA256withRSA"
    }

    /** An ECDSA signature in DER form as the fixed-length R||S that JWS wants. */
    private fun derToJose(der: ByteArray, size: Int): ByteArray {
        var offset = 2 + if (der[1].toInt() and 0x80 != 0) (der[1].toInt() and 0x7f) else 0
        fun readInt(): ByteArray {
            val length = der[offset + 1].toInt() and 0xff
            val value = der.copyOfRange(offset + 2, offset + 2 + length)
            offset += 2 + length
            return BigInteger(1, value).toByteArray().let { bytes ->
                val trimmed = if (bytes.size > size) bytes.copyOfRange(bytes.size - size, bytes.size) else bytes
                ByteArray(size - trimmed.size) + trimmed
            }
        }
        return readInt() + readInt()
    }

    private fun Jwk.asPublicKey(): Key {
        val fields = listOf(
            "kty" to kty, "kid" to kid, "use" to use, "crv" to crv, "x" to x, "y" to y, "n" to n, "e" to e
        ).mapNotNull { (name, value) -> value?.takeIf { it.isNotEmpty() }?.let { name to JsonPrimitive(it) } }.toMap()
        return Jwks.parser().build().parse(JsonObject(fields).toString()).toKey()
    }
}
